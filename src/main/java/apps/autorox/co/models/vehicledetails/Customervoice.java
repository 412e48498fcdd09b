/*
 * One entry of the "customervoice" array: an id string and the text under the key "customervoice".
 * Gson leaves either one null when it is absent from the entry.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customervoice {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("customervoice")
    @Expose
    private String customervoice;

    public String getCustomervoice() {
        return customervoice;
    }

    public void setCustomervoice(String customervoice) {
        this.customervoice = customervoice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
