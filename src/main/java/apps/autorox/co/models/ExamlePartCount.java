/*
 * Reads a single partCount integer from JSON. As an int, it reads 0 both when the key is missing
 * and when the count is truly zero.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamlePartCount {

    @SerializedName("partCount")
    @Expose
    private int partCount;

    public int getPartCount() {
        return partCount;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

}
