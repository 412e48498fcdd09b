/*
 * Holds one service-history record mapped by Gson from JSON: job card, invoice, vehicle and
 * payment values plus two nested lists. Each field is bound to the JSON key named in its
 * @SerializedName, and the accessors only return or replace the stored values. Entries under
 * lineItemList are read into LineItem from the parent models package, not into the LineItems class
 * beside this one. Entries under services are read into Service objects.
 */
package apps.autorox.co.models.serviceHistory;

import apps.autorox.co.models.LineItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All numeric fields are Double or Integer wrappers, so any amount whose key is missing stays
 * null. Callers must check for null before doing arithmetic on it.
 */
public class ServiceHistoryNew {
    @SerializedName("jobcardNo")
    @Expose
    private String jobcardNo;
    @SerializedName("invoiceNo")
    @Expose
    private String invoiceNo;
    @SerializedName("invoiceAmount")
    @Expose
    private Double invoiceAmount;
    /**
     * Stored as sent in the JSON. Nothing in this class ties it to the size of lineItemList or
     * services.
     */
    @SerializedName("itemsCount")
    @Expose
    private Integer itemsCount;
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
    @SerializedName("paid")
    @Expose
    private Double paid;
    @SerializedName("dueAmount")
    @Expose
    private Double dueAmount;
    @SerializedName("odoMeterInOut")
    @Expose
    private String odoMeterInOut;
    @SerializedName("serviceAdvisor")
    @Expose
    private String serviceAdvisor;
    /**
     * These fields are typed Object, so their runtime type depends on the JSON value: a String for
     * text, a Double for numbers, a map for objects. Callers need an instanceof check before
     * casting.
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
     * Starts null. Gson leaves it null when the key is absent and builds a new list when it is
     * present, so callers need a null check before iterating.
     */
    @SerializedName("lineItemList")
    @Expose
    private List<LineItem> lineItemList = null;
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;

    /**
     * Like lineItemList, this stays null unless the JSON carries a services key.
     */
    @SerializedName("services")
    @Expose
    private List<Service> services = null;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this record.
     */
    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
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
     * Returns the stored list reference, which may be null when the JSON had no lineItemList.
     */
    public List<LineItem> getLineItemList() {
        return lineItemList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * are visible here.
     */
    public void setLineItemList(List<LineItem> lineItemList) {
        this.lineItemList = lineItemList;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

}
