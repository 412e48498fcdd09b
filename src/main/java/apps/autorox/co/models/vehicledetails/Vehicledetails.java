/*
 * Aggregates one vehicle's service record as Gson reads it: history, customervoice entries,
 * odometer, ticket, insurance, estimate, dents, damage photos, claims, acclist and techlist
 * entries, the payment record, a job card summary and two flags. Lists that start as a new
 * ArrayList stay empty when their key is absent, but dents and damagedphotos start null, so
 * callers check those two before iterating. An explicit JSON null replaces even an initialised
 * list with null. Getters return the held objects themselves, so changes made through them alter
 * this record.
 */
package apps.autorox.co.models.vehicledetails;

import apps.autorox.co.models.HistoryList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Vehicledetails {

    /**
     * This field is package-private, so classes in this package can read or replace it without
     * going through the accessors.
     */
    @SerializedName("historyList")
    @Expose
    List<HistoryList> historyList = new ArrayList<>();

    @SerializedName("customervoice")
    @Expose
    private List<Customervoice> customervoice = new ArrayList<>();
    @SerializedName("odometer")
    @Expose
    private Odometer odometer;
    @SerializedName("serviceTicketDetails")
    @Expose
    private ServiceTicketDetails serviceTicketDetails;
    @SerializedName("insuranceDetails")
    @Expose
    private InsuranceDetails insuranceDetails;
    @SerializedName("estimate")
    @Expose
    private Estimate estimate;
    @SerializedName("dents")
    @Expose
    private List<Dent> dents = null;
    /**
     * The field is named damagedphotos but the JSON key is "damagedPhotos". Gson uses the
     * annotation, so renaming the field alone keeps the binding intact.
     */
    @SerializedName("damagedPhotos")
    @Expose
    private List<DamagedPhotos> damagedphotos = null;
    @SerializedName("claimInfo")
    private List<ClaimInfo> claimList = new ArrayList<>();

    @SerializedName("acclist")
    @Expose
    private List<Acclist> acclist = new ArrayList<>();
    @SerializedName("techlist")
    @Expose
    private List<Techlist> techlist = new ArrayList<>();

    @SerializedName("vehicleDetail")
    @Expose
    private VehicleDetail vehicleDetail;

    @SerializedName("advanceAmount")
    @Expose
    private AdvanceAmount advanceAmount;

    /**
     * This flag is boxed, so getPostIndent() returns null when the key is absent, and unboxing
     * that into a boolean throws NullPointerException.
     */
    @SerializedName("isPostIndent")
    @Expose
    private Boolean isPostIndent;

    public List<HistoryList> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryList> historyList) {
        this.historyList = historyList;
    }

    public List<Customervoice> getCustomervoice() {
        return customervoice;
    }

    public void setCustomervoice(List<Customervoice> customervoice) {
        this.customervoice = customervoice;
    }

    public Odometer getOdometer() {
        return odometer;
    }

    public void setOdometer(Odometer odometer) {
        this.odometer = odometer;
    }

    public ServiceTicketDetails getServiceTicketDetails() {
        return serviceTicketDetails;
    }

    public void setServiceTicketDetails(ServiceTicketDetails serviceTicketDetails) {
        this.serviceTicketDetails = serviceTicketDetails;
    }

    public InsuranceDetails getInsuranceDetails() {
        return insuranceDetails;
    }

    public void setInsuranceDetails(InsuranceDetails insuranceDetails) {
        this.insuranceDetails = insuranceDetails;
    }

    public Estimate getEstimate() {
        return estimate;
    }

    public void setEstimate(Estimate estimate) {
        this.estimate = estimate;
    }

    public List<Dent> getDents() {
        return dents;
    }

    public void setDents(List<Dent> dents) {
        this.dents = dents;
    }

    public List<Acclist> getAcclist() {
        return acclist;
    }

    public void setAcclist(List<Acclist> acclist) {
        this.acclist = acclist;
    }

    public List<Techlist> getTechlist() {
        return techlist;
    }

    public void setTechlist(List<Techlist> techlist) {
        this.techlist = techlist;
    }

    public List<ClaimInfo> getClaimList() {
        return claimList;
    }

    public void setClaimList(List<ClaimInfo> claimList) {
        this.claimList = claimList;
    }

    public VehicleDetail getVehicleDetail() {
        return vehicleDetail;
    }

    public void setVehicleDetail(VehicleDetail vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    public AdvanceAmount getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(AdvanceAmount advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public Boolean getPostIndent() {
        return isPostIndent;
    }

    public void setPostIndent(Boolean postIndent) {
        isPostIndent = postIndent;
    }

    public List<DamagedPhotos> getDamagedphotos() {
        return damagedphotos;
    }

    public void setDamagedphotos(List<DamagedPhotos> damagedphotos) {
        this.damagedphotos = damagedphotos;
    }

    public CardList getCardList() {
        return CardList;
    }

    public void setCardList(CardList cardList) {
        CardList = cardList;
    }

    /**
     * The field and its type share the name CardList; in expressions such as return CardList, the
     * field is meant. The JSON key is the capitalised "CardList".
     */
    @SerializedName("CardList")
    @Expose
    private CardList CardList;

    public boolean isInvoiceGenreated() {
        return isInvoiceGenreated;
    }

    public void setInvoiceGenreated(boolean invoiceGenreated) {
        isInvoiceGenreated = invoiceGenreated;
    }

    /**
     * This is a primitive boolean, so a missing key reads as false. The key is spelled
     * "isInvoiceGenreated" and must match that exactly.
     */
    @SerializedName("isInvoiceGenreated")
    @Expose
    private boolean isInvoiceGenreated;
}
