/*
 * Holds the tiered pricing figures of a part line: a base quantity with its unit price, an extra
 * quantity with its own unit price, and a showTieredPrice flag. No arithmetic is done here. Each
 * value is a boxed Double or Boolean that stays null when its key is absent, so consumers must
 * null-check before they combine them.
 */
package apps.autorox.co.models.offerprices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TieredPrice {

    @SerializedName("extraQuantity")
    @Expose
    private Double extraQuantity;
    @SerializedName("baseUnitPrice")
    @Expose
    private Double baseUnitPrice;
    @SerializedName("baseQuantity")
    @Expose
    private Double baseQuantity;
    @SerializedName("extraUnitPrice")
    @Expose
    private Double extraUnitPrice;
    /**
     * Null when missing, and a caller that unboxes it in a boolean test gets a
     * NullPointerException.
     */
    @SerializedName("showTieredPrice")
    @Expose
    private Boolean showTieredPrice;

    public Double getExtraQuantity() {
        return extraQuantity;
    }

    public void setExtraQuantity(Double extraQuantity) {
        this.extraQuantity = extraQuantity;
    }

    public Double getBaseUnitPrice() {
        return baseUnitPrice;
    }

    public void setBaseUnitPrice(Double baseUnitPrice) {
        this.baseUnitPrice = baseUnitPrice;
    }

    public Double getBaseQuantity() {
        return baseQuantity;
    }

    public void setBaseQuantity(Double baseQuantity) {
        this.baseQuantity = baseQuantity;
    }

    public Double getExtraUnitPrice() {
        return extraUnitPrice;
    }

    public void setExtraUnitPrice(Double extraUnitPrice) {
        this.extraUnitPrice = extraUnitPrice;
    }

    public Boolean getShowTieredPrice() {
        return showTieredPrice;
    }

    public void setShowTieredPrice(Boolean showTieredPrice) {
        this.showTieredPrice = showTieredPrice;
    }

}
