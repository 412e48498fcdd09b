/*
 * Holds one part line of an offer's pricing, which Gson maps field by field from JSON. Numeric
 * values are boxed, so any key missing from the JSON reads back as null and must be checked before
 * unboxing.
 */
package apps.autorox.co.models.offerprices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pricing {

    @SerializedName("offerLineItemId")
    @Expose
    private Integer offerLineItemId;
    @SerializedName("partNumber")
    @Expose
    private String partNumber;
    /**
     * Quantities are Doubles, so a fractional amount such as 1.5 is kept as sent.
     */
    @SerializedName("defaultQuantity")
    @Expose
    private Double defaultQuantity;
    @SerializedName("partName")
    @Expose
    private String partName;
    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double, a
     * string a String, an object a map, and null stays null. Callers must check the runtime type
     * before using it as a price.
     */
    @SerializedName("unitPrice")
    @Expose
    private Object unitPrice;
    /**
     * Nested tier breakdown, which is null when the JSON omits tieredPrice.
     */
    @SerializedName("tieredPrice")
    @Expose
    private TieredPrice tieredPrice;
    @SerializedName("isHidden")
    @Expose
    private Boolean isHidden;
    /**
     * Integer, so Gson cannot read a fractional value such as 2.5 into it.
     */
    @SerializedName("discountValue")
    @Expose
    private Integer discountValue;
    /**
     * Held as an Integer, while OfferItem maps the same key to a Boolean. A JSON true or false
     * here makes Gson's Integer parsing fail.
     */
    @SerializedName("isDiscountPercent")
    @Expose
    private Integer isDiscountPercent;
    @SerializedName("availableQuantity")
    @Expose
    private Double availableQuantity;
    /**
     * Whole-number rate, so Gson cannot read a JSON value such as 7.5 into this Integer.
     */
    @SerializedName("taxRate")
    @Expose
    private Integer taxRate;

    public Object getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Object unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Double getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(Double availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public Integer getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;
    }

    public Integer getOfferLineItemId() {
        return offerLineItemId;
    }

    public void setOfferLineItemId(Integer offerLineItemId) {
        this.offerLineItemId = offerLineItemId;
    }

    public Integer getIsDiscountPercent() {
        return isDiscountPercent;
    }

    public void setIsDiscountPercent(Integer isDiscountPercent) {
        this.isDiscountPercent = isDiscountPercent;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public Double getDefaultQuantity() {
        return defaultQuantity;
    }

    public void setDefaultQuantity(Double defaultQuantity) {
        this.defaultQuantity = defaultQuantity;
    }

    public Integer getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(Integer discountValue) {
        this.discountValue = discountValue;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

    public TieredPrice getTieredPrice() {
        return tieredPrice;
    }

    public void setTieredPrice(TieredPrice tieredPrice) {
        this.tieredPrice = tieredPrice;
    }

}
