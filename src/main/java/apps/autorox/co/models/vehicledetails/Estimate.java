/*
 * Holds the cost summary of an estimate: labour, part and overall totals, a discount, two pending
 * counts, the service type and a raw list of payments. The totals are strings as sent, so any sum
 * needs parsing first. For example, "1200" and "300" parse to 1200.0 and 300.0, which add to
 * 1500.0.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Estimate {


    @SerializedName("totalLabourPrices")
    @Expose
    private String totalLabourPrices;
    /**
     * partsPending and pendingcount are separate keys, and each is a string read as sent.
     */
    @SerializedName("partsPending")
    @Expose
    private String partsPending;
    @SerializedName("pendingcount")
    @Expose
    private String pendingcount;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Starts as null, so a response without "payments" leaves getPayments() returning null rather
     * than an empty list. Because the list is typed List<Object>, Gson fills it with generic
     * values: JSON objects become maps, numbers become Double and strings stay String.
     */
    @SerializedName("payments")
    @Expose
    private List<Object> payments = null;
    @SerializedName("totalpartPrices")
    @Expose
    private String totalpartPrices;
    @SerializedName("totalprices")
    @Expose
    private String totalprices;
    @SerializedName("totalDiscount")
    @Expose
    private String totalDiscount;

    public String getPendingcount() {
        return pendingcount;
    }

    public void setPendingcount(String pendingcount) {
        this.pendingcount = pendingcount;
    }

    public String getPartsPending() {
        return partsPending;
    }

    public void setPartsPending(String partsPending) {
        this.partsPending = partsPending;
    }

    public String getTotalLabourPrices() {
        return totalLabourPrices;
    }

    public void setTotalLabourPrices(String totalLabourPrices) {
        this.totalLabourPrices = totalLabourPrices;
    }

    public String getTotalpartPrices() {
        return totalpartPrices;
    }

    public void setTotalpartPrices(String totalpartPrices) {
        this.totalpartPrices = totalpartPrices;
    }

    public List<Object> getPayments() {
        return payments;
    }

    public void setPayments(List<Object> payments) {
        this.payments = payments;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getTotalprices() {
        return totalprices;
    }

    public void setTotalprices(String totalprices) {
        this.totalprices = totalprices;
    }

}
