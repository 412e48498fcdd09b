/*
 * Gson model of one car side in the collision answers: an id, a direction name and that side's
 * parts as PService entries.
 */
package apps.autorox.co.models.newcollision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One side (direction) of the car with its parts.
 */
public class Result {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("directionName")
    @Expose
    private String directionName;
    @SerializedName("pServices")
    @Expose
    private List<PService> pServices = null;

    public Integer getId() {
        return id;
    }

    public String getDirectionName() {
        return directionName;
    }

    public List<PService> getPServices() {
        return pServices;
    }

    /**
     * The only setter here; it lets the parsed parts list of a side be replaced after parsing, and
     * it accepts null.
     */
    public void setPServices(List<PService> pServices) {
        this.pServices = pServices;
    }
}
