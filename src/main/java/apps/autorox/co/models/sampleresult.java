/*
 * Gson model for a reply carrying a Boolean result and a part count that arrives as a String.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class sampleresult {

    @SerializedName("result")
    @Expose
    private Boolean result;
    /**
     * Stored as text, so a caller needing a number must parse it, e.g. "4" into 4.
     */
    @SerializedName("partCount")
    @Expose
    private String partCount;

    public String getPartCount() {
        return partCount;
    }

    public void setPartCount(String partCount) {
        this.partCount = partCount;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

}
