/*
 * Wraps the invoiceNo JSON object as an InvoiceNo from the generateinvoiceno package; a missing
 * key leaves it null.
 */
package apps.autorox.co.models;

import apps.autorox.co.models.generateinvoiceno.InvoiceNo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExampleGenInvNo {

    @SerializedName("invoiceNo")
    @Expose
    private InvoiceNo invoiceNo;

    public InvoiceNo getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(InvoiceNo invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

}
