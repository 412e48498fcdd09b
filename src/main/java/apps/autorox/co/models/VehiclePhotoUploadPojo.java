package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of vehiclePhotosUpload: the result text and the names of the stored images.
 */
public class VehiclePhotoUploadPojo {

    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("uploadSuccessImages")
    @Expose
    private List<String> uploadSuccessImages = null;

    public String getResult() {
        return result;
    }

    public List<String> getUploadSuccessImages() {
        return uploadSuccessImages;
    }
}
