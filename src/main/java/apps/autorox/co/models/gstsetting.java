/*
 * Holds the isGstEnable flag and the gstIn text as read by Gson; isGstEnable is a boxed Boolean,
 * so a missing key yields null, and unboxing it in a condition throws.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class gstsetting {

    @SerializedName("isGstEnable")
    @Expose
    private Boolean isGstEnable;
    @SerializedName("gstIn")
    @Expose
    private String gstIn;

    public Boolean getIsGstEnable() {
        return isGstEnable;
    }

    public void setIsGstEnable(Boolean isGstEnable) {
        this.isGstEnable = isGstEnable;
    }

    public String getGstIn() {
        return gstIn;
    }

    public void setGstIn(String gstIn) {
        this.gstIn = gstIn;
    }

}
