/*
 * Wraps the result array of a complaint save response as a list of ComplaintResult. The list stays
 * null when the JSON has no result key.
 */
package apps.autorox.co.models.complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveComplaint {

    @SerializedName("result")
    @Expose
    private List<ComplaintResult> result = null;

    public List<ComplaintResult> getResult() {
        return result;
    }

    public void setResult(List<ComplaintResult> result) {
        this.result = result;
    }
}
