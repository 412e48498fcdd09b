/*
 * Reads a part status response from JSON: a status string, a part count and id, and tax details
 * (whether tax applies, its type and a total value). Missing keys behave differently by type:
 * partCount reads 0, while the tax flag and total read null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExampleStatus {

    /**
     * Filled from the JSON key result, not status, so getStatus returns whatever the result key
     * holds.
     */
    @SerializedName("result")
    @Expose
    private String status;
    @SerializedName("partCount")
    @Expose
    private int partCount;
    @SerializedName("partId")
    @Expose
    private String partId;

    @SerializedName("isTaxApplicable")
    @Expose
    private Boolean isTaxApplicable;

    @SerializedName("taxType")
    @Expose
    private String taxType;

    /**
     * Boxed Double, so unboxing a null total, for example by adding it to a double, throws
     * NullPointerException.
     */
    @SerializedName("totalTaxValue")
    @Expose
    private Double totalTaxValue;


    /**
     * The getter drops the is prefix of isTaxApplicable and may return null, so
     * Boolean.TRUE.equals avoids unboxing it.
     */
    public Boolean getTaxApplicable() {
        return isTaxApplicable;
    }

    public void setTaxApplicable(Boolean taxApplicable) {
        isTaxApplicable = taxApplicable;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public Double getTotalTaxValue() {
        return totalTaxValue;
    }

    public void setTotalTaxValue(Double totalTaxValue) {
        this.totalTaxValue = totalTaxValue;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPartCount() {
        return partCount;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

}
