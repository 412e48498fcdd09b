/*
 * Gson maps a response's "tieredPrice" object onto the TieredPriceData held here; when that key is
 * absent the getter returns null.
 */
package apps.autorox.co.models.tieredprice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TieredPrice {

    @SerializedName("tieredPrice")
    @Expose
    private TieredPriceData tieredPrice;

    public TieredPriceData getTieredPrice() {
        return tieredPrice;
    }

    public void setTieredPrice(TieredPriceData tieredPrice) {
        this.tieredPrice = tieredPrice;
    }

}
