/*
 * Holds the money totals of one ticket as Gson reads them from, or writes them to, JSON, with each
 * field bound to the key named in its SerializedName annotation. Every amount is a boxed Double,
 * so a key missing from the input leaves the field null instead of zero, and callers doing
 * arithmetic must check for null before unboxing. The class only stores values and computes
 * nothing, so any agreement between the parts and the grand total depends on whoever fills it.
 */
package apps.autorox.co.models.vuejs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketTotals {

    @SerializedName("insurancePayableTotal")
    @Expose
    private Double insurancePayableTotal;
    @SerializedName("customerPayableTotal")
    @Expose
    private Double customerPayableTotal;
    @SerializedName("balance")
    @Expose
    private Double balance;
    @SerializedName("discountTotal")
    @Expose
    private Double discountTotal;
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;
    @SerializedName("paid")
    @Expose
    private Double paid;
    @SerializedName("labourTotal")
    @Expose
    private Double labourTotal;
    @SerializedName("roundOff")
    @Expose
    private Double roundOff;
    @SerializedName("partsTotal")
    @Expose
    private Double partsTotal;
    /**
     * Per-tax breakdown; it stays null unless the JSON carries this key or a caller sets it, so
     * check for null before iterating.
     */
    @SerializedName("taxTotalList")
    @Expose
    private List<TaxTotalList> taxTotalList = null;

    public Double getInsurancePayableTotal() {
        return insurancePayableTotal;
    }

    public void setInsurancePayableTotal(Double insurancePayableTotal) {
        this.insurancePayableTotal = insurancePayableTotal;
    }

    public Double getCustomerPayableTotal() {
        return customerPayableTotal;
    }

    public void setCustomerPayableTotal(Double customerPayableTotal) {
        this.customerPayableTotal = customerPayableTotal;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Double getDiscountTotal() {
        return discountTotal;
    }

    public void setDiscountTotal(Double discountTotal) {
        this.discountTotal = discountTotal;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Double getPaid() {
        return paid;
    }

    public void setPaid(Double paid) {
        this.paid = paid;
    }

    public Double getLabourTotal() {
        return labourTotal;
    }

    public void setLabourTotal(Double labourTotal) {
        this.labourTotal = labourTotal;
    }

    public Double getRoundOff() {
        return roundOff;
    }

    public void setRoundOff(Double roundOff) {
        this.roundOff = roundOff;
    }

    public Double getPartsTotal() {
        return partsTotal;
    }

    public void setPartsTotal(Double partsTotal) {
        this.partsTotal = partsTotal;
    }

    public List<TaxTotalList> getTaxTotalList() {
        return taxTotalList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setTaxTotalList(List<TaxTotalList> taxTotalList) {
        this.taxTotalList = taxTotalList;
    }
}
