/*
 * Maps one vehicle record from a JSON payload: image, year, make, model, fuel, vehicle number,
 * customer name and mobile number, service status, dates, estimate total, job card number, claim
 * count and an insurance flag. Most field names carry a trailing 5 that the JSON keys lack, so the
 * annotation, not the field name, decides each key. Every value except the claim count is kept as
 * a String.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadyForDelivery {

    /**
     * The accessors keep the 5 suffix, as in getImage5 and setImage5, so calling code must use
     * those names even though the payload keys have none.
     */
    @SerializedName("image")
    @Expose
    private String image5;
    @SerializedName("year")
    @Expose
    private String year5;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo5;
    @SerializedName("serviceStatus")
    @Expose
    private String serviceStatus5;

    @SerializedName("model")
    @Expose
    private String model5;
    @SerializedName("estimateTotal")
    @Expose
    private String estimateTotal5;
    @SerializedName("make")
    @Expose
    private String make5;
    @SerializedName("fuel")
    @Expose
    private String fuel5;
    @SerializedName("id")
    @Expose
    private String id5;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber5;
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate5;
    @SerializedName("customerName")
    @Expose
    private String customerName5;

    /**
     * The key is the all-lowercase jobcardno, while the field and accessors use jobcardNo. Gson
     * matches keys case-sensitively, so the annotation string must stay exactly as written.
     */
    @SerializedName("jobcardno")
    @Expose
    private String jobcardNo;

    /**
     * ClaimCount is an Integer, so it is null rather than 0 when claimcount is absent, and
     * unboxing it into an int would then throw. Its key is also lowercase while the field starts
     * with a capital letter.
     */
    @SerializedName("claimcount")
    @Expose
    private Integer ClaimCount;

    /**
     * isInsurance is a String here, while Parts.EstMap maps the same key to a boolean, so this
     * value must be compared as text.
     */
    @SerializedName("isInsurance")
    @Expose
    private String isInsurance;

    /**
     * arrivalDate, like deliveryDate5, is kept as raw text; this class neither parses nor checks
     * its format.
     */
    @SerializedName("arrivalDate")
   @Expose
     private String arrivalDate;

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getImage5() {
        return image5;
    }

    public void setImage5(String image5) {
        this.image5 = image5;
    }

    public String getYear5() {
        return year5;
    }

    public void setYear5(String year5) {
        this.year5 = year5;
    }

    public String getMobileNo5() {
        return mobileNo5;
    }

    public void setMobileNo5(String mobileNo5) {
        this.mobileNo5 = mobileNo5;
    }

    public String getServiceStatus5() {
        return serviceStatus5;
    }

    public void setServiceStatus5(String serviceStatus5) {
        this.serviceStatus5 = serviceStatus5;
    }

    public String getModel5() {
        return model5;
    }

    public void setModel5(String model5) {
        this.model5 = model5;
    }

    public String getEstimateTotal5() {
        return estimateTotal5;
    }

    public void setEstimateTotal5(String estimateTotal5) {
        this.estimateTotal5 = estimateTotal5;
    }

    public String getMake5() {
        return make5;
    }

    public void setMake5(String make5) {
        this.make5 = make5;
    }

    public String getFuel5() {
        return fuel5;
    }

    public void setFuel5(String fuel5) {
        this.fuel5 = fuel5;
    }

    public String getId5() {
        return id5;
    }

    public void setId5(String id5) {
        this.id5 = id5;
    }

    public String getVehicleNumber5() {
        return vehicleNumber5;
    }

    public void setVehicleNumber5(String vehicleNumber5) {
        this.vehicleNumber5 = vehicleNumber5;
    }

    public String getDeliveryDate5() {
        return deliveryDate5;
    }

    public void setDeliveryDate5(String deliveryDate5) {
        this.deliveryDate5 = deliveryDate5;
    }

    public String getCustomerName5() {
        return customerName5;
    }

    public void setCustomerName5(String customerName5) {
        this.customerName5 = customerName5;
    }

    public String getJobcardNo() {
        return jobcardNo;
    }

    public void setJobcardNo(String jobcardNo) {
        this.jobcardNo = jobcardNo;
    }

    public Integer getClaimCount() {
        return ClaimCount;
    }

    public void setClaimCount(Integer claimCount) {
        ClaimCount = claimCount;
    }

    public String getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(String isInsurance) {
        this.isInsurance = isInsurance;
    }
}
