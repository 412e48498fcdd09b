/*
 * Holds the figures of a two-tier price and a display flag, which Gson reads from JSON under the
 * key named in each annotation. Every field is boxed, so a key missing from the response leaves
 * null rather than 0 or false. Callers must therefore check a value before unboxing it into a
 * double or boolean.
 */
package apps.autorox.co.models.tieredprice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TieredPriceData {
    /**
     * For example, {"baseUnitPrice":12,"baseQuantity":5} gives 12.0 and 5.0 here, while
     * extraQuantity, extraUnitPrice and showTieredPrice stay null.
     */
    @SerializedName("baseUnitPrice")
    @Expose
    private Double baseUnitPrice;
    @SerializedName("baseQuantity")
    @Expose
    private Double baseQuantity;
    @SerializedName("extraQuantity")
    @Expose
    private Double extraQuantity;
    @SerializedName("extraUnitPrice")
    @Expose
    private Double extraUnitPrice;
    @SerializedName("showTieredPrice")
    @Expose
    private Boolean showTieredPrice;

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

    public Double getExtraQuantity() {
        return extraQuantity;
    }

    public void setExtraQuantity(Double extraQuantity) {
        this.extraQuantity = extraQuantity;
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
