/*
 * Carries a result string, a status string and an isTechListEmpty flag from JSON. The flag is a
 * primitive boolean, so a missing key reads as false, the same as an explicit false.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExampleString {

    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("isTechListEmpty")
    @Expose
    private boolean isTechListEmpty;
    @SerializedName("status")
    @Expose
    private String status;
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * This accessor pair uses the bean is/set form for a boolean, while the field and its JSON key
     * keep the is prefix.
     */
    public boolean isTechListEmpty() {
        return isTechListEmpty;
    }

    public void setTechListEmpty(boolean isTechListEmpty) {
        this.isTechListEmpty = isTechListEmpty;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
