/*
 * Holds one insurance claim record as Gson binds it from JSON. Each private field is tied to a
 * JSON key by @SerializedName and is reached through a plain getter and setter pair. Gson fills
 * the fields by reflection and callers then read them, while the setters let code build or patch a
 * record by hand. No method checks or converts anything, so every value, the dates and approved
 * amount included, stays the raw string the JSON gave. Any key absent from the JSON leaves its
 * field null.
 */
package apps.autorox.co.models.insurance;

import apps.autorox.co.models.inspectiondate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Result {
    /**
     * The getter hands back this same list, not a copy, so a caller who adds or removes photos
     * changes the record itself.
     */
    @SerializedName("accidentPhotos")
    @Expose
    private ArrayList<String> accidentPhotos;
    @SerializedName("claimNo")
    @Expose
    private String claimNo;
    /**
     * Kept as String, so any arithmetic on the amount needs parsing by the caller, and that
     * parsing fails on empty or non-numeric text.
     */
    @SerializedName("approveamount")
    @Expose
    private String approveamount;
    @SerializedName("approveDate")
    @Expose
    private String approveDate;
    @SerializedName("claimInfo")
    @Expose
    private String claimInfo;
    @SerializedName("surveyorMobile")
    @Expose
    private String surveyorMobile;
    /**
     * Gson binds each element to inspectiondate. The explicit null matches the default, so when
     * the key is missing the getter returns null rather than an empty list, and callers must check
     * before looping.
     */
    @SerializedName("inceptionDetails")
    @Expose
    private List<inspectiondate> inceptionDetails = null;
    @SerializedName("approveMode")
    @Expose
    private String approveMode;
    @SerializedName("claimversion")
    @Expose
    private String claimversion;
    @SerializedName("claimDate")
    @Expose
    private String claimDate;
    @SerializedName("surveyorId")
    @Expose
    private String surveyorId;
    @SerializedName("surveyorName")
    @Expose
    private String surveyorName;
    /**
     * Bound to the plain key email, whereas updateinsurance in this package reads its surveyor
     * address from surveyorEmail, so the same JSON does not fill both classes alike.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("claimFormImage")
    @Expose
    private String claimFormImage;
    /**
     * The JSON key is drivingLicenceImage while the field and its accessors use
     * drvingLicenseImage. Gson goes by the annotation, so the field can be renamed without
     * touching the JSON only as long as this key stays as it is.
     */
    @SerializedName("drivingLicenceImage")
    @Expose
    private String drvingLicenseImage;
    @SerializedName("firCopyImage")
    @Expose
    private String firCopyImage;
    @SerializedName("registrationImage")
    @Expose
    private String registrationImage;

    public ArrayList<String> getAccidentPhotos() {
        return accidentPhotos;
    }

    public void setAccidentPhotos(ArrayList<String> accidentPhotos) {
        this.accidentPhotos = accidentPhotos;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public String getApproveamount() {
        return approveamount;
    }

    public void setApproveamount(String approveamount) {
        this.approveamount = approveamount;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getClaimInfo() {
        return claimInfo;
    }

    public void setClaimInfo(String claimInfo) {
        this.claimInfo = claimInfo;
    }

    public String getSurveyorMobile() {
        return surveyorMobile;
    }

    public void setSurveyorMobile(String surveyorMobile) {
        this.surveyorMobile = surveyorMobile;
    }

    public List<inspectiondate> getInceptionDetails() {
        return inceptionDetails;
    }

    public void setInceptionDetails(List<inspectiondate> inceptionDetails) {
        this.inceptionDetails = inceptionDetails;
    }

    public String getApproveMode() {
        return approveMode;
    }

    public void setApproveMode(String approveMode) {
        this.approveMode = approveMode;
    }

    public String getClaimversion() {
        return claimversion;
    }

    public void setClaimversion(String claimversion) {
        this.claimversion = claimversion;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
    }

    public String getSurveyorId() {
        return surveyorId;
    }

    public void setSurveyorId(String surveyorId) {
        this.surveyorId = surveyorId;
    }

    public String getSurveyorName() {
        return surveyorName;
    }

    public void setSurveyorName(String surveyorName) {
        this.surveyorName = surveyorName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClaimFormImage() {
        return claimFormImage;
    }

    public void setClaimFormImage(String claimFormImage) {
        this.claimFormImage = claimFormImage;
    }

    public String getDrvingLicenseImage() {
        return drvingLicenseImage;
    }

    public void setDrvingLicenseImage(String drvingLicenseImage) {
        this.drvingLicenseImage = drvingLicenseImage;
    }

    public String getFirCopyImage() {
        return firCopyImage;
    }

    public void setFirCopyImage(String firCopyImage) {
        this.firCopyImage = firCopyImage;
    }

    public String getRegistrationImage() {
        return registrationImage;
    }

    public void setRegistrationImage(String registrationImage) {
        this.registrationImage = registrationImage;
    }
}
