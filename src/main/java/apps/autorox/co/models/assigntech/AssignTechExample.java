/*
 * Holds the top-level JSON reply whose "status" key carries a list of AssignTechStatus entries,
 * filled in by Gson through the annotated field.
 */
package apps.autorox.co.models.assigntech;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignTechExample {

    @SerializedName("status")
    @Expose
    private List<AssignTechStatus> status = null;

    public List<AssignTechStatus> getStatus() {
        return status;
    }

    public void setStatus(List<AssignTechStatus> status) {
        this.status = status;
    }

}
