/*
 * Holds a credit limit amount and a credit duration in days parsed from JSON. Unlike CreditLimit,
 * the limit here is a Double, so fractional amounts parse.
 */
package apps.autorox.co.models.customerdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditInfo {

    @SerializedName("creditLimitAmount")
    @Expose
    private Double creditLimitAmount;
    /**
     * Whole days, and null when the key is absent.
     */
    @SerializedName("creditDurationDays")
    @Expose
    private Integer creditDurationDays;

    public Double getCreditLimitAmount() {
        return creditLimitAmount;
    }

    public void setCreditLimitAmount(Double creditLimitAmount) {
        this.creditLimitAmount = creditLimitAmount;
    }

    public Integer getCreditDurationDays() {
        return creditDurationDays;
    }

    public void setCreditDurationDays(Integer creditDurationDays) {
        this.creditDurationDays = creditDurationDays;
    }

}
