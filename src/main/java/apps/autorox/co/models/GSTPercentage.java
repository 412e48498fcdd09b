/*
 * Reads a result array of percentage entries from JSON, each holding its percentage as a string
 * that callers must parse. The list stays null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GSTPercentage {

    @SerializedName("result")
    @Expose
    private List<GSTPercentageResult> result = null;

    public List<GSTPercentageResult> getResult() {
        return result;
    }

    public void setResult(List<GSTPercentageResult> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so instances need an enclosing GSTPercentage and are created outside
     * it as outer.new GSTPercentageResult().
     */
    public class GSTPercentageResult {

        @SerializedName("percentage")
        @Expose
        private String percentage;

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

    }

}
