/*
 * Holds the login response payload as Gson binds it: many settings and flags, the user id and
 * role, a message, and three nested objects for workshop detail and two status ids. Gson fills the
 * private fields by reflection through their @SerializedName keys, and the getters and setters
 * only read and write them, with no checks or conversion. Flags come in three shapes, String,
 * Boolean and Integer, so each caller must test a flag in the form its field has. Any key missing
 * from the JSON leaves its field null.
 */
package apps.autorox.co.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares its simple name with the insurance Result, so a file that uses both must import one and
 * fully qualify the other.
 */
public class Result {

    @SerializedName("appointments")
    @Expose
    private String appointments;

    /**
     * The field keeps the is prefix while its accessors are getGdpr and setGdpr. Gson maps through
     * the annotation key isGdpr, so renaming the accessors does not change the JSON.
     */
    @SerializedName("isGdpr")
    @Expose
    private Boolean isGdpr;
    @SerializedName("variantManualEntry")
    @Expose
    private String variantManualEntry;
    @SerializedName("autoIssue")
    @Expose
    private String autoIssue;
    /**
     * This and several other enable flags are typed String, not Boolean. They hold whatever text
     * the JSON sends, so a Boolean test will not work on them, and callers must compare against
     * the exact string they expect.
     */
    @SerializedName("isStaticStickerEnabled")
    @Expose
    private String isStaticStickerEnabled;
    @SerializedName("arabicTranslation")
    @Expose
    private String arabicTranslation;
    @SerializedName("invoiceTemplate")
    @Expose
    private String invoiceTemplate;
    @SerializedName("checklist")
    @Expose
    private String checklist;
    @SerializedName("isCreditLimitEnabled")
    @Expose
    private String isCreditLimitEnabled;
    @SerializedName("amc")
    @Expose
    private String amc;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("consumables")
    @Expose
    private String consumables;
    /**
     * Boxed Boolean, as are isGdpr and status. Each is null when its key is absent, and unboxing
     * null in a condition throws NullPointerException.
     */
    @SerializedName("privacyaccept")
    @Expose
    private Boolean privacyaccept;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("accessoriesEnable")
    @Expose
    private String accessoriesEnable;
    /**
     * The JSON key starts with a capital letter but the field does not. Gson matches keys
     * case-sensitively, so the annotation must keep the capital for this value to bind, and the
     * same holds for DentImageCount below.
     */
    @SerializedName("AssignTechnician")
    @Expose
    private String assignTechnician;
    /**
     * The count arrives as a String, so any numeric use needs parsing, which fails on empty or
     * non-digit text.
     */
    @SerializedName("DentImageCount")
    @Expose
    private String dentImageCount;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("dentsenable")
    @Expose
    private String dentsenable;
    @SerializedName("customerdetailEnableFunctionality")
    @Expose
    private String customerdetailEnableFunctionality;
    @SerializedName("myAutoroxEnable")
    @Expose
    private String myAutoroxEnable;
    /**
     * This and the next three values are boxed Integer, so they are null rather than zero when
     * absent. Comparing two of them with == compares references outside the small cached range of
     * -128 to 127, so use equals, or unbox after a null check.
     */
    @SerializedName("autoGenerateStatus")
    @Expose
    private Integer autoGenerateStatus;
    @SerializedName("prefixAutoIncrementStatus")
    @Expose
    private Integer prefixAutoIncrementStatus;
    @SerializedName("manualStatus")
    @Expose
    private Integer manualStatus;
    @SerializedName("serviceadvisor")
    @Expose
    private Integer serviceadvisor;
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * The nested JSON objects bind to DeliveredStatusId, Workshopdetail and CheckinStatusId, which
     * are same-package types since none is imported. A missing or null object leaves its field
     * null, so chained getter calls need a null check first.
     */
    @SerializedName("deliveredStatusId")
    @Expose
    private DeliveredStatusId deliveredStatusId;
    @SerializedName("workshopdetail")
    @Expose
    private Workshopdetail workshopdetail;
    @SerializedName("insuranceFunctionality")
    @Expose
    private String insuranceFunctionality;
    @SerializedName("checkinStatusId")
    @Expose
    private CheckinStatusId checkinStatusId;
    @SerializedName("invoicePrefix")
    @Expose
    private String invoicePrefix;

    public String getAppointments() {
        return appointments;
    }

    public void setAppointments(String appointments) {
        this.appointments = appointments;
    }

    public Boolean getGdpr() {
        return isGdpr;
    }

    public void setGdpr(Boolean gdpr) {
        isGdpr = gdpr;
    }

    public String getVariantManualEntry() {
        return variantManualEntry;
    }

    public void setVariantManualEntry(String variantManualEntry) {
        this.variantManualEntry = variantManualEntry;
    }

    public String getAutoIssue() {
        return autoIssue;
    }

