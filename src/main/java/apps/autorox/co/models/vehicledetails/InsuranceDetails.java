/*
 * Holds a vehicle's insurance and claim data: the policy name, number and type, the insured value,
 * the expiry, the driver's licence number and expiry, the accident and application dates, a copy
 * reference and an approval flag. Gson fills each field from the key in its annotation, and any
 * string left absent is null. Dates and the amount are raw strings with no parsing or validation
 * here, so any format checks fall to callers.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsuranceDetails {
    /**
     * Holds whatever string the response gives for the copy; nothing here checks or loads it.
     */
    @SerializedName("insuranceCopy")
    @Expose
    private String insuranceCopy;
    @SerializedName("accidentDate")
    @Expose
    private String accidentDate;
    @SerializedName("licenseNo")
    @Expose
    private String licenseNo;
    @SerializedName("licenseExpireDate")
    @Expose
    private String licenseExpireDate;
    /**
     * The JSON keys "applydate", "approvalstatus" and "policytype" are all lowercase and must
     * match exactly for Gson to bind them.
     */
    @SerializedName("applydate")
    @Expose
    private String applydate;
    /**
     * This is a primitive boolean, so a missing or null "approvalstatus" reads as false, the same
     * as an explicit false.
     */
    @SerializedName("approvalstatus")
    @Expose
    private boolean approvalstatus;
    @SerializedName("policytype")
    @Expose
    private String policytype;
    /**
     * The insured value arrives as a string, so parse it before any comparison. Compared as text,
     * "500000" sorts below "60000".
     */
    @SerializedName("idvAmount")
    @Expose
    private String idvAmount;
    @SerializedName("insuranceName")
    @Expose
    private String insuranceName;
    @SerializedName("policyNumber")
    @Expose
    private String policyNumber;
    @SerializedName("expDate")
    @Expose
    private String expDate;

    public String getAccidentDate() {
        return accidentDate;
    }

    public void setAccidentDate(String accidentDate) {
        this.accidentDate = accidentDate;
    }

    public String getInsuranceCopy() {
        return insuranceCopy;
    }

    public void setInsuranceCopy(String insuranceCopy) {
        this.insuranceCopy = insuranceCopy;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public void setLicenseExpireDate(String licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public boolean isApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(boolean approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    public String getPolicytype() {
        return policytype;
    }

    public void setPolicytype(String policytype) {
        this.policytype = policytype;
    }

    public String getIdvAmount() {
        return idvAmount;
    }

    public void setIdvAmount(String idvAmount) {
        this.idvAmount = idvAmount;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }
}
