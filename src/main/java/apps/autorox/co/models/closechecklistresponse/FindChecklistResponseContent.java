/*
 * Middle layer of the close-checklist reply: wraps the flatData object so it is reached through
 * getFlatData, null when the key is missing.
 */
package apps.autorox.co.models.closechecklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindChecklistResponseContent {

    @SerializedName("flatData")
    @Expose
    private FlatData flatData;

    public FlatData getFlatData() {
        return flatData;
    }

    public void setFlatData(FlatData flatData) {
        this.flatData = flatData;
    }

}
