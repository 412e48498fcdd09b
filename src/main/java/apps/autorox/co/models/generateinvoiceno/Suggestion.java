/*
 * Holds one suggestion's feedbackanswer string inside an InvoiceNo response. It has the same JSON
 * shape as OnlyFeedbackDatum but is a separate class.
 */
package apps.autorox.co.models.generateinvoiceno;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Suggestion {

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
