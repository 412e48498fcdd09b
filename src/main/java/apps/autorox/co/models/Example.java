/*
 * Wraps the single "result" object of the answer; getResult is null when that key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getVariousCountsofVehicles and getVariousCountsofVehiclesViewAll.
 */
public class Example {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
