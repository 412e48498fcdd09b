package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One damaged-part photo of the vehicle details.
 */
public class DamagedPhotos {

    @SerializedName("img")
    @Expose
    private String img;

    public String getImg() {
        return img;
    }
}
