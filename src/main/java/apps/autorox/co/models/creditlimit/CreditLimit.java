/*
 * Carries a customer's credit position as parsed from JSON: the granted limit, the amount already
 * used, the credit period in days, a corporate flag, a mobile number, a name and the customer's
 * vehicles. The class only stores these values, so any remaining credit has to be worked out by
 * the caller from the two amounts.
 */
package apps.autorox.co.models.creditlimit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditLimit {

    /**
     * Parsed as a whole number, so Gson rejects a fractional JSON value here, unlike the used
     * amount, which is a Double.
     */
    @SerializedName("creditLimitAmount")
    @Expose
    private Integer creditLimitAmount;
    /**
     * Subtracting it from the Integer limit unboxes both, for example a limit of 5000 and 1250.5
     * used leave 3749.5. If either value is null, the unboxing throws.
     */
    @SerializedName("usedCreditLimitAmount")
    @Expose
    private Double usedCreditLimitAmount;
    @SerializedName("isCorporate")
    @Expose
    private Boolean isCorporate;
    @SerializedName("creditDurationDays")
    @Expose
    private Integer creditDurationDays;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * Null when the vehicleList key is missing, not an empty list.
     */
    @SerializedName("vehicleList")
    @Expose
    private List<Vehicle> vehicleList = null;
    @SerializedName("customerName")
    @Expose
    private String customerName;

    public Integer getCreditLimitAmount() {
        return creditLimitAmount;
    }

    public void setCreditLimitAmount(Integer creditLimitAmount) {
        this.creditLimitAmount = creditLimitAmount;
    }

    public Double getUsedCreditLimitAmount() {
        return usedCreditLimitAmount;
    }

    public void setUsedCreditLimitAmount(Double usedCreditLimitAmount) {
        this.usedCreditLimitAmount = usedCreditLimitAmount;
    }

    public Boolean getIsCorporate() {
        return isCorporate;
    }

    public void setIsCorporate(Boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    public Integer getCreditDurationDays() {
        return creditDurationDays;
    }

    public void setCreditDurationDays(Integer creditDurationDays) {
        this.creditDurationDays = creditDurationDays;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public List<Vehicle> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<Vehicle> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

}
