/*
 * Gson root of the quick services sub-list answer: Result entries under the result key, left null
 * when that key is absent.
 */
package apps.autorox.co.models.quickservicessublist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getQuickServicesSubList.
 */
public class Example {

    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    public List<Result> getResult() {
        return result;
    }
}
