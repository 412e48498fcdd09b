/*
 * Holds the next service date, the fuel meter reading, the odometer reading and the average
 * kilometres. All four are raw strings bound by Gson from their annotated keys and are null when
 * absent.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Odometer {

    @SerializedName("nextServiceDate")
    @Expose
    private String nextServiceDate;
    @SerializedName("fuelMeter")
    @Expose
    private String fuelMeter;
    /**
     * The JSON key is "odomometer", spelled as here. Changing the annotation would stop the
     * reading from binding.
     */
    @SerializedName("odomometer")
    @Expose
    private String odomometer;
    @SerializedName("avgkms")
    @Expose
    private String avgkms;

    public String getNextServiceDate() {
        return nextServiceDate;
    }

    public void setNextServiceDate(String nextServiceDate) {
        this.nextServiceDate = nextServiceDate;
    }

    public String getFuelMeter() {
        return fuelMeter;
    }

    public void setFuelMeter(String fuelMeter) {
        this.fuelMeter = fuelMeter;
    }

    public String getOdomometer() {
        return odomometer;
    }

    public void setOdomometer(String odomometer) {
        this.odomometer = odomometer;
    }

    public String getAvgkms() {
        return avgkms;
    }

    public void setAvgkms(String avgkms) {
        this.avgkms = avgkms;
    }

}
