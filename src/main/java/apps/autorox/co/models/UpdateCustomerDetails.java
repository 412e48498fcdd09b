/*
 * Reads the "message" text of the answer; it is null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of updateCustomerAndVehicle1 and upgradePackage.
 */
public class UpdateCustomerDetails {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
