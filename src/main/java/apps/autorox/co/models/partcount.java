/*
 * Gson model holding a single count; partCount is a boxed Integer, so it is null rather than 0
 * when absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getpartscount (POST auto/getPartCount).
 */
public class partcount {

    @SerializedName("partCount")
    @Expose
    private Integer partCount;

    public Integer getPartCount() {
        return partCount;
    }
}
