/*
 * Gson model of the service ticket part of the vehicle details: ticket number, vehicle number,
 * customer contact and address, delivery date, vehicle status and whether insurance exists. Most
 * fields are read-only strings, while deliveryDate can also be replaced after parsing.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The service ticket of the vehicle details.
 */
public class ServiceTicketDetails {

    @SerializedName("serviceticket")
    @Expose
    private String serviceticket;
    @SerializedName("vehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The pincode is a string, so leading zeros stay.
     */
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * The date is stored as the given text with no format check, both when parsed and when set.
     */
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("vehiclestatus")
    @Expose
    private String vehiclestatus;
    /**
     * A boxed Boolean that is null when the answer omits it; test it with Boolean.TRUE.equals
     * rather than unboxing, which would throw.
     */
    @SerializedName("insuranceexist")
    @Expose
    private Boolean insuranceexist;

    public String getServiceticket() {
        return serviceticket;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getPincode() {
        return pincode;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getVehiclestatus() {
        return vehiclestatus;
    }

    public Boolean getInsuranceexist() {
        return insuranceexist;
    }
}
