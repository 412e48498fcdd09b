/*
 * Reads the "status" flag of the answer; Boolean stays null when the key is missing.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of isvalidInvoiceNo.
 */
public class ExampleValidInvoice {

    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
