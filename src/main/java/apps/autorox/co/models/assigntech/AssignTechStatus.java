/*
 * Gson fills one job entry from the answer: a category id and name, an action, a pause reason and
 * a list of TechList entries. Only action and pauseReason have setters, so a screen can change a
 * job's state on the parsed object while the rest stays as read. getTechList returns the stored
 * list itself, or null when "techList" is absent.
 */
package apps.autorox.co.models.assigntech;

import apps.autorox.co.models.assigntech.TechList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One job (part category) of a ticket with its technicians and action.
 */
public class AssignTechStatus {

    /**
     * Boxed Integer, null when the key is missing; unboxing it then would throw.
     */
    @SerializedName("partCategoryID")
    @Expose
    private Integer partCategoryID;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("pauseReason")
    @Expose
    private String pauseReason;
    @SerializedName("techList")
    @Expose
    private List<TechList> techList = null;

    public Integer getPartCategoryID() {
        return partCategoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAction() {
        return action;
    }

    /**
     * Stores any text given; nothing here limits it to known actions.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public String getPauseReason() {
        return pauseReason;
    }

    /**
     * Kept independently of action; setting one does not clear the other.
     */
    public void setPauseReason(String pauseReason) {
        this.pauseReason = pauseReason;
    }

    public List<TechList> getTechList() {
        return techList;
    }
}
