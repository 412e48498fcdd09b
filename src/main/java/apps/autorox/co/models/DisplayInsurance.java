/*
 * Holds insurance claim details from JSON, nested under a result key. The inner class carries
 * claim and policy numbers, insurer and surveyor contact data, dates, an amount, a list of dents
 * and several copy fields, all strings except the list. Nothing is parsed or validated: dates, the
 * amount and the copy fields pass through in whatever form the payload uses, and any missing key
 * leaves its field null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisplayInsurance {

    @SerializedName("result")
    @Expose
    private DisplayInsuranceResult result;

    public DisplayInsuranceResult getResult() {
        return result;
    }

    public void setResult(DisplayInsuranceResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing DisplayInsurance.
     * Outside code must create it through an instance, as insurance.new DisplayInsuranceResult().
     */
    public class DisplayInsuranceResult {

        /**
         * The JSON key starts with a capital letter (ClaimNo) while the field does not, and the
         * key must match the payload exactly.
         */
        @SerializedName("ClaimNo")
        @Expose
        private String claimNo;
        @SerializedName("firCopy")
        @Expose
        private String firCopy;
        @SerializedName("insuranceCompanyName")
        @Expose
        private String insuranceCompanyName;
        /**
         * The amount arrives as a string, so callers must parse it and handle null or non-numeric
         * text themselves.
         */
        @SerializedName("idvAmount")
        @Expose
        private String idvAmount;
        @SerializedName("policyType")
        @Expose
        private String policyType;
        @SerializedName("surveyorName")
        @Expose
        private String surveyorName;
        /**
         * Dates here, like policyExpireDate, are plain strings, and this class enforces no format
         * on them.
         */
        @SerializedName("accidentDate")
        @Expose
        private String accidentDate;

        /**
         * The key Dents is capitalised. The list stays null, not empty, when the key is absent,
         * and getDents returns this same list.
         */
        @SerializedName("Dents")
        @Expose
        private List<String> dents = null;

        @SerializedName("surveyorEmail")
        @Expose
        private String surveyorEmail;

        @SerializedName("insuranceCopy")
        @Expose
        private String insuranceCopy;

        @SerializedName("surveyorMobileNo")
        @Expose
        private String surveyorMobileNo;

        /**
         * Both getRCCopy/setRCCopy and getrCCopy/setrCCopy read and write this one field, so
         * either spelling works and the two can never disagree.
         */
        @SerializedName("rCCopy")
        @Expose
        private String rCCopy;

        @SerializedName("drivingLicenseNo")
        @Expose
        private String drivingLicenseNo;

        /**
         * These two fields have neither SerializedName nor Expose. A default Gson instance maps
         * them by their Java field names, but one built with excludeFieldsWithoutExposeAnnotation
         * skips them and leaves them null.
         */
        private String drivingLicenseExpDate;
        private String drivingLicenseImage;

        @SerializedName("policyExpireDate")
        @Expose
        private String policyExpireDate;

        @SerializedName("policyNumber")
        @Expose
        private String policyNumber;

        @SerializedName("claimForm")
        @Expose
        private String claimForm;

        public String getClaimForm() {
            return claimForm;
        }

        public void setClaimForm(String claimForm) {
            this.claimForm = claimForm;
        }

        public String getAccidentDate() {
            return accidentDate;
        }

        public void setAccidentDate(String accidentDate) {
            this.accidentDate = accidentDate;
        }




      public List<String>getDents() {
            return dents;
        }

        public void setDents(List<String> dents) {
            this.dents = dents;
        }

        public String getPolicyExpireDate() {
            return policyExpireDate;
        }

        public void setPolicyExpireDate(String policyExpireDate) {
            this.policyExpireDate = policyExpireDate;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }


        public String getClaimNo() {
            return claimNo;
        }

        public void setClaimNo(String claimNo) {
            this.claimNo = claimNo;
        }

        public String getFirCopy() {
            return firCopy;
        }

        public void setFirCopy(String firCopy) {
            this.firCopy = firCopy;
        }

        public String getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public void setInsuranceCompanyName(String insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }

        public String getIdvAmount() {
            return idvAmount;
        }

        public void setIdvAmount(String idvAmount) {
            this.idvAmount = idvAmount;
        }

        public String getPolicyType() {
            return policyType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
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
        public String getInsuranceCopy() {
            return insuranceCopy;
        }

        public void setInsuranceCopy(String insuranceCopy) {
            this.insuranceCopy = insuranceCopy;
        }
        public String getSurveyorMobileNo() {
            return surveyorMobileNo;
        }

        public void setSurveyorMobileNo(String surveyorMobileNo) {
            this.surveyorMobileNo = surveyorMobileNo;
        }

        public String getRCCopy() {
            return rCCopy;
        }

        public void setRCCopy(String rCCopy) {
            this.rCCopy = rCCopy;
        }

        /**
         * Second accessor pair for rCCopy with the lowercase-prefix spelling; it shares its state
         * with getRCCopy above.
         */
        public String getrCCopy() {
            return rCCopy;
        }

        public void setrCCopy(String rCCopy) {
            this.rCCopy = rCCopy;
        }

        public String getDrivingLicenseNo() {
            return drivingLicenseNo;
        }

        public void setDrivingLicenseNo(String drivingLicenseNo) {
            this.drivingLicenseNo = drivingLicenseNo;
        }

        public String getDrivingLicenseExpDate() {
            return drivingLicenseExpDate;
        }

        public void setDrivingLicenseExpDate(String drivingLicenseExpDate) {
            this.drivingLicenseExpDate = drivingLicenseExpDate;
        }

        public String getDrivingLicenseImage() {
            return drivingLicenseImage;
        }

        public void setDrivingLicenseImage(String drivingLicenseImage) {
            this.drivingLicenseImage = drivingLicenseImage;
        }
    }

}
