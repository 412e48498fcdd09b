/*
 * Outer wrapper of the invoice number response. It pairs a checklist offer filter string with the
 * nested InvoiceNo object, which carries the generated number, the dates, a message and the
 * suggestions.
 */
package apps.autorox.co.models.generateinvoiceno;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExampleGenInvNo {

    @SerializedName("checklistOfferFilter")
    @Expose
    private String checklistOfferFilter;
    /**
     * Null when the invoiceNo key is missing, so check it before reading any invoice fields.
     */
    @SerializedName("invoiceNo")
    @Expose
    private InvoiceNo invoiceNo;

    public String getChecklistOfferFilter() {
        return checklistOfferFilter;
    }

    public void setChecklistOfferFilter(String checklistOfferFilter) {
        this.checklistOfferFilter = checklistOfferFilter;
    }

    public InvoiceNo getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(InvoiceNo invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

}
