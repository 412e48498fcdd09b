/*
 * Gson builds one dashboard row from the answer's keys, one String field per key, and each getter
 * returns its field unchanged. The keys are the same as Garage's, so the same row JSON fills
 * either class. Every value is kept as text, so callers parse numbers and dates themselves. Any
 * key missing from the row leaves its field null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An estimation-request ticket row of the dashboard result.
 */
public class EstimationRequest {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Gson's String adapter also takes a JSON number here, turning 2019 into "2019".
     */
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("fuel")
    @Expose
    private String fuel;
    /**
     * Raw text from the server; nothing here parses or checks its format.
     */
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    /**
     * Text, not a number: summing totals needs parsing, and a missing key gives null, not zero.
     */
    @SerializedName("estimateTotal")
    @Expose
    private String estimateTotal;
    @SerializedName("serviceStatus")
    @Expose
    private String serviceStatus;

    public String getId() {
        return id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getYear() {
        return year;
    }

    public String getFuel() {
        return fuel;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getEstimateTotal() {
        return estimateTotal;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }
}
