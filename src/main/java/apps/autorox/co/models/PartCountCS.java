/*
 * Holds two Boolean flags, dents and accessories, plus a currentStatus string, each filled by Gson
 * from the JSON key of the same name. A missing key leaves its field null, so unboxing that
 * getter's result throws NullPointerException.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartCountCS {

    @SerializedName("dents")
    @Expose
    private Boolean dents;
    @SerializedName("accessories")
    @Expose
    private Boolean accessories;

    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;

    public Boolean getAccessories() {
        return accessories;
    }

    public void setAccessories(Boolean accessories) {
        this.accessories = accessories;
    }

    public Boolean getDents() {
        return dents;
    }

    public void setDents(Boolean dents) {
        this.dents = dents;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

}
