/*
 * Top of the close-checklist reply: holds the findChecklistResponseContent object, whose own
 * flatData field is then reached with getFlatData, so callers chain
 * getFindChecklistResponseContent and then getFlatData.
 */
package apps.autorox.co.models.closechecklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("findChecklistResponseContent")
    @Expose
    private FindChecklistResponseContent findChecklistResponseContent;

    public FindChecklistResponseContent getFindChecklistResponseContent() {
        return findChecklistResponseContent;
    }

    public void setFindChecklistResponseContent(FindChecklistResponseContent findChecklistResponseContent) {
        this.findChecklistResponseContent = findChecklistResponseContent;
    }

}
