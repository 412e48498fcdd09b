/*
 * Gson model holding one status string from the save answer; its value is not checked or mapped
 * here.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of saveEstimationStatus.
 */
public class serviceticketstatus {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
