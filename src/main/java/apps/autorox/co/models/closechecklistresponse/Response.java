/*
 * Gson model for one checklist answer: the question references it belongs to, the answer text, its
 * category, free-text comments and a numeric index, each filled from the JSON key of the same
 * name.
 */
package apps.autorox.co.models.closechecklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    /**
     * A list because the JSON sends questionRef as an array; it stays null, not empty, when the
     * key is absent.
     */
    @SerializedName("questionRef")
    @Expose
    private List<QuestionRef> questionRef = null;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("responseText")
    @Expose
    private String responseText;
    @SerializedName("responseCategory")
    @Expose
    private String responseCategory;

    /**
     * Boxed Double, so a missing index reads as null, and Gson reads a whole number such as 3 as
     * 3.0.
     */
    @SerializedName("responseIndex")
    @Expose
    private Double responseIndex;

    public Double getResponseIndex() {
        return responseIndex;
    }

    public void setResponseIndex(Double responseIndex) {
        this.responseIndex = responseIndex;
    }

    public List<QuestionRef> getQuestionRef() {
        return questionRef;
    }

    public void setQuestionRef(List<QuestionRef> questionRef) {
        this.questionRef = questionRef;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getResponseCategory() {
        return responseCategory;
    }

    public void setResponseCategory(String responseCategory) {
        this.responseCategory = responseCategory;
    }

}
