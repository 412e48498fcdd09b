/*
 * Holds the list Gson decodes from the JSON key "serviceAdvisors". It stays null when that key is
 * missing or null, and the getter returns the stored list itself.
 */
package apps.autorox.co.models.serviceadvisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceAdvisorData {

    @SerializedName("serviceAdvisors")
    @Expose
    private ArrayList<ServiceAdvisor> serviceAdvisors = null;

    public ArrayList<ServiceAdvisor> getServiceAdvisors() {
        return serviceAdvisors;
    }

    public void setServiceAdvisors(ArrayList<ServiceAdvisor> serviceAdvisors) {
        this.serviceAdvisors = serviceAdvisors;
    }

}
