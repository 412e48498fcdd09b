/*
 * Represents one JSON service history record, holding job card and invoice details, payment totals
 * and the nested line items, all built by Gson from the key in each @SerializedName. The
 * lineItemList array is decoded element by element into LineItem objects. All fields are boxed
 * types, Object or a List, so absent keys leave null. The accessors read and write fields
 * directly; no total, count or due amount is derived here.
 */
package apps.autorox.co.models.servicehistory1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceHistory {

    @SerializedName("jobcardNo")
    @Expose
    private String jobcardNo;
    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;
    @SerializedName("ticketType")
    @Expose
    private String ticketType;
    @SerializedName("vehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("jobcardDate")
    @Expose
    private String jobcardDate;
    @SerializedName("workshopName")
    @Expose
    private String workshopName;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * paid, dueAmount, grandTotal and invoiceAmount are independent keys. A grandTotal of 1000.0
     * with paid 400.0 does not set dueAmount to 600.0, since nothing here subtracts them.
     */
    @SerializedName("paid")
    @Expose
    private Double paid;
    @SerializedName("dueAmount")
    @Expose
    private Double dueAmount;
    /**
     * A single String for the whole value; it is not split or converted to numbers in this class.
     */
    @SerializedName("odoMeterInOut")
    @Expose
    private String odoMeterInOut;
    @SerializedName("serviceAdvisor")
    @Expose
    private String serviceAdvisor;
    /**
     * serviceType, packageType, packageName and offerName take their runtime type from the JSON
     * token: null stays null, a string becomes a String, a number a Double.
     */
    @SerializedName("serviceType")
    @Expose
    private Object serviceType;
    @SerializedName("packageType")
    @Expose
    private Object packageType;
    @SerializedName("packageName")
    @Expose
    private Object packageName;
    @SerializedName("offerName")
    @Expose
    private Object offerName;
    /**
     * Stays null, not an empty list, when the key is missing or null. A JSON [] gives an empty
     * ArrayList, and each element becomes a LineItem.
     */
    @SerializedName("lineItemList")
    @Expose
    private List<LineItem> lineItemList = null;
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;
    @SerializedName("invoiceAmount")
    @Expose
    private Double invoiceAmount;
    /**
     * Not checked against lineItemList.size(), so the two can differ. A fractional JSON number
     * here makes the parse throw.
     */
    @SerializedName("itemsCount")
    @Expose
    private Integer itemsCount;

    /**
     * No args constructor for use in serialization
     *
     */
    public ServiceHistory() {
    }

    public String getJobcardNo() {
        return jobcardNo;
    }

    public void setJobcardNo(String jobcardNo) {
        this.jobcardNo = jobcardNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(Double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(Integer itemsCount) {
        this.itemsCount = itemsCount;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getJobcardDate() {
        return jobcardDate;
    }

    public void setJobcardDate(String jobcardDate) {
        this.jobcardDate = jobcardDate;
    }

    public String getWorkshopName() {
        return workshopName;
    }

    public void setWorkshopName(String workshopName) {
        this.workshopName = workshopName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Double getPaid() {
        return paid;
    }

    public void setPaid(Double paid) {
        this.paid = paid;
    }

    public Double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public String getOdoMeterInOut() {
        return odoMeterInOut;
    }

    public void setOdoMeterInOut(String odoMeterInOut) {
        this.odoMeterInOut = odoMeterInOut;
    }

    public String getServiceAdvisor() {
        return serviceAdvisor;
    }

    public void setServiceAdvisor(String serviceAdvisor) {
        this.serviceAdvisor = serviceAdvisor;
    }

    public Object getServiceType() {
        return serviceType;
    }

    public void setServiceType(Object serviceType) {
        this.serviceType = serviceType;
    }

    public Object getPackageType() {
        return packageType;
    }

    public void setPackageType(Object packageType) {
        this.packageType = packageType;
    }

    public Object getPackageName() {
        return packageName;
    }

    public void setPackageName(Object packageName) {
        this.packageName = packageName;
    }

    public Object getOfferName() {
        return offerName;
    }

    public void setOfferName(Object offerName) {
        this.offerName = offerName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object. It may be
     * null, so check before iterating.
     */
    public List<LineItem> getLineItemList() {
        return lineItemList;
    }

    public void setLineItemList(List<LineItem> lineItemList) {
        this.lineItemList = lineItemList;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    /**
     * Stores the value as given, without updating invoiceAmount, paid or dueAmount.
     */
    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }
}
