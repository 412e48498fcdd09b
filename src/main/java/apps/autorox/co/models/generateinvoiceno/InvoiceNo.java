/*
 * Carries the details of an invoice number response: the invoice number, two date strings, a code,
 * a tab abbreviation, a message, a numeric increment, and a list of Suggestion entries. It also
 * has a flag for whether the invoice was generated by this call. The fields are only stored, and
 * the dates stay as raw strings, so any parsing or formatting is up to the caller.
 */
package apps.autorox.co.models.generateinvoiceno;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceNo {

    @SerializedName("tabAbbr")
    @Expose
    private String tabAbbr;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Null, not empty, when the suggestionlist key is absent.
     */
    @SerializedName("suggestionlist")
    @Expose
    private List<Suggestion> suggestionlist = null;
    @SerializedName("invoiceno")
    @Expose
    private String invoiceno;
    /**
     * Both dates are kept exactly as the JSON sends them, and nothing here relates invoicedate to
     * invoicedateNew.
     */
    @SerializedName("invoicedate")
    @Expose
    private String invoicedate;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("invoicedateNew")
    @Expose
    private String invoicedateNew;
    /**
     * Boxed Boolean, so a missing key gives null, and using it directly in an if unboxes it and
     * throws. Comparing it with Boolean.TRUE avoids that.
     */
    @SerializedName("isInvoiceGeneratedNow")
    @Expose
    private Boolean isInvoiceGeneratedNow;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInvoicedateNew() {
        return invoicedateNew;
    }

    public void setInvoicedateNew(String invoicedateNew) {
        this.invoicedateNew = invoicedateNew;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Declared after the other fields and methods; its position has no effect on the Gson mapping,
     * which goes by the annotated name.
     */
    @SerializedName("incrementInId")
    @Expose
    private Integer incrementInId;

    public Integer getIncrementInId() {
        return incrementInId;
    }

    public void setIncrementInId(Integer incrementInId) {
        this.incrementInId = incrementInId;
    }

    public String getTabAbbr() {
        return tabAbbr;
    }

    public void setTabAbbr(String tabAbbr) {
        this.tabAbbr = tabAbbr;
    }

    public List<Suggestion> getSuggestionlist() {
        return suggestionlist;
    }

    public void setSuggestionlist(List<Suggestion> suggestionlist) {
        this.suggestionlist = suggestionlist;
    }

    public String getInvoiceno() {
        return invoiceno;
    }

    public void setInvoiceno(String invoiceno) {
        this.invoiceno = invoiceno;
    }

    public String getInvoicedate() {
        return invoicedate;
    }

    public void setInvoicedate(String invoicedate) {
        this.invoicedate = invoicedate;
    }

    public Boolean getIsInvoiceGeneratedNow() {
        return isInvoiceGeneratedNow;
    }

    public void setIsInvoiceGeneratedNow(Boolean isInvoiceGeneratedNow) {
        this.isInvoiceGeneratedNow = isInvoiceGeneratedNow;
    }

}
