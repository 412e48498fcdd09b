package apps.autorox.co.models;

import java.util.ArrayList;

/**
 * Mutable holder for one answered checklist item: question text, response text and category,
 * alternate text, comments, a numeric index and a list of question references. It carries no Gson
 * annotations, so its values come through the setters, or from the Java field names used as keys
 * if Gson processes it.
 */
public class CheckListResponseData {



    /**
     * Boxed Double, so it is null until set, and unboxing it while null throws
     * NullPointerException.
     */
    Double responseIndex;
    /**
     * Starts as an empty list, so a fresh object returns an empty list rather than null. The
     * getter hands out this same list, so callers that add to it change this object.
     */
    ArrayList<String> questionRef=new ArrayList<>();

    public Double getResponseIndex() {
        return responseIndex;
    }

    public void setResponseIndex(Double responseIndex) {
        this.responseIndex = responseIndex;
    }
    String responseCategory;
    String responseText;
    String questionText ;
    String alternateText ;
    String comments;

    public ArrayList<String> getQuestionRef() {
        return questionRef;
    }

    /**
     * Stores the given reference as is; passing null makes getQuestionRef return null afterwards.
     */
    public void setQuestionRef(ArrayList<String> questionRef) {
        this.questionRef = questionRef;
    }

    public String getResponseCategory() {
        return responseCategory;
    }

    public void setResponseCategory(String responseCategory) {
        this.responseCategory = responseCategory;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getAlternateText() {
        return alternateText;
    }

    public void setAlternateText(String alternateText) {
        this.alternateText = alternateText;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }


}
