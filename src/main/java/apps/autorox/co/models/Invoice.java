/*
 * Maps a JSON job record through Gson, with each field bound to a key by @SerializedName and
 * exposed through plain getters and setters that do no validation. It shares most keys with
 * InsuranceClaim but adds image, and most accessor names end in 4. The arrivalDate, claimCount,
 * jobcardNo and isInsurance accessors keep unsuffixed names. All values are nullable, and a key
 * missing from the JSON leaves its field null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Invoice {

    /**
     * Integer, so an absent key stays null and unboxing it would throw; the JSON key is all lower
     * case.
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
     * Held as text, so a JSON number such as 980 is stored as "980" and must be parsed before use.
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
     * Text, not Boolean: a JSON true is stored as "true".
     */
    @SerializedName("isInsurance")
    @Expose
    private String isInsurance;
    @SerializedName("jobcardno")
    @Expose
    private String jobcardNo;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * The only field here with no counterpart in InsuranceClaim.
     */
    @SerializedName("image")
    @Expose
    private String image;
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


    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }


    /**
     * The suffix 4 is part of the name only; this getter reads the plain model field.
     */
    public String getModel4() {
        return model;
    }

    public void setModel4(String model) {
        this.model = model;
    }

    public String getImage4() {
        return image;
    }

    public void setImage4(String image) {
        this.image = image;
    }

    public String getVehicleNumber4() {
        return vehicleNumber;
    }

    public void setVehicleNumber4(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }


    public String getMobileNo4() {
        return mobileNo;
    }

    public void setMobileNo4(String mobileNo) {
        this.mobileNo = mobileNo;
    }


    public String getServiceStatus4() {
        return serviceStatus;
    }

    public void setServiceStatus4(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getId4() {
        return id;
    }

    public void setId4(String id) {
        this.id = id;
    }

    public String getCustomerName4() {
        return customerName;
    }

    public void setCustomerName4(String customerName) {
        this.customerName = customerName;
    }

    public String getFuel4() {
        return fuel;
    }

    public void setFuel4(String fuel) {
        this.fuel = fuel;
    }

    public String getEstimateTotal4() {
        return estimateTotal;
    }

    public void setEstimateTotal4(String estimateTotal) {
        this.estimateTotal = estimateTotal;
    }

    public String getMake4() {
        return make;
    }

    public void setMake4(String make) {
        this.make = make;
    }

    public String getDeliveryDate4() {
        return deliveryDate;
    }

    public void setDeliveryDate4(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getYear4() {
        return year;
    }

    public void setYear4(String year) {
        this.year = year;
    }

    /**
     * Unlike getClaimcount in InsuranceClaim, this accessor capitalises Count, so code moving
     * between the two models must use the matching name.
     */
    public Integer getClaimCount() {
        return claimCount;
    }

    public void setClaimCount(Integer integer) {
        this.claimCount = integer;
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

}
