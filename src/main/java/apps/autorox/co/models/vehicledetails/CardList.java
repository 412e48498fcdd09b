/*
 * Summarises a service job card: counts of parts and jobs, several amounts, status flags and
 * several text fields, each bound by Gson to the JSON key in its annotation. Counts and amounts
 * are strings, so callers parse them before comparing or adding. The flags are primitive booleans,
 * so a missing or null key leaves false rather than null. Several fields are declared below their
 * accessors, which has no effect on mapping.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardList {
    /**
     * partsCount and jobsCount hold text such as "3". Integer.parseInt("3") gives 3, while a null
     * or empty value throws.
     */
    @SerializedName("partsCount")
    @Expose
    private String partsCount;
    @SerializedName("jobsCount")
    @Expose
    private String jobsCount;
    @SerializedName("jobs")
    @Expose
    private String jobs;
    @SerializedName("serviceDetailsOptions")
    @Expose
    private String serviceDetailsOptions;
    @SerializedName("advAmount")
    @Expose
    private String advAmount;
    @SerializedName("invoiceAmount")
    @Expose
    private String invoiceAmount;
    /**
     * The JSON key is the lowercase "gststatus". Gson matches keys case-sensitively, so a key of
     * "gstStatus" would not bind and the flag would stay false.
     */
    @SerializedName("gststatus")
    @Expose
    private boolean gststatus;
    @SerializedName("repeatJob")
    @Expose
    private boolean repeatJob;
    @SerializedName("indentsPosted")
    @Expose
    private boolean indentsPosted;
    @SerializedName("qualityCheck")
    @Expose
    private String qualityCheck;
    @SerializedName("claimDetails")
    @Expose
    private String claimDetails;
    @SerializedName("damagedPhotos")
    @Expose
    private String damagedPhotos;
    /**
     * The JSON key keeps the "is" prefix while the accessors drop it: isCorporate() and
     * setCorporate().
     */
    @SerializedName("isCorporate")
    @Expose
    private boolean isCorporate;

    /**
     * As with isCorporate, the setter drops the "is" prefix, but the JSON key keeps it.
     */
    public boolean isMyAutorox() {
        return isMyAutorox;
    }

    public void setMyAutorox(boolean myAutorox) {
        isMyAutorox = myAutorox;
    }

    @SerializedName("isMyAutorox")
    @Expose
    private boolean isMyAutorox;

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    @SerializedName("ticketStatus")
    @Expose
    private String ticketStatus;

    public String getDents() {
        return dents;
    }

    public void setDents(String dents) {
        this.dents = dents;
    }

    @SerializedName("dents")

    @Expose
    private String dents;

    public String getJobsCreated() {
        return jobsCreated;
    }

    public void setJobsCreated(String jobsCreated) {
        this.jobsCreated = jobsCreated;
    }

    public String getJobsInProgressCount() {
        return jobsInProgressCount;
    }

    public void setJobsInProgressCount(String jobsInProgressCount) {
        this.jobsInProgressCount = jobsInProgressCount;
    }

    /**
     * Both the field name and the JSON key begin with a capital J. The key must arrive exactly as
     * "JobsAssigncount" to bind.
     */
    public String getJobsAssigncount() {
        return JobsAssigncount;
    }

    public void setJobsAssigncount(String jobsAssigncount) {
        JobsAssigncount = jobsAssigncount;
    }

    public String getEstimatedAmount() {
        return estimatedAmount;
    }

    public void setEstimatedAmount(String estimatedAmount) {
        this.estimatedAmount = estimatedAmount;
    }

    /**
     * estimatedAmount, jobsCreated, jobsInProgressCount and JobsAssigncount are declared together
     * after their accessors. Each is a string that stays null when its key is absent.
     */
    @SerializedName("estimatedAmount")
    @Expose
    private String estimatedAmount;
    @SerializedName("jobsCreated")
    @Expose
    private String jobsCreated;
    @SerializedName("jobsInProgressCount")
    @Expose
    private String jobsInProgressCount;
    @SerializedName("JobsAssigncount")
    @Expose
    private String JobsAssigncount;


    public String getClaimDocuments() {
        return claimDocuments;
    }

    public void setClaimDocuments(String claimDocuments) {
        this.claimDocuments = claimDocuments;
    }

    /**
     * claimDocuments, like claimDetails and damagedPhotos, is a single string on this card,
     * whereas Vehicledetails reads "damagedPhotos" as a list of DamagedPhotos.
     */
    @SerializedName("claimDocuments")
    @Expose
    private String claimDocuments;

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

    public String getDamagedPhotos() {
        return damagedPhotos;
    }

    public void setDamagedPhotos(String damagedPhotos) {
        this.damagedPhotos = damagedPhotos;
    }

    public String getPartsCount() {
        return partsCount;
    }

    public void setPartsCount(String partsCount) {
        this.partsCount = partsCount;
    }

    public String getJobsCount() {
        return jobsCount;
    }

    public void setJobsCount(String jobsCount) {
        this.jobsCount = jobsCount;
    }

    public String getJobs() {
        return jobs;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public String getServiceDetailsOptions() {
        return serviceDetailsOptions;
    }

    public void setServiceDetailsOptions(String serviceDetailsOptions) {
        this.serviceDetailsOptions = serviceDetailsOptions;
    }

    public String getAdvAmount() {
        return advAmount;
    }

    public void setAdvAmount(String advAmount) {
        this.advAmount = advAmount;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    /**
     * Returns false both when the key was false and when it was missing, so callers cannot tell
     * the two cases apart.
     */
    public boolean isGststatus() {
        return gststatus;
    }

    public void setGststatus(boolean gststatus) {
        this.gststatus = gststatus;
    }

    public boolean isRepeatJob() {
        return repeatJob;
    }

    public void setRepeatJob(boolean repeatJob) {
        this.repeatJob = repeatJob;
    }

    public boolean isIndentsPosted() {
        return indentsPosted;
    }

    public void setIndentsPosted(boolean indentsPosted) {
        this.indentsPosted = indentsPosted;
    }

    public boolean isCorporate() {
        return isCorporate;
    }

    public void setCorporate(boolean corporate) {
        isCorporate = corporate;
    }
}
