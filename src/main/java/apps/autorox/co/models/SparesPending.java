/*
 * Maps one JSON record of vehicle, customer and job details onto String fields plus an Integer
 * claim count. Most field and accessor names carry a 6 suffix that the JSON keys lack, so the
 * @SerializedName values, not the Java names, decide which key fills each field. The fields are
 * independent; nothing here computes one value from another or checks it against another.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SparesPending {


    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    /**
     * The arrival date is kept as the text the payload sends, with no date parsing.
     */
    @SerializedName("arrivalDate")
    @Expose
    private String arrivalDate;

    public String getImage6() {
        return image6;
    }

    public void setImage6(String image6) {
        this.image6 = image6;
    }

    /**
     * Filled from the "image" key; renaming the field or its accessors has no effect on decoding,
     * but the annotation value must match the key.
     */
    @SerializedName("image")
    @Expose
    private String image6;

    public String getYear6() {
        return year6;
    }

    public void setYear6(String year6) {
        this.year6 = year6;
    }

    @SerializedName("year")
    @Expose
    private String year6;

    public String getFuel6() {
        return fuel6;
    }

    public void setFuel6(String fuel6) {
        this.fuel6 = fuel6;
    }

    @SerializedName("fuel")
    @Expose
    private String fuel6;

    public String getMake6() {
        return make6;
    }

    public void setMake6(String make6) {
        this.make6 = make6;
    }

    @SerializedName("make")
    @Expose
    private String make6;


    public String getMobileNo6() {
        return mobileNo6;
    }

    public void setMobileNo6(String mobileNo6) {
        this.mobileNo6 = mobileNo6;
    }

    @SerializedName("mobileNo")
    @Expose
    private String mobileNo6;

    public String getServiceStatus6() {
        return serviceStatus6;
    }

    public void setServiceStatus6(String serviceStatus6) {
        this.serviceStatus6 = serviceStatus6;
    }

    @SerializedName("serviceStatus")
    @Expose
    private String serviceStatus6;

    public String getModel6() {
        return model6;
    }

    public void setModel6(String model6) {
        this.model6 = model6;
    }

    @SerializedName("model")
    @Expose
    private String model6;

    public String getEstimateTotal6() {
        return estimateTotal6;
    }

    public void setEstimateTotal6(String estimateTotal6) {
        this.estimateTotal6 = estimateTotal6;
    }

    /**
     * The estimate total arrives as text, so callers parse it before using it in any calculation.
     */
    @SerializedName("estimateTotal")
    @Expose
    private String estimateTotal6;


    public String getDeliveryDate6() {
        return deliveryDate6;
    }

    public void setDeliveryDate6(String deliveryDate6) {
        this.deliveryDate6 = deliveryDate6;
    }

    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate6;

    public String getId6() {
        return id6;
    }

    public void setId6(String id6) {
        this.id6 = id6;
    }

    /**
     * The id is held as a String, so an id the payload sends as a number is stored in its text
     * form.
     */
    @SerializedName("id")
    @Expose
    private String id6;

    public String getVehicleNumber6() {
        return vehicleNumber6;
    }

    public void setVehicleNumber6(String vehicleNumber6) {
        this.vehicleNumber6 = vehicleNumber6;
    }

    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber6;

    public String getCustomerName6() {
        return customerName6;
    }

    public void setCustomerName6(String customerName6) {
        this.customerName6 = customerName6;
    }

    @SerializedName("customerName")
    @Expose
    private String customerName6;

    public String getJobcardNo() {
        return jobcardNo;
    }

    public void setJobcardNo(String jobcardNo) {
        this.jobcardNo = jobcardNo;
    }

    /**
     * The key here is all lowercase "jobcardno", while ServiceHistory maps "jobcardNo", so the two
     * classes read differently cased keys.
     */
    @SerializedName("jobcardno")
    @Expose
    private String jobcardNo;


    public String getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(String isInsurance) {
        this.isInsurance = isInsurance;
    }

    /**
     * This is a String, not a Boolean, so callers compare its text instead of testing a flag, and
     * a missing key leaves it null.
     */
    @SerializedName("isInsurance")
    @Expose
    private String isInsurance;

    public Integer getClaimCount() {
        return ClaimCount;
    }

    public void setClaimCount(Integer claimCount) {
        ClaimCount = claimCount;
    }

    /**
     * The field name ClaimCount is capitalized while the key is lowercase "claimcount"; as an
     * Integer it is null when the key is absent, so unboxing needs a check.
     */
    @SerializedName("claimcount")
    @Expose
    private Integer ClaimCount;

}
