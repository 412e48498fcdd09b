/*
 * Binds a surveyor's claim record from JSON through Gson. It covers the claim id, version and
 * service ticket, the applied and approved amounts and dates, the vehicle number, status, images,
 * part details and inspection entries. Amounts and dates arrive as strings and are stored
 * unparsed, so any arithmetic or date handling falls to the caller. The class only stores what
 * Gson sets: there is no validation and no derived value, and every getter returns its field as
 * stored.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyorDetail {

/**
 * Kept as a String, like approvalAmount, so a value such as "1500.50" must be parsed by the reader
 * before it is compared with the approved amount.
 */
@SerializedName("appliedAmount")
@Expose
private String appliedAmount;
@SerializedName("claimId")
@Expose
private String claimId;
@SerializedName("serviceTicket")
@Expose
private String serviceTicket;
/**
 * The JSON keys "email", "mobileNo" and "name" map to surveyor-prefixed fields. Renaming a field
 * is safe for Gson, but changing the annotation breaks binding.
 */
@SerializedName("email")
@Expose
private String surveyorEmail;
@SerializedName("mobileNo")
@Expose
private String surveyorMobileNo;
@SerializedName("name")
@Expose
private String surveyorName;
/**
 * Starts null rather than empty, and stays null when the payload omits "img", so readers must
 * check it before iterating.
 */
@SerializedName("img")
@Expose
private List<Img> img = null;
@SerializedName("appliedDate")
@Expose
private String appliedDate;
@SerializedName("vehicleNumber")
@Expose
private String vehicleNumber;
@SerializedName("approvalAmount")
@Expose
private String approvalAmount;
@SerializedName("partDetails")
@Expose
private PartDetails partDetails;
@SerializedName("approvalDate")
@Expose
private String approvalDate;
@SerializedName("status")
@Expose
private String status;
/**
 * The key is all lower-case "inspectionlist". Like img, this list stays null when the key is
 * absent.
 */
@SerializedName("inspectionlist")
@Expose
private List<Inspectionlist> inspectionlist = null;
@SerializedName("claimVersion")
@Expose
private String claimVersion;
/**
 * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
 * object.
 */
public List<Img> getImg() {
return img;
}

public void setImg(List<Img> img) {
this.img = img;
}
public String getApprovalDate() {
        return approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
        }

        public String getAppliedDate() {
        return appliedDate;
        }

        public void setAppliedDate(String appliedDate) {
        this.appliedDate = appliedDate;
        }

        public String getVehicleNumber() {
        return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
        }

        public String getApprovalAmount() {
        return approvalAmount;
        }

        public void setApprovalAmount(String approvalAmount) {
        this.approvalAmount = approvalAmount;
        }

        public PartDetails getPartDetails() {
        return partDetails;
        }

        public void setPartDetails(PartDetails partDetails) {
        this.partDetails = partDetails;
        }

        public String getAppliedAmount() {
        return appliedAmount;
        }

        public void setAppliedAmount(String appliedAmount) {
        this.appliedAmount = appliedAmount;
        }

public String getServiceTicket() {
        return serviceTicket;
        }

        public void setServiceTicket(String serviceTicket) {
        this.serviceTicket = serviceTicket;
        }

public String getSurveyorEmail() {
        return surveyorEmail;
        }

        public void setSurveyorEmail(String surveyorEmail) {
        this.surveyorEmail = surveyorEmail;
        }

public String getSurveyorMobileNo() {
        return surveyorMobileNo;
        }

        public void setSurveyorMobileNo(String surveyorMobileNo) {
        this.surveyorMobileNo = surveyorMobileNo;
        }

public String getSurveyorName() {
        return surveyorName;
        }

        public void setSurveyorName(String surveyorName) {
        this.surveyorName = surveyorName;
        }
public String getStatus() {
        return status;
        }

        public void setStatus(String status) {
        this.status = status;
        }

public String getClaimId() {
        return claimId;
        }

        public void setClaimId(String claimId) {
        this.claimId = claimId;
        }

public List<Inspectionlist> getInspectionlist() {
        return inspectionlist;
        }

        public void setInspectionlist(List<Inspectionlist> inspectionlist) {
        this.inspectionlist = inspectionlist;
        }

public String getClaimVersion() {
        return claimVersion;
        }

        public void setClaimVersion(String claimVersion) {
        this.claimVersion = claimVersion;
        }

}
