/*
 * Describes one catalogue entry as Gson maps it from the JSON keys named in the SerializedName
 * annotations. Fields are boxed, so absent keys give null. The types are mixed: cataLogPrice and
 * alternatePartPrice are held as strings, partPrice is a Double, and discount and
 * taxPercentageValue are whole numbers. The class only carries data, and nothing here applies a
 * discount or a tax to a price.
 */
package apps.autorox.co.models.workshopservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Categories {
    @SerializedName("cataLogPrice")
    @Expose
    private String cataLogPrice;
    /**
     * Gson binds this field through the annotation, so the field can keep its "is" prefix while
     * its accessors, getDiscountPercent and setDiscountPercent, drop it.
     */
    @SerializedName("isDiscountPercent")
    @Expose
    private Boolean isDiscountPercent;
    @SerializedName("availableQty")
    @Expose
    private Integer availableQty;
    @SerializedName("taxPercentageValue")
    @Expose
    private Integer taxPercentageValue;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("partNo")
    @Expose
    private String partNo;
    /**
     * This is the only price held as a number; the catalogue price and the alternate price are
     * strings and must be parsed before any arithmetic.
     */
    @SerializedName("partPrice")
    @Expose
    private Double partPrice;
    @SerializedName("alternatePartPrice")
    @Expose
    private String alternatePartPrice;
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("masterPartId")
    @Expose
    private Integer masterPartId;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * status and customLabour are Boolean wrappers that are null when their keys are missing, so
     * testing them directly in a condition would throw on unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("customLabour")
    @Expose
    private Boolean customLabour;

    public String getCataLogPrice() {
        return cataLogPrice;
    }

    public void setCataLogPrice(String cataLogPrice) {
        this.cataLogPrice = cataLogPrice;
    }

    /**
     * Returns the isDiscountPercent field, which may be null, meaning neither true nor false.
     */
    public Boolean getDiscountPercent() {
        return isDiscountPercent;
    }

    public void setDiscountPercent(Boolean discountPercent) {
        isDiscountPercent = discountPercent;
    }

    public Integer getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(Integer availableQty) {
        this.availableQty = availableQty;
    }

    public Integer getTaxPercentageValue() {
        return taxPercentageValue;
    }

    public void setTaxPercentageValue(Integer taxPercentageValue) {
        this.taxPercentageValue = taxPercentageValue;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public Double getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(Double partPrice) {
        this.partPrice = partPrice;
    }

    public String getAlternatePartPrice() {
        return alternatePartPrice;
    }

    public void setAlternatePartPrice(String alternatePartPrice) {
        this.alternatePartPrice = alternatePartPrice;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMasterPartId() {
        return masterPartId;
    }

    public void setMasterPartId(Integer masterPartId) {
        this.masterPartId = masterPartId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Boolean getCustomLabour() {
        return customLabour;
    }

    public void setCustomLabour(Boolean customLabour) {
        this.customLabour = customLabour;
    }

}
