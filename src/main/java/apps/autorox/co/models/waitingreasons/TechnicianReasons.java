/*
 * Gson model of one pause reason: an id and a name from the answer, plus a selected flag for the
 * screen's choice.
 */
package apps.autorox.co.models.waitingreasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pause reason. selected is the screen's choice.
 */
public class TechnicianReasons {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Has no Gson annotations, unlike the other fields; it starts false, and only setSelected
     * changes it here.
     */
    private boolean selected;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
