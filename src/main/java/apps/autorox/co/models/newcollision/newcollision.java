/*
 * Gson root of both collision answers: a list of car sides under result, left null when the answer
 * has no result key.
 */
package apps.autorox.co.models.newcollision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getCollisionList and getCollisiondetails.
 */
public class newcollision {

    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    public List<Result> getResult() {
        return result;
    }
}
