/*
 * Gson model for a registration reply whose workshop id comes from the key workshopId in lower
 * case, alongside a result string.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class newregistrationindependent1 {

    /**
     * Gson matches keys exactly, so a reply spelled workShopId leaves this null.
     */
    @SerializedName("workshopId")
    @Expose
    private String workshopId;
    @SerializedName("result")
    @Expose
    private String result;

    public String getWorkshopId() {
        return workshopId;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
