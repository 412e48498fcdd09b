/*
 * Maps one JSON record of a vehicle job with claim details through Gson. Each field is bound to a
 * JSON key by @SerializedName, and the getters and setters only read or replace those fields, with
 * no checks or conversion. Several accessor names do not match the field they touch, so go by the
 * return statement when choosing one. Every value is nullable, and a key missing from the JSON
 * leaves its field null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsuranceClaim {

    /**
     * The JSON key is all lower case ("claimcount") while the field is camel case. It is an
     * Integer rather than an int, so an absent key stays null, and unboxing it in a caller would
     * then throw NullPointerException.
     */
    @SerializedName("claimcount")
    @Expose
    private Integer claimCount;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    /**
     * Amounts are kept as strings. Gson's String adapter also accepts a JSON number here and
     * stores its text, so 1250.5 becomes "1250.5"; callers must parse it before doing arithmetic.
     */
    @SerializedName("estimateTotal")
    @Expose
    private String estimateTotal;
    @SerializedName("fuel")
    @Expose
    private String fuel;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * This flag is held as a string, not a Boolean, so a JSON true is stored as the text "true"
     * and any test must compare text.
     */
    @SerializedName("isInsurance")
    @Expose
    private String isInsurance;
    @SerializedName("jobcardno")
    @Expose
    private String jobcardno;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("serviceStatus")
    @Expose
    private String serviceStatus;
    @SerializedName("arrivalDate")
    @Expose
    private String arrivalDate;

    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("insuranceName")
    @Expose
    private String insuranceName;

    @SerializedName("approvalDate")
    @Expose
    private String approvalDate;

    /**
     * Bound to the key appliedDate, but read and written through getDeliveryDate3 and
     * setDeliveryDate3 rather than accessors named after it.
     */
    @SerializedName("appliedDate")
    @Expose
    private String appliedDate;

    /**
     * Separate from estimateTotal: it is bound to the key estimatedAmount and reached only through
     * getEstimateTotal3 and setEstimateTotal3.
     */
    @SerializedName("estimatedAmount")
    @Expose
    private String estimatedAmount;

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }


    /**
     * getId and getId3 read the same id field, so each pair of accessors sees the other's writes.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads deliveryDate, the value under the JSON key deliveryDate; getDeliveryDate3 below
     * returns appliedDate instead.
     */
    public String getDateofdelivery6() {
        return deliveryDate;
    }

    public void setDateofdelivery6(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }


    public String getEstimateTotal() {
        return estimateTotal;
    }

    public void setEstimateTotal(String estimateTotal) {
        this.estimateTotal = estimateTotal;
    }

    /**
     * Returns estimatedAmount, not estimateTotal; getEstimateTotal above returns the other key.
     */
    public String getEstimateTotal3() {
        return estimatedAmount;
    }

    public void setEstimateTotal3(String estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    public String getModel3() {
        return model;
    }

    public void setModel3(String model) {
        this.model = model;
    }

    public String getVehicleNumber3() {
        return vehicleNumber;
    }

    public void setVehicleNumber3(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getMake3() {
        return make;
    }

    public void setMake3(String make) {
        this.make = make;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getYear3() {
        return year;
    }

    public void setYear3(String year) {
        this.year = year;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerName3() {
        return customerName;
    }

    public void setCustomerName3(String customerName) {
        this.customerName = customerName;
    }

    public String getMobileNo3() {
        return mobileNo;
    }

    public void setMobileNo3(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Despite its name, this returns appliedDate; the deliveryDate key is read through
     * getDateofdelivery6.
     */
    public String getDeliveryDate3() {

        return appliedDate;
    }

    public void setDeliveryDate3(String appliedDate) {
        this.appliedDate = appliedDate;
    }

    public String getId3() {
        return id;
    }

    public void setId3(String id) {
        this.id = id;
    }

    public String getJobcardNo() {
        return jobcardno;
    }

    /**
     * Writes jobcardno, whose JSON key is also all lower case.
     */
    public void setJobcardNo(String jobcardNo) {
        this.jobcardno = jobcardNo;
    }

    public String getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(String isInsurance) {
        this.isInsurance = isInsurance;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    /**
     * Returns null when the key was absent; see claimCount.
     */
    public Integer getClaimcount() {
        return claimCount;
    }

    public void setClaimcount(Integer integer) {
        this.claimCount = integer;
    }

}
