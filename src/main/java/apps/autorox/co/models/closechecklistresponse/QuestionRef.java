/*
 * Holds a question's "id" text and its "data" object, which Gson reads as Data1.
 */
package apps.autorox.co.models.closechecklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The question a checklist response answers.
 */
public class QuestionRef {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Null when the answer has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data1 data;

    public String getId() {
        return id;
    }

    public Data1 getData() {
        return data;
    }
}
