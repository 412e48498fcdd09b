/*
 * Carries one string, the default labour pricing mode, read from the JSON key of the same name. It
 * is null if the key is missing, and no allowed values are checked here.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultLabourPricingMode {

    @SerializedName("defaultLabourPricingMode")
    @Expose
    private String defaultLabourPricingMode;

    public String getDefaultLabourPricingMode() {
        return defaultLabourPricingMode;
    }

    public void setDefaultLabourPricingMode(String defaultLabourPricingMode) {
        this.defaultLabourPricingMode = defaultLabourPricingMode;
    }

}
