/*
 * Gson model of one service done at another workshop, read from the service history answer. It
 * keeps the invoice data, odometer reading, service package and workshop name as single values,
 * and the work done as a list of LineItems. Unlike most models here, every field also has a
 * setter, so an entry can be changed after parsing or filled in by hand.
 */
package apps.autorox.co.models.serviceHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One service done elsewhere, in the service history.
 */
public class Service {

    /**
     * The date is kept as the server's text; nothing here parses it or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("invoiceNumber")
    @Expose
    private String invoiceNumber;
    /**
     * Boxed Doubles, like odometerReading, stay null when the answer omits them, so unboxing one
     * without a check throws a NullPointerException.
     */
    @SerializedName("invoiceTotal")
    @Expose
    private Double invoiceTotal;
    @SerializedName("odometerReading")
    @Expose
    private Double odometerReading;
    @SerializedName("servicePackage")
    @Expose
    private String servicePackage;
    @SerializedName("workshopName")
    @Expose
    private String workshopName;
    /**
     * Null, not an empty list, when the answer has no lineItems key, so callers must check before
     * iterating.
     */
    @SerializedName("lineItems")
    @Expose
    private List<LineItems> lineItems = null;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public Double getInvoiceTotal() {
        return invoiceTotal;
    }

    public void setInvoiceTotal(Double invoiceTotal) {
        this.invoiceTotal = invoiceTotal;
    }

    public Double getOdometerReading() {
        return odometerReading;
    }

    public void setOdometerReading(Double odometerReading) {
        this.odometerReading = odometerReading;
    }

    public String getServicePackage() {
        return servicePackage;
    }

    public void setServicePackage(String servicePackage) {
        this.servicePackage = servicePackage;
    }

    public String getWorkshopName() {
        return workshopName;
    }

    public void setWorkshopName(String workshopName) {
        this.workshopName = workshopName;
    }

    public List<LineItems> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<LineItems> lineItems) {
        this.lineItems = lineItems;
    }
}
