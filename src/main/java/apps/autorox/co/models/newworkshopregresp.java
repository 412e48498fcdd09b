/*
 * Gson model for a workshop registration reply holding the workShopId string and a Boolean result.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class newworkshopregresp {

    @SerializedName("workShopId")
    @Expose
    private String workShopId;
    /**
     * Boxed Boolean: null when the key is missing, so check it before unboxing into a boolean.
     */
    @SerializedName("result")
    @Expose
    private Boolean result;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getWorkShopId() {
        return workShopId;
    }

    public void setWorkShopId(String workShopId) {
        this.workShopId = workShopId;
    }

}
