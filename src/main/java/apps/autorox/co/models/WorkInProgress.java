/*
 * Flat Gson model of one work record: vehicle, customer, dates, status, estimate, job card and
 * claim values, each read from its @SerializedName key straight into a field. Most values are
 * Strings; only claimCount is numeric. Many accessors carry a 2 suffix, but Gson maps by field and
 * annotation, so the suffix never changes a JSON key.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkInProgress {

    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("serviceStatus")
    @Expose
    private String serviceStatus;
    /**
     * A String, so totals must be parsed before summing; adding two with + concatenates, so "100"
     * + "50" gives "10050".
     */
    @SerializedName("estimateTotal")
    @Expose
    private String estimateTotal;
    @SerializedName("fuel")
    @Expose
    private String fuel;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    /**
     * Both dates stay as the text sent with no format enforced; parse them before comparing,
     * because string order matches date order only for fixed-width formats such as year-month-day.
     */
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("arrivalDate")
    @Expose
    private String arrivalDate;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("year")
    @Expose
    private String year;
    /**
     * The JSON key is all lower-case jobcardno while the field is jobcardNo; matching is
     * case-sensitive, so a reply spelling it jobcardNo would leave this null. The same holds for
     * claimcount below.
     */
    @SerializedName("jobcardno")
    @Expose
    private String jobcardNo;
    @SerializedName("isInsurance")
    @Expose
    private String isInsurance;
    /**
     * Boxed Integer: an absent key gives null, and unboxing in an expression like claimCount > 0
     * then throws NullPointerException.
     */
    @SerializedName("claimcount")
    @Expose
    private Integer claimCount;

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    /**
     * Reads vehicleNumber despite the 2 suffix; the setter below writes the same field.
     */
    public String getVehicleNumber2() {
        return vehicleNumber;
    }

    public void setVehicleNumber2(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getModel2() {
        return model;
    }

    public void setModel2(String model) {
        this.model = model;
    }

    public String getId2() {
        return id;
    }

    public void setId2(String id) {
        this.id = id;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getEstimateTotal() {
        return estimateTotal;
    }

    public void setEstimateTotal(String estimateTotal) {
        this.estimateTotal = estimateTotal;
    }

    public String getFuel2() {
        return fuel;
    }

    public void setFuel2(String fuel) {
        this.fuel = fuel;
    }

    public String getMake2() {
        return make;
    }

    public void setMake2(String make) {
        this.make = make;
    }

    public String getMobileNo2() {
        return mobileNo;
    }

    public void setMobileNo2(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCustomerName2() {
        return customerName;
    }

    public void setCustomerName2(String customerName) {
        this.customerName = customerName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getImage2() {
        return image;
    }

    public void setImage2(String image) {
        this.image = image;
    }

    public String getYear2() {
        return year;
    }

    public void setYear2(String year) {
        this.year = year;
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

    public Integer getClaimCount() {
        return claimCount;
    }

    public void setClaimCount(Integer claimCount) {
        this.claimCount = claimCount;
    }

}
