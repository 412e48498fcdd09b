/*
 * Gson fills a list of question entries from "result" and two top-level text values, "odometerIn"
 * and "mobileNo". Each FeedbackResult carries an id, a question and an answer. The answer is the
 * only value with a setter, so a screen can record replies on the same objects it read. getResult
 * hands back the stored list itself, so edits to its entries change this object.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getFeedBack: the questions and the ticket's odometer-in and mobile number.
 */
public class Feedback {

    /**
     * Null when the answer has no "result" key, so check before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<FeedbackResult> result = null;
    @SerializedName("odometerIn")
    @Expose
    private String odometerIn;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;

    public List<FeedbackResult> getResult() {
        return result;
    }

    public String getOdometerIn() {
        return odometerIn;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * One question row; id and question come only from JSON.
     */
    public static class FeedbackResult {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("question")
        @Expose
        private String question;
        @SerializedName("answer")
        @Expose
        private String answer;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        /**
         * Overwrites whatever answer the server sent; null is stored as given.
         */
        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
