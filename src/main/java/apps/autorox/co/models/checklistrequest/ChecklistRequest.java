/*
 * Groups four wrapper objects into one request body: checklist reference, submitted flag,
 * responses and search tag, each holding its payload in a field named iv.
 */
package apps.autorox.co.models.checklistrequest;

public class ChecklistRequest {

    /**
     * All four fields start null and are only set through the setters, so a caller must set each
     * part it wants to send.
     */
    ChecklistRef checklistRef;
    IsSubmitted isSubmitted;
    Responses responses;
    SearchTag searchTag;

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
