/*
 * Reads two text values, "result" and "id", from the answer; either is null when its key is
 * missing.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of serviceRequestAccept.
 */
public class ExampleCustomerRequest {

    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("id")
    @Expose
    private String id;

    public String getResult() {
        return result;
    }

    public String getId() {
        return id;
    }
}
