package apps.autorox.co.models.closechecklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The flattened checklist response of the GraphQL answer. Unlike checklistresponse.Data its values
 * come without "iv" wrappers, so the two cannot share a type.
 */
public class FlatData {

    @SerializedName("isSubmitted")
    @Expose
    private Boolean isSubmitted;
    @SerializedName("checklistRef")
    @Expose
    private List<ChecklistRef> checklistRef = null;
    @SerializedName("responses")
    @Expose
    private List<Response> responses = null;

    public Boolean getIsSubmitted() {
        return isSubmitted;
    }

    public List<ChecklistRef> getChecklistRef() {
        return checklistRef;
    }

    public List<Response> getResponses() {
        return responses;
    }

    public static class ChecklistRef {

        @SerializedName("id")
        @Expose
        private String id;

        public String getId() {
            return id;
        }
    }
}
