/*
 * Top-level result of an estimation request, pairing a PricesList with a list of VehicleDetail
 * records.
 */
package apps.autorox.co.models.estimationrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result {

    @SerializedName("pricesList")
    @Expose
    private PricesList pricesList;

    /**
     * Starts as an empty list, so when the vehicleDetails key is absent callers get zero items
     * instead of null. setVehicleDetails can still store null.
     */
    @SerializedName("vehicleDetails")
    @Expose
    private List<VehicleDetail> vehicleDetails = new ArrayList<>();

    public List<VehicleDetail> getVehicleDetails() {
        return vehicleDetails;
    }

    public void setVehicleDetails(List<VehicleDetail> vehicleDetails) {
        this.vehicleDetails = vehicleDetails;
    }

    public PricesList getPricesList() {
        return pricesList;
    }

    public void setPricesList(PricesList pricesList) {
        this.pricesList = pricesList;
    }

}
