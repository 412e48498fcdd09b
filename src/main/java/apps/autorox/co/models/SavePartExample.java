/*
 * Reads the "result" flag of the answer; it stays null, not false, when the key is missing.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of saveEstimationByCustomerVoice and saveEstimationByCustomerVoice1.
 */
public class SavePartExample {

    @SerializedName("result")
    @Expose
    private Boolean result;

    public Boolean getResult() {
        return result;
    }
}
