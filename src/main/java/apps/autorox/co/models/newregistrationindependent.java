/*
 * Gson model for a registration reply carrying a result string and a workshop id read from the key
 * workShopId with a capital S.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class newregistrationindependent {

    @SerializedName("result")
    @Expose
    private String result;
    /**
     * Key matching is case-sensitive, so a key spelled workshopId would not fill this field.
     */
    @SerializedName("workShopId")
    @Expose
    private String workShopId;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getWorkShopId() {
        return workShopId;
    }

    public void setWorkShopId(String workShopId) {
        this.workShopId = workShopId;
    }

}
