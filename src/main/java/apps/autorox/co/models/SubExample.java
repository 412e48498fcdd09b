/*
 * Wraps the "result" array of SubListResult items; the list starts empty, so a payload without
 * that key decodes to an empty list rather than null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubExample {

    @SerializedName("result")
    @Expose
    private List<SubListResult> result = new ArrayList<>();

    public List<SubListResult> getResult() {
        return result;
    }

    public void setResult(List<SubListResult> result) {
        this.result = result;
    }
}
