/*
 * Holds one decoded "result" object: Gson fills each field from the JSON key named in its
 * @SerializedName, giving a set of Integer counters and a set of typed lists (work in progress,
 * approval pending, invoices, ready for delivery, technician assignments, insurance claims,
 * services, collisions, garages, estimation requests, spares pending and estimations). The list
 * fields start as empty ArrayLists, so a payload that omits a key still yields an empty list,
 * while an explicit JSON null replaces it with null. Counters have no default and stay null when
 * their key is absent. List getters return the stored list itself and setters keep the reference
 * they are given, so every caller shares and can change the same list.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result {

    /**
     * Counters are Integer rather than int, so a key missing from the JSON leaves them null;
     * unboxing one into an int without a null check throws NullPointerException.
     */
    @SerializedName("approvalPendingCount")
    @Expose
    private Integer approvalPendingCount;

    /**
     * Approval-pending entries decode into WorkInProgress objects, the same element type used by
     * the "workinprogress" list, so both lists hold records of one shape.
     */
    @SerializedName("approvalPending")
    @Expose
    private List<WorkInProgress> approvalPending = new ArrayList<>();

    /**
     * The JSON key is capitalized "Delivered" and the field keeps that casing; the Java name can
     * change without affecting decoding, but the annotation string must match the payload key
     * exactly, case included.
     */
    @SerializedName("Delivered")
    @Expose
    private Integer Delivered;

    /**
     * Counts such as this one come straight from the payload; nothing in this class derives them
     * from the sizes of the matching lists, so a count and its list can differ.
     */
    @SerializedName("invoiceCount")
    @Expose
    private Integer invoiceCount;

    @SerializedName("estimateCount")
    @Expose
    private Integer estimateCount;

    @SerializedName("sparespendingCount")
    @Expose
    private Integer sparespendingCount;

    @SerializedName("assignTechnicianCount")
    @Expose
    private Integer assignTechnicianCount;

    @SerializedName("workinprogressCount")
    @Expose
    private Integer workinprogressCount;

    @SerializedName("insuranceCount")
    @Expose
    private Integer insuranceCount;

    @SerializedName("serviceVehicles")
    @Expose
    private Integer serviceVehicles;

    /**
     * The Java name workInProgress differs in case from the JSON key "workinprogress"; only the
     * annotation value decides which key fills the field.
     */
    @SerializedName("workinprogress")
    @Expose
    private List<WorkInProgress> workInProgress = new ArrayList<>();

    /**
     * Filled from the capitalized "Invoice" key, not "invoice".
     */
    @SerializedName("Invoice")
    @Expose
    private List<Invoice> invoice = new ArrayList<>();

    @SerializedName("readyForDelivery")
    @Expose
    private List<ReadyForDelivery> readyForDelivery = new ArrayList<>();

    @SerializedName("assignTechnician")
    @Expose
    private List<AssignTechnician> assignTechnician = new ArrayList<>();

    /**
     * The JSON key is all lowercase "insuranceclaims", while the field and accessors use
     * insuranceClaims.
     */
    @SerializedName("insuranceclaims")
    @Expose
    private List<InsuranceClaim> insuranceClaims = new ArrayList<>();

    @SerializedName("service")
    @Expose
    private List<Service> service = new ArrayList<>();

    public Integer getApprovalPendingCount() {
        return approvalPendingCount;
    }

    public void setApprovalPendingCount(Integer approvalPendingCount) {
        this.approvalPendingCount = approvalPendingCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<WorkInProgress> getApprovalPending() {
        return approvalPending;
    }

    /**
     * Stores the reference as given; passing null replaces the empty default, and later
     * getApprovalPending calls return null.
     */
    public void setApprovalPending(List<WorkInProgress> approvalPending) {
        this.approvalPending = approvalPending;
    }

    public Integer getDelivered() {
        return Delivered;
    }

    public void setDelivered(Integer delivered) {
        Delivered = delivered;
    }

    public Integer getInvoiceCount() {
        return invoiceCount;
    }

    public void setInvoiceCount(Integer invoiceCount) {
        this.invoiceCount = invoiceCount;
    }

    public Integer getEstimateCount() {
        return estimateCount;
    }

    public void setEstimateCount(Integer estimateCount) {
        this.estimateCount = estimateCount;
    }

    public Integer getSparespendingCount() {
        return sparespendingCount;
    }

    public void setSparespendingCount(Integer sparespendingCount) {
        this.sparespendingCount = sparespendingCount;
    }

    public Integer getAssignTechnicianCount() {
        return assignTechnicianCount;
    }

    public void setAssignTechnicianCount(Integer assignTechnicianCount) {
        this.assignTechnicianCount = assignTechnicianCount;
    }

    public Integer getWorkinprogressCount() {
        return workinprogressCount;
    }

    public void setWorkinprogressCount(Integer workinprogressCount) {
        this.workinprogressCount = workinprogressCount;
    }

    public Integer getInsuranceCount() {
        return insuranceCount;
    }

    public void setInsuranceCount(Integer insuranceCount) {
        this.insuranceCount = insuranceCount;
    }



    public Integer getServiceVehicles() {
        return serviceVehicles;
    }

    public void setServiceVehicles(Integer serviceVehicles) {
        this.serviceVehicles = serviceVehicles;
    }


    public List<WorkInProgress> getWorkInProgress() {
        return workInProgress;
    }

    public void setWorkInProgress(List<WorkInProgress> workInProgress) {
        this.workInProgress = workInProgress;
    }

    public List<Invoice> getInvoice() {
        return invoice;
    }

    public void setInvoice(List<Invoice> invoice) {
        this.invoice = invoice;
    }

    public List<ReadyForDelivery> getReadyForDelivery() {
        return readyForDelivery;
    }

    public void setReadyForDelivery(List<ReadyForDelivery> readyForDelivery) {
        this.readyForDelivery = readyForDelivery;
    }

    public List<AssignTechnician> getAssignTechnician() {
        return assignTechnician;
    }

    public void setAssignTechnician(List<AssignTechnician> assignTechnician) {
        this.assignTechnician = assignTechnician;
    }

    public List<InsuranceClaim> getInsuranceClaims() {
        return insuranceClaims;
    }

    public void setInsuranceClaims(List<InsuranceClaim> insuranceClaims) {
        this.insuranceClaims = insuranceClaims;
    }

    public List<Service> getService() {
        return service;
    }

    public void setService(List<Service> service) {
        this.service = service;
    }

    /**
     * This accessor and the few after it use fields declared further down the class; Java resolves
     * fields regardless of where they appear in the class body, so member order does not matter
     * here.
     */
    public List<Collision> getCollision() {
        return collision;
    }

    public void setCollision(List<Collision> collision) {
        this.collision = collision;
    }

    public List<Garage> getGarage() {
        return garage;
    }

    public void setGarage(List<Garage> garage) {
        this.garage = garage;
    }

    public List<EstimationRequest> getEstimationRequest() {
        return estimationRequest;
    }

    public void setEstimationRequest(List<EstimationRequest> estimationRequest) {
        this.estimationRequest = estimationRequest;
    }

    public Integer getCollisionVehicles() {
        return collisionVehicles;
    }

    public void setCollisionVehicles(Integer collisionVehicles) {
        this.collisionVehicles = collisionVehicles;
    }

    /**
     * These fields follow the accessors that use them; declaration order affects neither member
     * access nor how Gson maps the keys.
     */
    @SerializedName("collision")
    @Expose
    private List<Collision> collision = new ArrayList<>();

    /**
     * The JSON key is plural "garages", while the field and accessors use the singular garage.
     */
    @SerializedName("garages")
    @Expose
    private List<Garage> garage = new ArrayList<>();

    @SerializedName("estimationRequest")
    @Expose
    private List<EstimationRequest> estimationRequest = new ArrayList<>();

    /**
     * Like the other counters, this Integer is null when "collisionVehicles" is missing from the
     * payload.
     */
    @SerializedName("collisionVehicles")
    @Expose
    private Integer collisionVehicles;

    public List<SparesPending> getSparesPending() {
        return sparesPending;
    }

    public void setSparesPending(List<SparesPending> sparesPending) {
        this.sparesPending = sparesPending;
    }

    /**
     * Filled from the "listSparesPending" key, not "sparesPending"; sparespendingCount carries its
     * own separate count, and nothing here keeps the two in step.
     */
    @SerializedName("listSparesPending")
    @Expose
    private List<SparesPending> sparesPending = new ArrayList<>();

    public List<MyAutuorxEstimation> getMyAutuorxEstimation() {
        return myAutuorxEstimation;
    }

    public void setMyAutuorxEstimation(List<MyAutuorxEstimation> myAutuorxEstimation) {
        this.myAutuorxEstimation = myAutuorxEstimation;
    }

    /**
     * The blank lines between this annotation and its field are ignored by Java, so it still
     * applies to myAutuorxEstimation below; the key must stay spelled exactly as the payload sends
     * it.
     */
    @SerializedName("myAutuorxEstimation")


    @Expose
    private List<MyAutuorxEstimation> myAutuorxEstimation = new ArrayList<>();


    public Integer getReadyForDeliveryCount() {
        return readyForDeliveryCount;
    }

    public void setReadyForDeliveryCount(Integer readyForDeliveryCount) {
        this.readyForDeliveryCount = readyForDeliveryCount;
    }

    /**
     * The accessor names follow the JSON key "vehiclesInGarabageCount" exactly as it is spelled,
     * so matching it in other code means using this same spelling.
     */
    public Integer getVehiclesInGarabageCount() {
        return vehiclesInGarabageCount;
    }

    public void setVehiclesInGarabageCount(Integer vehiclesInGarabageCount) {
        this.vehiclesInGarabageCount = vehiclesInGarabageCount;
    }

    @SerializedName("vehiclesInGarabageCount")
    @Expose
    private Integer vehiclesInGarabageCount;


    /**
     * readyForDeliveryCount is read from its own key and is not computed from the size of the
     * readyForDelivery list.
     */
    @SerializedName("readyForDeliveryCount")
    @Expose
    private Integer readyForDeliveryCount;

}
