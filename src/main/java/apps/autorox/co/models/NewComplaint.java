package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of saveSingleComplaint: the id of the saved complaint.
 */
public class NewComplaint {

    @SerializedName("result")
    @Expose
    private Integer result;

    public Integer getResult() {
        return result;
    }
}