    public void setAutoIssue(String autoIssue) {
        this.autoIssue = autoIssue;
    }

    public String getIsStaticStickerEnabled() {
        return isStaticStickerEnabled;
    }

    public void setIsStaticStickerEnabled(String isStaticStickerEnabled) {
        this.isStaticStickerEnabled = isStaticStickerEnabled;
    }

    public String getArabicTranslation() {
        return arabicTranslation;
    }

    public void setArabicTranslation(String arabicTranslation) {
        this.arabicTranslation = arabicTranslation;
    }

    public String getInvoiceTemplate() {
        return invoiceTemplate;
    }

    public void setInvoiceTemplate(String invoiceTemplate) {
        this.invoiceTemplate = invoiceTemplate;
    }

    public String getChecklist() {
        return checklist;
    }

    public void setChecklist(String checklist) {
        this.checklist = checklist;
    }

    public String getIsCreditLimitEnabled() {
        return isCreditLimitEnabled;
    }

    public void setIsCreditLimitEnabled(String isCreditLimitEnabled) {
        this.isCreditLimitEnabled = isCreditLimitEnabled;
    }

    public String getAmc() {
        return amc;
    }

    public void setAmc(String amc) {
        this.amc = amc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getConsumables() {
        return consumables;
    }

    public void setConsumables(String consumables) {
        this.consumables = consumables;
    }

    public Boolean getPrivacyaccept() {
        return privacyaccept;
    }

    public void setPrivacyaccept(Boolean privacyaccept) {
        this.privacyaccept = privacyaccept;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAccessoriesEnable() {
        return accessoriesEnable;
    }

    public void setAccessoriesEnable(String accessoriesEnable) {
        this.accessoriesEnable = accessoriesEnable;
    }

    public String getAssignTechnician() {
        return assignTechnician;
    }

    public void setAssignTechnician(String assignTechnician) {
        this.assignTechnician = assignTechnician;
    }

    public String getDentImageCount() {
        return dentImageCount;
    }

    public void setDentImageCount(String dentImageCount) {
        this.dentImageCount = dentImageCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDentsenable() {
        return dentsenable;
    }

    public void setDentsenable(String dentsenable) {
        this.dentsenable = dentsenable;
    }

    public String getCustomerdetailEnableFunctionality() {
        return customerdetailEnableFunctionality;
    }

    public void setCustomerdetailEnableFunctionality(String customerdetailEnableFunctionality) {
        this.customerdetailEnableFunctionality = customerdetailEnableFunctionality;
    }

    /**
     * From here the accessors follow a different order from the fields. Neither Java nor Gson
     * depends on that order, because Gson works on the fields.
     */
    public CheckinStatusId getCheckinStatusId() {
        return checkinStatusId;
    }

    public void setCheckinStatusId(CheckinStatusId checkinStatusId) {
        this.checkinStatusId = checkinStatusId;
    }

    public String getInsuranceFunctionality() {
        return insuranceFunctionality;
    }

    public void setInsuranceFunctionality(String insuranceFunctionality) {
        this.insuranceFunctionality = insuranceFunctionality;
    }

    public Workshopdetail getWorkshopdetail() {
        return workshopdetail;
    }

    public void setWorkshopdetail(Workshopdetail workshopdetail) {
        this.workshopdetail = workshopdetail;
    }

    public DeliveredStatusId getDeliveredStatusId() {
        return deliveredStatusId;
    }

    public void setDeliveredStatusId(DeliveredStatusId deliveredStatusId) {
        this.deliveredStatusId = deliveredStatusId;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getServiceadvisor() {
        return serviceadvisor;
    }

    public void setServiceadvisor(Integer serviceadvisor) {
        this.serviceadvisor = serviceadvisor;
    }

    public Integer getManualStatus() {
        return manualStatus;
    }

    public void setManualStatus(Integer manualStatus) {
        this.manualStatus = manualStatus;
    }

    public Integer getPrefixAutoIncrementStatus() {
        return prefixAutoIncrementStatus;
    }

    public void setPrefixAutoIncrementStatus(Integer prefixAutoIncrementStatus) {
        this.prefixAutoIncrementStatus = prefixAutoIncrementStatus;
    }

    public Integer getAutoGenerateStatus() {
        return autoGenerateStatus;
    }

    public void setAutoGenerateStatus(Integer autoGenerateStatus) {
        this.autoGenerateStatus = autoGenerateStatus;
    }

    public String getMyAutoroxEnable() {
        return myAutoroxEnable;
    }

    public void setMyAutoroxEnable(String myAutoroxEnable) {
        this.myAutoroxEnable = myAutoroxEnable;
    }

    public String getInvoicePrefix() {
        return invoicePrefix;
    }

    public void setInvoicePrefix(String invoicePrefix) {
        this.invoicePrefix = invoicePrefix;
    }
}
