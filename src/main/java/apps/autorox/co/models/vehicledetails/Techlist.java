/*
 * Gson model of one technician on the job card: name, mobile number and image, all strings read
 * exactly as sent.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One technician on the job card.
 */
public class Techlist {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobileno")
    @Expose
    private String mobileno;
    /**
     * Holds only the text the answer gives; nothing here loads or checks the image.
     */
    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getImage() {
        return image;
    }
}
