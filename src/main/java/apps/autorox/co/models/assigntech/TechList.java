/*
 * Gson model for one technician entry, mapping the JSON keys techName, technicianIcon and techId
 * onto same-named string fields read and written through plain accessors.
 */
package apps.autorox.co.models.assigntech;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TechList {

    @SerializedName("techName")
    @Expose
    private String techName;
    @SerializedName("technicianIcon")
    @Expose
    private String technicianIcon;
    /**
     * Kept as a String, so an id sent as a JSON number such as 42 is read by Gson as the text
     * "42".
     */
    @SerializedName("techId")
    @Expose
    private String techId;

    public String getTechName() {
        return techName;
    }

    public void setTechName(String techName) {
        this.techName = techName;
    }

    public String getTechnicianIcon() {
        return technicianIcon;
    }

    public void setTechnicianIcon(String technicianIcon) {
        this.technicianIcon = technicianIcon;
    }

    public String getTechId() {
        return techId;
    }

    public void setTechId(String techId) {
        this.techId = techId;
    }

}
