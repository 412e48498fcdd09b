/*
 * Wraps the list of reasons found under the JSON key "technician"; the list stays null when that
 * key is absent.
 */
package apps.autorox.co.models.waitingreasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExampleReasons {

    @SerializedName("technician")
    @Expose
    private List<TechnicianReasons> technician = null;

    public List<TechnicianReasons> getTechnician() {
        return technician;
    }

    public void setTechnician(List<TechnicianReasons> technician) {
        this.technician = technician;
    }

}
