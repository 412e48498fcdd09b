/*
 * Holds totalCessValue as a String, unlike the Double cessValue in getpartlabourtotal, so callers
 * parse it before arithmetic; it is null when absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class mobileinvoiceupdatecessvalues {

    @SerializedName("totalCessValue")
    @Expose
    private String totalCessValue;

    public String getTotalCessValue() {
        return totalCessValue;
    }

    public void setTotalCessValue(String totalCessValue) {
        this.totalCessValue = totalCessValue;
    }

}
