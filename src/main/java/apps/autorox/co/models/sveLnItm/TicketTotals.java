/*
 * Carries a ticket's totals as parsed from JSON: balance, paid, grand, parts, labour and discount
 * totals, the round-off, the customer and insurance payable totals, and a list of per-tax totals.
 * The class only stores these values. It never derives grandTotal or balance from the other
 * fields, so after one value changes through a setter the rest stay as they were.
 */
package apps.autorox.co.models.sveLnItm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketTotals {

    /**
     * An independent value; the class does not check it against grandTotal minus paid.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;
    /**
     * The JSON keys are spelled "customerPaybleTotal" and "insurancePaybleTotal", and Gson matches
     * them exactly, so the names must stay as the JSON sends them.
     */
    @SerializedName("customerPaybleTotal")
    @Expose
    private Double customerPaybleTotal;
    @SerializedName("discountTotal")
    @Expose
    private Double discountTotal;
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;
    @SerializedName("insurancePaybleTotal")
    @Expose
    private Double insurancePaybleTotal;
    @SerializedName("paid")
    @Expose
    private Double paid;
    @SerializedName("labourTotal")
    @Expose
    private Double labourTotal;
    @SerializedName("partsTotal")
    @Expose
    private Double partsTotal;

    /**
     * Null, not empty, when the JSON has no "taxTotalList"; callers check it before iterating.
     */
    @SerializedName("taxTotalList")
    @Expose
    private List<TaxTotalList> taxTotalList = null;
    /**
     * Stored as received; nothing here adds it to grandTotal.
     */
    @SerializedName("roundOff")
    @Expose
    private Double roundOff;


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

    public Double getInsurancePaybleTotal() {
        return insurancePaybleTotal;
    }

    public void setInsurancePaybleTotal(Double insurancePaybleTotal) {
        this.insurancePaybleTotal = insurancePaybleTotal;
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

    public void setTaxTotalList(List<TaxTotalList> taxTotalList) {
        this.taxTotalList = taxTotalList;
    }

    public Double getCustomerPaybleTotal() {
        return customerPaybleTotal;
    }

    public void setCustomerPaybleTotal(Double customerPaybleTotal) {
        this.customerPaybleTotal = customerPaybleTotal;
    }

}
