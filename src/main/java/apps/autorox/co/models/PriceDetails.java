/*
 * Carries one priced row as thirteen String fields. Only @Expose is used, with no @SerializedName,
 * so each JSON key equals its field name. Every value, including flags such as isDeclined and
 * isRepeatJob and amounts such as total, stays text, so callers compare or parse it themselves.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;

public class PriceDetails {

    @Expose
    private String isDeclined;
    @Expose
    private String total;
    @Expose
    private String allow;
    @Expose
    private String isAccurateValue;
    @Expose
    private String productCode;
    @Expose
    private String id;
    @Expose
    private String partName;
    @Expose
    private String estimatedQty;
    @Expose
    private String partPrice;
    @Expose
    private String labourPrice;
    @Expose
    private String type;
    @Expose
    private String tax;
    @Expose
    private String isRepeatJob;

    public String getIsDeclined() {
        return isDeclined;
    }

    public void setIsDeclined(String isDeclined) {
        this.isDeclined = isDeclined;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAllow() {
        return allow;
    }

    public void setAllow(String allow) {
        this.allow = allow;
    }

    public String getIsAccurateValue() {
        return isAccurateValue;
    }

    public void setIsAccurateValue(String isAccurateValue) {
        this.isAccurateValue = isAccurateValue;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getEstimatedQty() {
        return estimatedQty;
    }

    public void setEstimatedQty(String estimatedQty) {
        this.estimatedQty = estimatedQty;
    }

    public String getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(String partPrice) {
        this.partPrice = partPrice;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }



    /**
     * Unlike the Parts getters, this getter returns the stored value unchanged, so a missing
     * labour price comes back as null rather than "0.0".
     */
    public String getLabourPrice() {
        return labourPrice;
    }

    public void setLabourPrice(String labourPrice) {
        this.labourPrice = labourPrice;
    }



    public String getIsRepeatJob() {
        return isRepeatJob;
    }

    public void setIsRepeatJob(String isRepeatJob) {
        this.isRepeatJob = isRepeatJob;
    }
}
