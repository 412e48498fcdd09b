package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of CustomerDetails (GET api/customerDetails): the loyalty or warranty customer, if any.
 */
public class AmcMessage {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("message")
    @Expose
    private String message;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
