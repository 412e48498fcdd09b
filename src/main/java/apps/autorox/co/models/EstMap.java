/*
 * Holds an estimate summary from JSON: a status string and four money figures (estimate amount,
 * labour total, parts total and tax). All are strings, so no arithmetic happens here, and callers
 * must parse them and handle null or unparsable text. No link between the figures is enforced; the
 * estimate amount is not computed from the other three.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstMap {

    @SerializedName("mainStatus")
    @Expose
    private String mainStatus;
    @SerializedName("estAmount")
    @Expose
    private String estAmount;
    @SerializedName("totalLabourPrice")
    @Expose
    private String totalLabourPrice;
    @SerializedName("totalPartPrice")
    @Expose
    private String totalPartPrice;
    @SerializedName("tax")
    @Expose
    private String tax;

    public String getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(String mainStatus) {
        this.mainStatus = mainStatus;
    }

    public String getEstAmount() {
        return estAmount;
    }

    public void setEstAmount(String estAmount) {
        this.estAmount = estAmount;
    }

    public String getTotalLabourPrice() {
        return totalLabourPrice;
    }

    public void setTotalLabourPrice(String totalLabourPrice) {
        this.totalLabourPrice = totalLabourPrice;
    }

    public String getTotalPartPrice() {
        return totalPartPrice;
    }

    public void setTotalPartPrice(String totalPartPrice) {
        this.totalPartPrice = totalPartPrice;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

}
