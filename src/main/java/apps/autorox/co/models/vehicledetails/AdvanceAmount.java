/*
 * Holds the payment record for a service: advance, discount and invoice entries, each with a date,
 * an amount and a mode of payment. All of them are kept as strings exactly as the JSON sends them.
 * Gson fills each field by its annotated key, and a key absent from the response leaves null.
 * Amounts need parsing before any arithmetic: Double.parseDouble("1500") gives 1500.0, a null
 * value throws NullPointerException and a non-numeric one throws NumberFormatException.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvanceAmount {
    @SerializedName("advanceDate")
    @Expose
    private String advanceDate;
    @SerializedName("advanceAmount")
    @Expose
    private String advanceAmount;
    @SerializedName("discountDate")
    @Expose
    private String discountDate;
    @SerializedName("advanceModeOfPayment")
    @Expose
    private String advanceModeOfPayment;
    @SerializedName("discountAmount")
    @Expose
    private String discountAmount;
    /**
     * This invoiceAmount is separate from the invoiceAmount in CardList; each is a string read
     * from its own JSON object.
     */
    @SerializedName("invoiceAmount")
    @Expose
    private String invoiceAmount;
    @SerializedName("invoiceModeOfPayment")
    @Expose
    private String invoiceModeOfPayment;
    @SerializedName("invoiceDate")
    @Expose
    private String invoiceDate;

    /**
     * The field behind this pair is declared below these accessors. Gson binds fields by
     * reflection, so declaration order has no effect on mapping.
     */
    public String getDiscountModeOfPayment() {
        return discountModeOfPayment;
    }

    public void setDiscountModeOfPayment(String discountModeOfPayment) {
        this.discountModeOfPayment = discountModeOfPayment;
    }

    /**
     * Completes the discount group alongside discountDate and discountAmount, and binds to the key
     * "discountModeOfPayment".
     */
    @SerializedName("discountModeOfPayment")
    @Expose
    private String discountModeOfPayment;

    public String getAdvanceDate() {
        return advanceDate;
    }

    public void setAdvanceDate(String advanceDate) {
        this.advanceDate = advanceDate;
    }

    public String getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(String advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public String getDiscountDate() {
        return discountDate;
    }

    public void setDiscountDate(String discountDate) {
        this.discountDate = discountDate;
    }

    public String getAdvanceModeOfPayment() {
        return advanceModeOfPayment;
    }

    public void setAdvanceModeOfPayment(String advanceModeOfPayment) {
        this.advanceModeOfPayment = advanceModeOfPayment;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getInvoiceModeOfPayment() {
        return invoiceModeOfPayment;
    }

    public void setInvoiceModeOfPayment(String invoiceModeOfPayment) {
        this.invoiceModeOfPayment = invoiceModeOfPayment;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }
}
