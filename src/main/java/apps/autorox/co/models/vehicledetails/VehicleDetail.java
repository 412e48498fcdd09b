/*
 * Carries an image name and a mobile number for the vehicle record. Both are raw strings from the
 * "imageName" and "mobileNo" keys and are null when absent.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleDetail {
    @SerializedName("imageName")
    @Expose
    private String imageName;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
