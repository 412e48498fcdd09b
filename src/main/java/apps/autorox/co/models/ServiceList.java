/*
 * Describes one selectable service item decoded from JSON: its part info id, labour price, name,
 * numeric id and a selection flag, each with a getter and a setter.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceList {
    public String getPartInfoId() {
        return partInfoId;
    }

    public void setPartInfoId(String partInfoId) {
        this.partInfoId = partInfoId;
    }

    @SerializedName("partInfoId")
    @Expose
    private String partInfoId;

    /**
     * The labour price is a String, so a caller parses it before adding prices together; a missing
     * key gives null.
     */
    @SerializedName("labourPrice")
    @Expose
    private String labourPrice;

    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    /**
     * An Integer, so it is null when "serviceId" is absent and needs a check before unboxing.
     */
    @SerializedName("serviceId")
    @Expose
    private Integer serviceId;

    /**
     * Because this is a Boolean wrapper, it can be true, false, or null when the payload omits
     * "isSelected"; handle null explicitly before unboxing.
     */
    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected;

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getLabourPrice() {
        return labourPrice;
    }

    public void setLabourPrice(String labourPrice) {
        this.labourPrice = labourPrice;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
