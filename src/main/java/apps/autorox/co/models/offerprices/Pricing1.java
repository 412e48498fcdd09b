/*
 * Holds one labour line of an offer's pricing: its price, name, discount and hidden flag, which
 * Gson maps from JSON. It shares the offerLineItemId, discountValue, isDiscountPercent and
 * isHidden keys with Pricing, but it has a single price in place of part quantities and tiers.
 */
package apps.autorox.co.models.offerprices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pricing1 {

    @SerializedName("offerLineItemId")
    @Expose
    private Integer offerLineItemId;
    /**
     * A Double, unlike the Object unitPrice in Pricing, so a non-numeric JSON value here makes
     * Gson parsing fail.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("labourName")
    @Expose
    private String labourName;
    /**
     * Integer, so Gson cannot read a fractional discount such as 2.5 into it.
     */
    @SerializedName("discountValue")
    @Expose
    private Integer discountValue;
    @SerializedName("isHidden")
    @Expose
    private Boolean isHidden;
    /**
     * Integer flag type, which matches Pricing rather than the Boolean in OfferItem.
     */
    @SerializedName("isDiscountPercent")
    @Expose
    private Integer isDiscountPercent;

    public Integer getOfferLineItemId() {
        return offerLineItemId;
    }

    public void setOfferLineItemId(Integer offerLineItemId) {
        this.offerLineItemId = offerLineItemId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getIsDiscountPercent() {
        return isDiscountPercent;
    }

    public void setIsDiscountPercent(Integer isDiscountPercent) {
        this.isDiscountPercent = isDiscountPercent;
    }

    public String getLabourName() {
        return labourName;
    }

    public void setLabourName(String labourName) {
        this.labourName = labourName;
    }

    public Integer getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(Integer discountValue) {
        this.discountValue = discountValue;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

}
