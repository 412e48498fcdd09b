/*
 * Describes one entry of the list held by cardlist: a service ticket with its counts, amounts,
 * status strings and yes-no markers, each bound by Gson to the JSON key in its @SerializedName.
 * Numbers and flags use boxed Integer, Double and Boolean, so a missing key leaves null rather
 * than 0 or false. Apart from getters and setters there is no logic; the class neither computes
 * the counts nor checks that they agree with one another.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unboxing a null, as in int n = card.getJobsCount(); or if (card.getIsCorporate()), throws
 * NullPointerException, so callers reading these wrappers should check for null first.
 */
public class cards {

    @SerializedName("serviceTicketNumber")
    @Expose
    private String serviceTicketNumber;
    /**
     * Integer fields need whole JSON numbers: Gson rejects a value such as 3.5 here with a
     * JsonSyntaxException, which fails the whole parse rather than this field alone.
     */
    @SerializedName("jobsCount")
    @Expose
    private Integer jobsCount;
    /**
     * An Integer here, while WorkshopDetailsInvoice keeps a field of the same name as a String, so
     * code comparing the two must convert one side.
     */
    @SerializedName("serviceTicketID")
    @Expose
    private Integer serviceTicketID;
    @SerializedName("serviceDetailsOptions")
    @Expose
    private String serviceDetailsOptions;
    /**
     * Like damagedPhotos and claimDocuments, this holds one String; if the JSON sends an array or
     * object under this key, Gson cannot read it into a String and throws.
     */
    @SerializedName("jobs")
    @Expose
    private String jobs;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("visitsCount")
    @Expose
    private Integer visitsCount;
    @SerializedName("ticketStatus")
    @Expose
    private String ticketStatus;
    /**
     * Boolean fields accept JSON true or false; Gson's Boolean adapter also accepts a quoted
     * string and parses it, so "true" becomes true while any other text, such as "yes", becomes
     * false.
     */
    @SerializedName("isMyAutorox")
    @Expose
    private Boolean isMyAutorox;
    /**
     * Amounts are Double, so decimal fractions are held as binary approximations; adding 0.1 and
     * 0.2 gives 0.30000000000000004, which matters when sums are shown or compared.
     */
    @SerializedName("estimatedAmount")
    @Expose
    private Double estimatedAmount;
    @SerializedName("damagedPhotos")
    @Expose
    private String damagedPhotos;
    @SerializedName("gststatus")
    @Expose
    private Boolean gststatus;
    @SerializedName("isCorporate")
    @Expose
    private Boolean isCorporate;
    @SerializedName("pactStatus")
    @Expose
    private String pactStatus;
    /**
     * Unlike estimatedAmount and invoiceAmount this amount is an Integer, so it follows the
     * whole-number rule that applies to jobsCount.
     */
    @SerializedName("advAmount")
    @Expose
    private Integer advAmount;
    @SerializedName("invoiceAmount")
    @Expose
    private Double invoiceAmount;
    @SerializedName("jobsCreated")
    @Expose
    private String jobsCreated;
    @SerializedName("indentsPosted")
    @Expose
    private Boolean indentsPosted;
    @SerializedName("repeatJob")
    @Expose
    private Boolean repeatJob;
    @SerializedName("partsCount")
    @Expose
    private Integer partsCount;
    @SerializedName("claimDetails")
    @Expose
    private String claimDetails;
    @SerializedName("qualityCheck")
    @Expose
    private String qualityCheck;
    @SerializedName("insuranceExists")
    @Expose
    private Boolean insuranceExists;

    @SerializedName("claimDocuments")
    @Expose
    private String claimDocuments;

    /**
     * The JSON key contains spaces and differs in case from the field, so this annotation is the
     * only link between them, and Gson matches its text exactly.
     */
    @SerializedName("Jobs Assign count")
    @Expose
    private Integer jobsAssignCount;

    @SerializedName("jobsCompletedCount")
    @Expose
    private Integer jobsCompletedCount;

    @SerializedName("jobsInProgressCount")
    @Expose
    private Integer jobsInProgressCount;


    @SerializedName("email")
    @Expose
    private String email;


