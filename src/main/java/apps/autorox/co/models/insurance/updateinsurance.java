/*
 * Holds a claim record as a Gson-mapped bean with plain getters and setters and no logic. Its
 * fields cover much of what the insurance Result carries. Gson reads and writes the private fields
 * directly through their @SerializedName keys, so accessor names play no part in the JSON shape.
 * Values stay raw strings or string lists, and a key absent from the JSON leaves its field null.
 */
package apps.autorox.co.models.insurance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Differs from Result in this package on three keys. Inceptions are plain strings here, not
 * inspectiondate objects. Photos sit under damagedPhotos instead of accidentPhotos, and the
 * surveyor address sits under surveyorEmail instead of email. The two classes therefore cannot
 * parse the same JSON interchangeably.
 */
public class updateinsurance {
    @SerializedName("approveDate")
    @Expose
    private String approveDate;
    /**
     * Kept as text, like approveDate, so callers that need a number or a date must parse it
     * themselves and handle empty or malformed values.
     */
    @SerializedName("approveamount")
    @Expose
    private String approveamount;

    /**
     * The explicit null is the same as the default, so a missing key makes getInceptions return
     * null, not an empty list.
     */
    @SerializedName("inceptions")
    @Expose
    private List<String> inceptions = null;

    /**
     * The field name differs from the JSON key damagedPhotos, and Gson uses only the annotation
     * key. The getter returns this list itself, so changes made through it land in the object.
     */
    @SerializedName("damagedPhotos")
    @Expose
    private ArrayList<String> vehicleDamagedPhotos;

    @SerializedName("registrationImage")
    @Expose
    private String registrationImage;
    @SerializedName("drivingLicenceImage")
    @Expose
    private String drivingLicenceImage;
    @SerializedName("claimFormImage")
    @Expose
    private String claimFormImage;
    @SerializedName("firCopyImage")
    @Expose
    private String firCopyImage;
    @SerializedName("claimInfo")
    @Expose
    private String claimInfo;
    @SerializedName("claimNo")
    @Expose
    private String claimNo;
    @SerializedName("claimDate")
    @Expose
    private String claimDate;
    @SerializedName("surveyorName")
    @Expose
    private String surveyorName;
    @SerializedName("surveyorEmail")
    @Expose
    private String surveyorEmail;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("surveyorMobile")
    @Expose
    private String surveyorMobile;

    public ArrayList<String> getVehicleDamagedPhotos() {
        return vehicleDamagedPhotos;
    }

    public void setVehicleDamagedPhotos(ArrayList<String> vehicleDamagedPhotos) {
        this.vehicleDamagedPhotos = vehicleDamagedPhotos;
    }

    public String getRegistrationImage() {
        return registrationImage;
    }

    public void setRegistrationImage(String registrationImage) {
        this.registrationImage = registrationImage;
    }

    public String getDrivingLicenceImage() {
        return drivingLicenceImage;
    }

    public void setDrivingLicenceImage(String drivingLicenceImage) {
        this.drivingLicenceImage = drivingLicenceImage;
    }

    public String getClaimFormImage() {
        return claimFormImage;
    }

    public void setClaimFormImage(String claimFormImage) {
        this.claimFormImage = claimFormImage;
    }

    public String getFirCopyImage() {
        return firCopyImage;
    }

    public void setFirCopyImage(String firCopyImage) {
        this.firCopyImage = firCopyImage;
    }

    public String getClaimInfo() {
        return claimInfo;
    }

    public void setClaimInfo(String claimInfo) {
        this.claimInfo = claimInfo;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
    }

    public String getSurveyorName() {
        return surveyorName;
    }

    public void setSurveyorName(String surveyorName) {
        this.surveyorName = surveyorName;
    }

    public String getSurveyorEmail() {
        return surveyorEmail;
    }

    public void setSurveyorEmail(String surveyorEmail) {
        this.surveyorEmail = surveyorEmail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSurveyorMobile() {
        return surveyorMobile;
    }

    public void setSurveyorMobile(String surveyorMobile) {
        this.surveyorMobile = surveyorMobile;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getApproveamount() {
        return approveamount;
    }

    public void setApproveamount(String approveamount) {
        this.approveamount = approveamount;
    }

    public List<String> getInceptions() {
        return inceptions;
    }

    public void setInceptions(List<String> inceptions) {
        this.inceptions = inceptions;
    }
}
