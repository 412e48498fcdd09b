/*
 * Gson model of one job record holding vehicle, customer, date, estimate, insurance and claim
 * fields. Each field is read from the JSON key named in its annotation. Gson fills the fields
 * directly, so the accessor names play no part in the mapping. @Expose only matters when the Gson
 * instance excludes fields without it.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTechnician {

    @SerializedName("arrivalDate")
    @Expose
    private String arrivalDate;
    /**
     * dateofdelivery and deliveryDate are separate JSON keys held in separate fields, so
     * getDateofdelivery6 and getDeliveryDate6 return different values.
     */
    @SerializedName("dateofdelivery")
    @Expose
    private String dateofdelivery;
    @SerializedName("estimateTotal")
    @Expose
    private String estimateTotal;

    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;


    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getDateofdelivery6() {
        return dateofdelivery;
    }

    public void setDateofdelivery6(String dateofdelivery) {
        this.dateofdelivery = dateofdelivery;
    }

    public String getEstimateTotal() {
        return estimateTotal;
    }

    public void setEstimateTotal(String estimateTotal) {
        this.estimateTotal = estimateTotal;
    }

    /**
     * Field declarations are spread among the accessors. Their order has no effect on Java or on
     * Gson's mapping.
     */
    @SerializedName("model")
    @Expose
    private String model;

    public String getDeliveryDate6() {
        return deliveryDate;
    }

    public void setDeliveryDate6(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getVehicleNumber1() {
        return vehicleNumber;
    }

    public void setVehicleNumber1(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getModel1() {
        return model;
    }

    public void setModel1(String model) {
        this.model = model;
    }


    public String getId1() {
        return id;
    }

    public void setId1(String id) {
        this.id = id;
    }

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("make")
    @Expose
    private String make;

    @SerializedName("fuel")
    @Expose
    private String fuel;

    public String getMobileNo1() {
        return mobileNo;
    }

    public void setMobileNo1(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCustomerName1() {
        return customerName;
    }

    public void setCustomerName1(String customerName) {
        this.customerName = customerName;
    }

    public String getImage1() {
        return image;
    }

    public void setImage1(String image) {
        this.image = image;
    }

    public String getYear1() {
        return year;
    }

    public void setYear1(String year) {
        this.year = year;
    }

    public String getMake1() {
        return make;
    }

    public void setMake1(String make) {
        this.make = make;
    }

    public String getFuel1() {
        return fuel;
    }

    public void setFuel1(String fuel) {
        this.fuel = fuel;
    }

    public String getJobcardNo() {
        return jobcardNo;
    }

    public void setJobcardNo(String jobcardNo) {
        this.jobcardNo = jobcardNo;
    }

    /**
     * The JSON key is all lower case while the field is jobcardNo. Gson matches on the annotation,
     * so the key must stay as written.
     */
    @SerializedName("jobcardno")
    @Expose
    private String jobcardNo;

    /**
     * Held as a String, so the text is kept with no conversion; a JSON true arrives as the text
     * true.
     */
    @SerializedName("isInsurance")
    @Expose
    private String isInsurance;

    public String getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(String isInsurance) {
        this.isInsurance = isInsurance;
    }
    /**
     * Integer rather than int, so the value is null when the key is missing. Unboxing that null
     * into an int throws NullPointerException.
     */
    @SerializedName("claimcount")
    @Expose
    private Integer claimcount;

    public Integer getClaimcount() {
        return claimcount;
    }

    public void setClaimcount(Integer claimcount) {
        this.claimcount = claimcount;
    }
}
