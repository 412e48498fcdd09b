/*
 * Gson model holding only a questionText object under the JSON key of the same name; the field
 * stays null if the key is absent.
 */
package apps.autorox.co.models.closechecklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data1 {

    @SerializedName("questionText")
    @Expose
    private QuestionText questionText;

    public QuestionText getQuestionText() {
        return questionText;
    }

    public void setQuestionText(QuestionText questionText) {
        this.questionText = questionText;
    }

}
