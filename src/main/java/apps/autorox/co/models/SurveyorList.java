/*
 * Gson reads the "surveyorList" array into SurveyorListObject entries, each holding a surveyor's
 * name, phone number and email as text.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getSurveyors.
 */
public class SurveyorList {

    /**
     * Null rather than empty when "surveyorList" is missing from the answer.
     */
    @SerializedName("surveyorList")
    @Expose
    private List<SurveyorListObject> surveyorList = null;

    public List<SurveyorListObject> getSurveyorList() {
        return surveyorList;
    }

    /**
     * Read-only after parsing: no setters, so values come only from JSON.
     */
    public static class SurveyorListObject {

        @SerializedName("surveyorName")
        @Expose
        private String surveyorName;
        /**
         * Text, so leading zeros or a "+" prefix are kept as sent.
         */
        @SerializedName("phoneNo")
        @Expose
        private String phoneNo;
        /**
         * Raw text; nothing here checks its format.
         */
        @SerializedName("emailId")
        @Expose
        private String emailId;

        public String getSurveyorName() {
            return surveyorName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getEmailId() {
            return emailId;
        }
    }
}
