/*
 * Carries partTotal, labourTotal, gstTotal, cessValue and grandTotal as Double values that Gson
 * reads under the keys named in each @SerializedName.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class getpartlabourtotal {

    /**
     * Stored as received; nothing here adds the other fields, so it need not equal partTotal +
     * labourTotal + gstTotal + cessValue, and each Double is null if its key is missing.
     */
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;
    @SerializedName("cessValue")
    @Expose
    private Double cessValue;
    @SerializedName("gstTotal")
    @Expose
    private Double gstTotal;
    @SerializedName("labourTotal")
    @Expose
    private Double labourTotal;
    @SerializedName("partTotal")
    @Expose
    private Double partTotal;

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Double getCessValue() {
        return cessValue;
    }

    public void setCessValue(Double cessValue) {
        this.cessValue = cessValue;
    }

    public Double getGstTotal() {
        return gstTotal;
    }

    public void setGstTotal(Double gstTotal) {
        this.gstTotal = gstTotal;
    }

    public Double getLabourTotal() {
        return labourTotal;
    }

    public void setLabourTotal(Double labourTotal) {
        this.labourTotal = labourTotal;
    }

    public Double getPartTotal() {
        return partTotal;
    }

    public void setPartTotal(Double partTotal) {
        this.partTotal = partTotal;
    }

}
