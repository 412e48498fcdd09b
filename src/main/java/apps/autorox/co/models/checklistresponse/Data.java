/*
 * Gson model for one checklist response record, mapping four JSON keys onto wrapper objects.
 * checklistRef and searchTag reuse the request-side classes, so they read a string list and a
 * string under iv, while responses and isSubmitted use this package's own wrappers.
 */
package apps.autorox.co.models.checklistresponse;

import apps.autorox.co.models.checklistrequest.ChecklistRef;
import apps.autorox.co.models.checklistrequest.SearchTag;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("checklistRef")
    @Expose
    private ChecklistRef checklistRef;
    /**
     * Uses this package's Responses, whose iv list holds untyped elements, not the request-side
     * string list.
     */
    @SerializedName("responses")
    @Expose
    private Responses responses;
    @SerializedName("searchTag")
    @Expose
    private SearchTag searchTag;
    @SerializedName("isSubmitted")
    @Expose
    private IsSubmitted isSubmitted;

    public ChecklistRef getChecklistRef() {
        return checklistRef;
    }

    public void setChecklistRef(ChecklistRef checklistRef) {
        this.checklistRef = checklistRef;
    }

    public IsSubmitted getIsSubmitted() {
        return isSubmitted;
    }

    public void setIsSubmitted(IsSubmitted isSubmitted) {
        this.isSubmitted = isSubmitted;
    }

    public Responses getResponses() {
        return responses;
    }

    public void setResponses(Responses responses) {
        this.responses = responses;
    }

    public SearchTag getSearchTag() {
        return searchTag;
    }

    public void setSearchTag(SearchTag searchTag) {
        this.searchTag = searchTag;
    }

}
