/*
 * Wraps the onlyFeedbackData array of a feedback response, where each element is an
 * OnlyFeedbackDatum holding one answer string. The list is null when the key is absent.
 */
package apps.autorox.co.models.feedbacksuggestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedBackSuggestions {

    @SerializedName("onlyFeedbackData")
    @Expose
    private List<OnlyFeedbackDatum> onlyFeedbackData = null;

    public List<OnlyFeedbackDatum> getOnlyFeedbackData() {
        return onlyFeedbackData;
    }

    public void setOnlyFeedbackData(List<OnlyFeedbackDatum> onlyFeedbackData) {
        this.onlyFeedbackData = onlyFeedbackData;
    }

}
