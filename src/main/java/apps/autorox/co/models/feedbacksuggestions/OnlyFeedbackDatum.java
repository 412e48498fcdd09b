/*
 * Holds one feedback answer string read from the feedbackanswer key. It has the same JSON shape as
 * Suggestion in the invoice number model.
 */
package apps.autorox.co.models.feedbacksuggestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnlyFeedbackDatum {

    @SerializedName("feedbackanswer")
    @Expose
    private String feedbackanswer;

    public String getFeedbackanswer() {
        return feedbackanswer;
    }

    public void setFeedbackanswer(String feedbackanswer) {
        this.feedbackanswer = feedbackanswer;
    }

}
