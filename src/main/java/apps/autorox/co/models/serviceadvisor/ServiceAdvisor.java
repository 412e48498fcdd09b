/*
 * Gson model of one service advisor: an id kept as a string, not a number, and a display name,
 * both read-only.
 */
package apps.autorox.co.models.serviceadvisor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service advisor of ServiceAdvisorData.
 */
public class ServiceAdvisor {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
