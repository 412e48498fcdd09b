/*
 * Wraps the single "result" object of the answer; null when the key is missing.
 */
package apps.autorox.co.models.insurance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getinsuranceclaimdetails.
 */
public class insurance {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
