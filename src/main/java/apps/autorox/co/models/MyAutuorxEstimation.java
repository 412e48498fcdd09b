/*
 * Carries one estimate summary as a Gson data object. The customer, vehicle, dates, insurance
 * flag, estimate total and claim count are each taken from the JSON key named in its annotation
 * and handed out through plain getters and setters. Dates, the year and the insurance flag are all
 * kept as String exactly as sent, so any parsing falls to callers. Several accessors carry a 7
 * suffix while the fields keep their plain names, and claimcount is reachable through two getters.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyAutuorxEstimation {

    @SerializedName("arrivalDate")
    @Expose
    private String arrivalDate;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("fuel")
    @Expose
    private String fuel;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    /**
     * Double, so a fractional total such as 1499.5 is kept; it is null if the key is absent.
     */
    @SerializedName("estimateTotal")
    @Expose
    private Double estimateTotal;
    /**
     * Read by both getClaimcount and getClaimCount, which return the same value; the one setter is
     * setClaimcount.
     */
    @SerializedName("claimcount")
    @Expose
    private Integer claimcount;

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public Double getEstimateTotal() {
        return estimateTotal;
    }

    public void setEstimateTotal(Double estimateTotal) {
        this.estimateTotal = estimateTotal;
    }

    public Integer getClaimcount() {
        return claimcount;
    }

    public void setClaimcount(Integer claimcount) {
        this.claimcount = claimcount;
    }

    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Accessors from here through setVehicleNumber7 use a 7 suffix. Gson reads and writes the
     * fields directly, so the JSON keys stay mobileNo, year and so on.
     */
    public String getMobileNo7() {
        return mobileNo;
    }

    public void setMobileNo7(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getYear7() {
        return year;
    }

    public void setYear7(String year) {
        this.year = year;
    }

    public String getMake7() {
        return make;
    }

    public void setMake7(String make) {
        this.make = make;
    }

    public String getFuel7() {
        return fuel;
    }

    public void setFuel7(String fuel) {
        this.fuel = fuel;
    }

    public String getModel7() {
        return model;
    }

    public void setModel7(String model) {
        this.model = model;
    }

    public String getImage7() {
        return image;
    }

    public void setImage7(String image) {
        this.image = image;
    }

    public String getCustomerName7() {
        return customerName;
    }

    public void setCustomerName7(String customerName) {
        this.customerName = customerName;
    }

    public String getId7() {
        return id;
    }

    public void setId7(String id) {
        this.id = id;
    }

    public String getVehicleNumber7() {
        return vehicleNumber;
    }

    public void setVehicleNumber7(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getDateOfRequest() {
        return dateOfRequest;
    }

    public void setDateOfRequest(String dateOfRequest) {
        this.dateOfRequest = dateOfRequest;
    }

    public String getJobcardNo() {
        return jobcardNo;
    }

    public void setJobcardNo(String jobcardNo) {
        this.jobcardNo = jobcardNo;
    }

    public String getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(String isInsurance) {
        this.isInsurance = isInsurance;
    }




    /**
     * String here, so a numeric id in the JSON is read as its text, e.g. 42 becomes "42".
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("dateOfRequest")
    @Expose
    private String dateOfRequest;
    /**
     * The JSON key is the all lower-case jobcardno while the field and accessors use jobcardNo, so
     * a reply sending jobcardNo would leave this null.
     */
    @SerializedName("jobcardno")
    @Expose
    private String jobcardNo;
    /**
     * String rather than Boolean, so a JSON true arrives as the text "true" and must be compared
     * as text.
     */
    @SerializedName("isInsurance")
    @Expose
    private String isInsurance;

    public Integer getClaimCount() {
        return claimcount;
    }

}
