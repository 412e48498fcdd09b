/*
 * Wraps the list of labour price lines found under the pricing key.
 */
package apps.autorox.co.models.offerprices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabourPricing {

    /**
     * Stays null when the key is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("pricing")
    @Expose
    private List<Pricing1> pricing = null;

    public List<Pricing1> getPricing() {
        return pricing;
    }

    public void setPricing(List<Pricing1> pricing) {
        this.pricing = pricing;
    }

}
