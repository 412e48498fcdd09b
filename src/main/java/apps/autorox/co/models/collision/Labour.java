/*
 * Holds one labour entry of a collision result as Gson maps it from JSON: a price, a selection
 * flag and a service name. Each field is boxed, so a key missing from the JSON reads back as null
 * rather than zero or false.
 */
package apps.autorox.co.models.collision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Labour {

    @SerializedName("lPrice")
    @Expose
    private Double lPrice;
    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected;

    /**
     * The getter and setter drop the "is" prefix, but the JSON key stays isSelected because of the
     * annotation on the field.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    public Double getlPrice() {
        return lPrice;
    }

    public void setlPrice(Double lPrice) {
        this.lPrice = lPrice;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

}
