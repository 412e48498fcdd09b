/*
 * Wraps the single "result" object of the answer; null when the key is missing.
 */
package apps.autorox.co.models.estimationrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getEstimatonRequestDetails.
 */
public class Example {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
