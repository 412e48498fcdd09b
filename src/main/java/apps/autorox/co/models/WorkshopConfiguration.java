/*
 * Holds a workshop's settings as Gson reads them from JSON: each field is bound to one key through
 * @SerializedName and reached through a plain getter and setter pair, with no checks, defaults or
 * conversion. Every value, whether it reads as a flag, a length, a label or an expression, is kept
 * as a String, so any parsing into numbers or booleans happens in the callers. Fields start as
 * null and stay null when their key is absent from the input.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkshopConfiguration {
    @Expose
    @SerializedName("isVATApplicableForCorporate")
    private String isVatApplicableForCorporate;
    /**
     * The JSON key starts with a capital S and uses Taxin, and both must stay as written for Gson
     * to match it.
     */
    @Expose
    @SerializedName("ShowTaxinProformaInvoice")
    private String showTaxinProformaInvoice;
    @Expose
    @SerializedName("currencySymbol")
    private String currencySymbol;
    /**
     * Kept as text even though it holds a length: Gson's String adapter accepts a JSON number, so
     * a value of 6 arrives as "6", and a caller must parse it, for example with Integer.parseInt,
     * which throws on null or on non-numeric text.
     */
    @Expose
    @SerializedName("pincodeMaxLength")
    private String pincodeMaxLength;
    /**
     * Also text; a caller using it as a count of digits must parse it first, and a missing key
     * leaves null rather than 0.
     */
    @Expose
    @SerializedName("digitsAfterDecimal")
    private String digitsAfterDecimal;
    @Expose
    @SerializedName("stateOrRegionLabel")
    private String stateOrRegionLabel;
    @Expose
    @SerializedName("stateOrRegionCodeLabel")
    private String stateOrRegionCodeLabel;
    @Expose
    @SerializedName("showFooterAds")
    private String showFooterAds;
    @Expose
    @SerializedName("registrationValidation")
    private String registrationValidation;
    /**
     * Unlike the other fields, this one starts with a capital letter, and its JSON key does too.
     */
    @Expose
    @SerializedName("EnableHourlyLabour")
    private String EnableHourlyLabour;
    /**
     * Flag-like values are Strings as well: Gson's String adapter reads a JSON true as the text
     * "true", so callers test them by text, e.g. "true".equals(getInsuranceEnable()), which also
     * yields false when the key was absent and the field is null.
     */
    @Expose
    @SerializedName("insuranceEnable")
    private String insuranceEnable;
    @Expose
    @SerializedName("mobileNoMaxLength")
    private String mobileNoMaxLength;
    @Expose
    @SerializedName("isNextServiceDateEditable")
    private String isNextServiceDateEditable;
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;
    /**
     * The key begins with a capital C; the field does not.
     */
    @Expose
    @SerializedName("CurrencyName")
    private String currencyName;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("taxationType")
    private String taxationType;
    @Expose
    @SerializedName("taxMaxLength")
    private String taxMaxLength;
    @Expose
    @SerializedName("firstDigitValidation")
    private String firstDigitValidation;
    @Expose
    @SerializedName("flatTax")
    private String flatTax;
    /**
     * Stored verbatim; nothing in this class compiles, checks or applies it.
     */
    @Expose
    @SerializedName("validationExpression")
    private String validationExpression;
    @Expose
    @SerializedName("taxLabel")
    private String taxLabel;
    @Expose
    @SerializedName("vehicleRegistrationText")
    private String vehicleRegistrationText;
    /**
     * The key spells HSN in capitals; the field and accessors use Hsn.
     */
    @Expose
    @SerializedName("isHSNDisplay")
    private String isHsnDisplay;
    /**
     * Field, key and accessors share the spelling vehical, so a search for vehicle finds only the
     * vehicleRegistrationText accessors, not this one.
     */
    @Expose
    @SerializedName("vehicalRegistrationTextType")
    private String vehicalRegistrationTextType;
    @Expose
    @SerializedName("countryMasterPhoneCode")
    private String countryMasterPhoneCode;
    @Expose
    @SerializedName("isVinNoMandatory")
    private String isVinNoMandatory;
    @Expose
    @SerializedName("isGdprWorkshop")
    private String isGdprWorkshop;

    /**
     * The key begins with a capital P.
     */
    @Expose
    @SerializedName("PartsAndServicesBifurcation")
    private String partsAndServicesBifurcation;

    @Expose
    @SerializedName("showTemporaryRegistrationNo")
    private String showTemporaryRegistrationNo;


    /**
     * Held apart from taxationType; nothing in this class links the corporate values to the
     * general one or falls back between them, so a caller wanting a default must pick it itself.
     */
    @Expose
    @SerializedName("corporateTaxationType")
    private String corporateTaxationType;

    @Expose
    @SerializedName("corporateOtherTaxationType")
    private String corporateOtherTaxationType;

    /**
     * Getters return the stored reference unchanged and setters replace it without validation, so
     * any String, including null, is accepted.
     */
    public String getCorporateTaxationType() {
        return corporateTaxationType;
    }

    public void setCorporateTaxationType(String corporateTaxationType) {
        this.corporateTaxationType = corporateTaxationType;
    }

    public String getCorporateOtherTaxationType() {
        return corporateOtherTaxationType;
    }

    public void setCorporateOtherTaxationType(String corporateOtherTaxationType) {
        this.corporateOtherTaxationType = corporateOtherTaxationType;
    }

    public String getEnableHourlyLabour() {
        return EnableHourlyLabour;
    }

    /**
     * Assigns without this. because the parameter differs from the field only in its first letter;
     * if the parameter were renamed to EnableHourlyLabour, this line would assign the parameter to
     * itself and the field would never change.
     */
    public void setEnableHourlyLabour(String enableHourlyLabour) {
        EnableHourlyLabour = enableHourlyLabour;
    }

    public String getShowTemporaryRegistrationNo() {
        return showTemporaryRegistrationNo;
    }

    public void setShowTemporaryRegistrationNo(String showTemporaryRegistrationNo) {
        this.showTemporaryRegistrationNo = showTemporaryRegistrationNo;
    }

    /**
     * Returns null when the key was absent, not "false", so callers should compare in a null-safe
     * way.
     */
    public String getIsVatApplicableForCorporate() {
        return isVatApplicableForCorporate;
    }

    public void setIsVatApplicableForCorporate(String isVatApplicableForCorporate) {
        this.isVatApplicableForCorporate = isVatApplicableForCorporate;
    }

    public String getDigitsAfterDecimal() {
        return digitsAfterDecimal;
    }

    public void setDigitsAfterDecimal(String digitsAfterDecimal) {
        this.digitsAfterDecimal = digitsAfterDecimal;
    }

    public String getPartsAndServicesBifurcation() {
        return partsAndServicesBifurcation;
    }

    public void setPartsAndServicesBifurcation(String partsAndServicesBifurcation) {
        this.partsAndServicesBifurcation = partsAndServicesBifurcation;
    }

    public String getIsGdprWorkshop() {
        return isGdprWorkshop;
    }

    public void setIsGdprWorkshop(String isGdprWorkshop) {
        this.isGdprWorkshop = isGdprWorkshop;
    }

    public String getIsVinNoMandatory() {
        return isVinNoMandatory;
    }

    public void setIsVinNoMandatory(String isVinNoMandatory) {
        this.isVinNoMandatory = isVinNoMandatory;
    }

    public String getVehicleRegistrationText() {
        return vehicleRegistrationText;
    }

    public void setVehicleRegistrationText(String vehicleRegistrationText) {
        this.vehicleRegistrationText = vehicleRegistrationText;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getTaxLabel() {
        return taxLabel;
    }

    public void setTaxLabel(String taxLabel) {
        this.taxLabel = taxLabel;
    }

    public String getCountryMasterPhoneCode() {
        return countryMasterPhoneCode;
    }

    public void setCountryMasterPhoneCode(String countryMasterPhoneCode) {
        this.countryMasterPhoneCode = countryMasterPhoneCode;
    }

    public String getFlatTax() {
        return flatTax;
    }

    public void setFlatTax(String flatTax) {
        this.flatTax = flatTax;
    }

    public String getIsNextServiceDateEditable() {
        return isNextServiceDateEditable;
    }

    public void setIsNextServiceDateEditable(String isNextServiceDateEditable) {
        this.isNextServiceDateEditable = isNextServiceDateEditable;
    }

    public String getValidationExpression() {
        return validationExpression;
    }

    public void setValidationExpression(String validationExpression) {
        this.validationExpression = validationExpression;
    }

    public String getVehicalRegistrationTextType() {
        return vehicalRegistrationTextType;
    }

    public void setVehicalRegistrationTextType(String vehicalRegistrationTextType) {
        this.vehicalRegistrationTextType = vehicalRegistrationTextType;
    }

    public String getStateOrRegionCodeLabel() {
        return stateOrRegionCodeLabel;
    }

    public void setStateOrRegionCodeLabel(String stateOrRegionCodeLabel) {
        this.stateOrRegionCodeLabel = stateOrRegionCodeLabel;
    }

    public String getIsHsnDisplay() {
        return isHsnDisplay;
    }

    public void setIsHsnDisplay(String isHsnDisplay) {
        this.isHsnDisplay = isHsnDisplay;
    }

    public String getTaxMaxLength() {
        return taxMaxLength;
    }

    public void setTaxMaxLength(String taxMaxLength) {
        this.taxMaxLength = taxMaxLength;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getPincodeMaxLength() {
        return pincodeMaxLength;
    }

    public void setPincodeMaxLength(String pincodeMaxLength) {
        this.pincodeMaxLength = pincodeMaxLength;
    }

    public String getStateOrRegionLabel() {
        return stateOrRegionLabel;
    }

    public void setStateOrRegionLabel(String stateOrRegionLabel) {
        this.stateOrRegionLabel = stateOrRegionLabel;
    }

    public String getShowFooterAds() {
        return showFooterAds;
    }

    public void setShowFooterAds(String showFooterAds) {
        this.showFooterAds = showFooterAds;
    }

    public String getRegistrationValidation() {
        return registrationValidation;
    }

    public void setRegistrationValidation(String registrationValidation) {
        this.registrationValidation = registrationValidation;
    }

    public String getInsuranceEnable() {
        return insuranceEnable;
    }

    public void setInsuranceEnable(String insuranceEnable) {
        this.insuranceEnable = insuranceEnable;
    }

    public String getMobileNoMaxLength() {
        return mobileNoMaxLength;
    }

    public void setMobileNoMaxLength(String mobileNoMaxLength) {
        this.mobileNoMaxLength = mobileNoMaxLength;
    }

    public String getShowTaxinProformaInvoice() {
        return showTaxinProformaInvoice;
    }

    public void setShowTaxinProformaInvoice(String showTaxinProformaInvoice) {
        this.showTaxinProformaInvoice = showTaxinProformaInvoice;
    }

    public String getTaxationType() {
        return taxationType;
    }

    public void setTaxationType(String taxationType) {
        this.taxationType = taxationType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getFirstDigitValidation() {
        return firstDigitValidation;
    }

    public void setFirstDigitValidation(String firstDigitValidation) {
        this.firstDigitValidation = firstDigitValidation;
    }
}
