/*
 * Wraps a partCount JSON object as a PartCountCS. It is null when the key is absent, so callers
 * must check it before reading.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExampleCurrentStatus {

    @SerializedName("partCount")
    @Expose
    private PartCountCS partCount;

    public PartCountCS getPartCount() {
        return partCount;
    }

    public void setPartCount(PartCountCS partCount) {
        this.partCount = partCount;
    }

}
