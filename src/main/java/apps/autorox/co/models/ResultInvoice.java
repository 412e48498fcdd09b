/*
 * Holds a decoded invoice payload: one workshop-details object under "workShopDetails" and nested
 * price details under "priceDetails", each reached through a getter and a setter.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultInvoice {

    public WorkshopDetailsInvoice getWorkShopDetails() {
        return workShopDetails;
    }

    public void setWorkShopDetails(WorkshopDetailsInvoice workShopDetails) {
        this.workShopDetails = workShopDetails;
    }

    public List<List<PriceDetails>> getPriceDetails() {
        return priceDetails;
    }

    public void setPriceDetails(List<List<PriceDetails>> priceDetails) {
        this.priceDetails = priceDetails;
    }

    @SerializedName("workShopDetails")
    @Expose
    private WorkshopDetailsInvoice workShopDetails;

    /**
     * A JSON array of arrays decodes into a list of lists; because there is no initializer, this
     * field stays null when the key is absent.
     */
    @SerializedName("priceDetails")
    @Expose
    private List<List<PriceDetails>> priceDetails;
}
