/*
 * A request body built by the caller through its two setters and then serialized by Gson under
 * "serviceTicket" and "partName". A field left unset is null, and Gson by default omits null
 * fields from its output.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of getPartOrServicesWithId1: a part name on a service ticket.
 */
public class PartItem {

    @SerializedName("serviceTicket")
    @Expose
    private String serviceTicket;
    @SerializedName("partName")
    @Expose
    private String partName;

    public String getServiceTicket() {
        return serviceTicket;
    }

    /**
     * Stored as text, so a numeric ticket id must be turned into a string first.
     */
    public void setServiceTicket(String serviceTicket) {
        this.serviceTicket = serviceTicket;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }
}