    public String getClaimDocuments() {
        return claimDocuments;
    }

    public void setClaimDocuments(String claimDocuments) {
        this.claimDocuments = claimDocuments;
    }

    public String getDamagedPhotos() {
        return damagedPhotos;
    }

    public void setDamagedPhotos(String damagedPhotos) {
        this.damagedPhotos = damagedPhotos;
    }

    public Integer getPartsCount() {
        return partsCount;
    }

    public void setPartsCount(Integer partsCount) {
        this.partsCount = partsCount;
    }

    public Integer getAdvAmount() {
        return advAmount;
    }

    public void setAdvAmount(Integer advAmount) {
        this.advAmount = advAmount;
    }

    public Boolean getInsuranceExists() {
        return insuranceExists;
    }

    public void setInsuranceExists(Boolean insuranceExists) {
        this.insuranceExists = insuranceExists;
    }

    public Double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(Double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public Boolean getRepeatJob() {
        return repeatJob;
    }

    public void setRepeatJob(Boolean repeatJob) {
        this.repeatJob = repeatJob;
    }

    public Boolean getIsCorporate() {
        return isCorporate;
    }

    public void setIsCorporate(Boolean isCorporate) {
        this.isCorporate = isCorporate;
    }

    public String getJobsCreated() {
        return jobsCreated;
    }

    public void setJobsCreated(String jobsCreated) {
        this.jobsCreated = jobsCreated;
    }

    public Integer getJobsInProgressCount() {
        return jobsInProgressCount;
    }

    public void setJobsInProgressCount(Integer jobsInProgressCount) {
        this.jobsInProgressCount = jobsInProgressCount;
    }

    public String getPactStatus() {
        return pactStatus;
    }

    public void setPactStatus(String pactStatus) {
        this.pactStatus = pactStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getJobsCompletedCount() {
        return jobsCompletedCount;
    }

    public void setJobsCompletedCount(Integer jobsCompletedCount) {
        this.jobsCompletedCount = jobsCompletedCount;
    }

    public Integer getJobsAssignCount() {
        return jobsAssignCount;
    }

    public void setJobsAssignCount(Integer jobsAssignCount) {
        this.jobsAssignCount = jobsAssignCount;
    }

    public String getQualityCheck() {
        return qualityCheck;
    }

    public void setQualityCheck(String qualityCheck) {
        this.qualityCheck = qualityCheck;
    }

    public String getClaimDetails() {
        return claimDetails;
    }

    public void setClaimDetails(String claimDetails) {
        this.claimDetails = claimDetails;
    }

    public String getServiceTicketNumber() {
        return serviceTicketNumber;
    }

    public void setServiceTicketNumber(String serviceTicketNumber) {
        this.serviceTicketNumber = serviceTicketNumber;
    }

    public Integer getJobsCount() {
        return jobsCount;
    }

    public void setJobsCount(Integer jobsCount) {
        this.jobsCount = jobsCount;
    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public Integer getServiceTicketID() {
        return serviceTicketID;
    }

    public void setServiceTicketID(Integer serviceTicketID) {
        this.serviceTicketID = serviceTicketID;
    }

    public String getServiceDetailsOptions() {
        return serviceDetailsOptions;
    }

    public void setServiceDetailsOptions(String serviceDetailsOptions) {
        this.serviceDetailsOptions = serviceDetailsOptions;
    }

    public Boolean getGststatus() {
        return gststatus;
    }

    public void setGststatus(Boolean gststatus) {
        this.gststatus = gststatus;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getVisitsCount() {
        return visitsCount;
    }

    public void setVisitsCount(Integer visitsCount) {
        this.visitsCount = visitsCount;
    }

    public Boolean getIndentsPosted() {
        return indentsPosted;
    }

    public void setIndentsPosted(Boolean indentsPosted) {
        this.indentsPosted = indentsPosted;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public Boolean getIsMyAutorox() {
        return isMyAutorox;
    }

    public void setIsMyAutorox(Boolean isMyAutorox) {
        this.isMyAutorox = isMyAutorox;
    }

    public Double getEstimatedAmount() {
        return estimatedAmount;
    }

    public void setEstimatedAmount(Double estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

}
