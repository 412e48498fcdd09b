/*
 * Gson fills eight text fields and a list of image strings for one request, and each getter
 * returns its field unchanged. There are no setters, so values come only from the parsed JSON. Any
 * missing key leaves its field null.
 */
package apps.autorox.co.models.estimationrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The vehicle and customer of an estimation request.
 */
public class VehicleDetail {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Text, so leading zeros or a "+" prefix are kept as sent.
     */
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("fuel")
    @Expose
    private String fuel;
    /**
     * Raw text; nothing here parses or checks the date format.
     */
    @SerializedName("dateOfRequest")
    @Expose
    private String dateOfRequest;
    /**
     * Null rather than empty when "images" is absent; getImages returns this list itself.
     */
    @SerializedName("images")
    @Expose
    private List<String> images = null;

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getAddress() {
        return address;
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

    public String getFuel() {
        return fuel;
    }

    public String getDateOfRequest() {
        return dateOfRequest;
    }

    public List<String> getImages() {
        return images;
    }
}
