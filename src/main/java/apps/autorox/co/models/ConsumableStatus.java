/*
 * Wraps a single boolean result from JSON; a missing key leaves it false, the primitive default.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumableStatus {

    @SerializedName("result")
    @Expose
    private boolean result;

    public boolean isResult() {
        return result;
    }

    /**
     * Named result rather than setResult, so bean-style tools don't see it as a setter; Gson sets
     * the field directly.
     */
    public void result(boolean result) {
        this.result = result;
    }
}
