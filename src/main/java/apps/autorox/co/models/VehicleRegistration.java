/*
 * Holds a JSON reply whose single "result" object carries a flat set of vehicle, contact, address
 * and service-ticket text plus a complaints list, mapped by Gson through the @SerializedName keys.
 * Gson fills the fields directly, so the getters and setters play no part in parsing and only give
 * the rest of the app access afterwards. The outer object owns one VehicleRegistrationResult;
 * every result field is a String except complaints, and any key absent from the JSON leaves its
 * field null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level wrapper with the single key "result". If the reply lacks it, getResult() returns null,
 * so check that before reading any nested value. When Gson writes this object back out, null
 * fields are omitted unless the Gson instance was built with serializeNulls().
 */
public class VehicleRegistration {

    @SerializedName("result")
    @Expose
    private VehicleRegistrationResult result;

    /**
     * Returns the stored instance itself, not a copy, so changes made through its setters are seen
     * by every caller holding this wrapper.
     */
    public VehicleRegistrationResult getResult() {
        return result;
    }

    /**
     * Replaces the whole nested object; null is accepted and simply clears it.
     */
    public void setResult(VehicleRegistrationResult result) {
        this.result = result;
    }
    public class VehicleRegistrationResult {
        /**
         * Keys match case-sensitively; if the reply spells one differently, Gson skips that entry
         * and the field keeps its null default.
         */
        @SerializedName("historyServiceticketId")
        @Expose
        private String historyServiceticketId;

        public String getHistoryServiceticketId() {
            return historyServiceticketId;
        }

        /**
         * Setters throughout only assign; they accept null and never check format or length.
         */
        public void setHistoryServiceticketId(String historyServiceticketId) {
            this.historyServiceticketId = historyServiceticketId;
        }

        public String getAppCorpMobile() {
            return appCorpMobile;
        }

        public void setAppCorpMobile(String appCorpMobile) {
            this.appCorpMobile = appCorpMobile;
        }

        public String getAppDriverNo() {
            return appDriverNo;
        }

        public void setAppDriverNo(String appDriverNo) {
            this.appDriverNo = appDriverNo;
        }

        public String getAlternativeMobileNo() {
            return alternativeMobileNo;
        }

        public void setAlternativeMobileNo(String alternativeMobileNo) {
            this.alternativeMobileNo = alternativeMobileNo;
        }

        public String getAppAlternativeMobileNo() {
            return appAlternativeMobileNo;
        }

        public void setAppAlternativeMobileNo(String appAlternativeMobileNo) {
            this.appAlternativeMobileNo = appAlternativeMobileNo;
        }

        public String getAppMobileNo() {
            return appMobileNo;
        }

        public void setAppMobileNo(String appMobileNo) {
            this.appMobileNo = appMobileNo;
        }

        public String getVehicleStatus() {
            return vehicleStatus;
        }

        public void setVehicleStatus(String vehicleStatus) {
            this.vehicleStatus = vehicleStatus;
        }

        /**
         * appCorpMobile, appMobileNo, appDriverNo and appAlternativeMobileNo each come from their
         * own key, apart from corpMobile, mobileNo, driverNo and alternativeMobileNo; nothing here
         * copies one into its partner, so each is null unless its own key is present and a caller
         * wanting either must check both.
         */
        @SerializedName("appCorpMobile")
        @Expose
        private String appCorpMobile;
        @SerializedName("appDriverNo")
        @Expose
        private String appDriverNo;
        @SerializedName("alternativeMobileNo")
        @Expose
        private String alternativeMobileNo;
        @SerializedName("appAlternativeMobileNo")
        @Expose
        private String appAlternativeMobileNo;
        @SerializedName("appMobileNo")
        @Expose
        private String appMobileNo;
        /**
         * Kept as the raw text sent; no set of allowed values is checked here.
         */
        @SerializedName("vehicleStatus")
        @Expose
        private String vehicleStatus;
        /**
         * corpState, stateCode and stateId come from three keys and are never cross-checked, so
         * they can disagree.
         */
        @SerializedName("corpState")
        @Expose
        private String corpState;

        public String getCorpState() {
            return corpState;
        }

        public void setCorpState(String corpState) {
            this.corpState = corpState;
        }

        public String getContactNamecorp() {
            return contactNamecorp;
        }

        public void setContactNamecorp(String contactNamecorp) {
            this.contactNamecorp = contactNamecorp;
        }

        @SerializedName("contactNamecorp")
        @Expose
        private String contactNamecorp;
        /**
         * A JSON number such as 2019 is read by Gson's String adapter as the text "2019", so
         * callers needing arithmetic must parse it and handle null or non-numeric text.
         */
        @SerializedName("year")
        @Expose
        private String year;
        /**
         * flagReg, insuranceExists, delivered, exists and isSelected are typed String, so a JSON
         * true is stored as "true"; callers compare text, and null must be handled as its own
         * case.
         */
        @SerializedName("flagReg")
        @Expose
        private String flagReg;
        @SerializedName("fuel")
        @Expose
        private String fuel;

        public String getServiceticketId() {
            return serviceticketId;
        }

        public void setServiceticketId(String serviceticketId) {
            this.serviceticketId = serviceticketId;
        }

        /**
         * serviceticketId, historyServiceticketId and serviceTicket are three separate keys in
         * three separate fields; setting one never changes the others.
         */
        @SerializedName("serviceticketId")
        @Expose
        private String serviceticketId;
        @SerializedName("companyName")
        @Expose
        private String companyName;
        @SerializedName("insuranceExists")
        @Expose
        private String insuranceExists;
        @SerializedName("gstnNo")
        @Expose
        private String gstnNo;
        @SerializedName("delivered")
        @Expose
        private String delivered;
        @SerializedName("corpPinCode")
        @Expose
        private String corpPinCode;
        /**
         * vinNo and vehicleNumber are held as given; no formatting, case folding or uniqueness
         * check happens here.
         */
        @SerializedName("vinNo")
        @Expose
        private String vinNo;
        @SerializedName("vehicleNumber")
        @Expose
        private String vehicleNumber;
        @SerializedName("model")
        @Expose
        private String model;
        /**
         * id and vehicleId come from different keys and are not linked here.
         */
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("corpTown")
        @Expose
        private String corpTown;
        /**
         * image and imageName are independent strings; nothing here derives one from the other or
         * loads any image data.
         */
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * pincode and corpPinCode are separate; as Strings they keep the characters exactly as the
         * JSON gives them.
         */
        @SerializedName("pincode")
        @Expose
        private String pincode;
        @SerializedName("imageName")
        @Expose
        private String imageName;

        public String getFuel() {
            return fuel;
        }

        public void setFuel(String fuel) {
            this.fuel = fuel;
        }


        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
        public String getFlagReg() {
            return flagReg;
        }

        public void setFlagReg(String flagReg) {
            this.flagReg = flagReg;
        }


        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getInsuranceExists() {
            return insuranceExists;
        }

        public void setInsuranceExists(String insuranceExists) {
            this.insuranceExists = insuranceExists;
        }

        public String getGstnNo() {
            return gstnNo;
        }

        public void setGstnNo(String gstnNo) {
            this.gstnNo = gstnNo;
        }

        public String getDelivered() {
            return delivered;
        }

        public void setDelivered(String delivered) {
            this.delivered = delivered;
        }

        public String getCorpPinCode() {
            return corpPinCode;
        }

        public void setCorpPinCode(String corpPinCode) {
            this.corpPinCode = corpPinCode;
        }

        public String getVinNo() {
            return vinNo;
        }

        public void setVinNo(String vinNo) {
            this.vinNo = vinNo;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCorpTown() {
            return corpTown;
        }

        public void setCorpTown(String corpTown) {
            this.corpTown = corpTown;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPincode() {
            return pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        /**
         * Returns the reading as text; convert before comparing, since string order ranks "900"
         * above "10000" because '9' sorts after '1'.
         */
        public String getOdometer() {
            return odometer;
        }

        public void setOdometer(String odometer) {
            this.odometer = odometer;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        /**
         * Returns the live list, or null when the reply had no complaints key; an empty JSON array
         * gives an empty list instead, so null-check before iterating.
         */
        public List<Complaint> getComplaints() {
            return complaints;
        }

        /**
         * Keeps the caller's list object itself, so later edits to that list show through
         * getComplaints().
         */
        public void setComplaints(List<Complaint> complaints) {
            this.complaints = complaints;
        }

        @SerializedName("odometer")
        @Expose
        private String odometer;
        @SerializedName("engineNum")
        @Expose
        private String engineNum;
        /**
         * The explicit null only restates the default and creates no list, so a missing key and an
         * empty array stay distinguishable.
         */
        @SerializedName("complaints")
        @Expose
        private List<Complaint> complaints = null;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        @SerializedName("customerName")
        @Expose
        private String customerName;

        public String getCorpMobile() {
            return corpMobile;
        }

        public void setCorpMobile(String corpMobile) {
            this.corpMobile = corpMobile;
        }

        @SerializedName("corpMobile")
        @Expose
        private String corpMobile;
        /**
         * The JSON key is "Variant" with a capital V; a reply using lower-case "variant" would not
         * match and would leave this null.
         */
        @SerializedName("Variant")
        @Expose
        private String variant;

        public String getVariant() {
            return variant;
        }

        public void setVariant(String variant) {
            this.variant = variant;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getCheckOut() {
            return checkOut;
        }

        public void setCheckOut(String checkOut) {
            this.checkOut = checkOut;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getColorId() {
            return colorId;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public String getCorpStrtLocatn() {
            return corpStrtLocatn;
        }

        public void setCorpStrtLocatn(String corpStrtLocatn) {
            this.corpStrtLocatn = corpStrtLocatn;
        }

        public String getServiceTicket() {
            return serviceTicket;
        }

        public void setServiceTicket(String serviceTicket) {
            this.serviceTicket = serviceTicket;
        }

        public String getDoDelivery() {
            return doDelivery;
        }

        public void setDoDelivery(String doDelivery) {
            this.doDelivery = doDelivery;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(String isSelected) {
            this.isSelected = isSelected;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getServiceAdvisor() {
            return serviceAdvisor;
        }

        public void setServiceAdvisor(String serviceAdvisor) {
            this.serviceAdvisor = serviceAdvisor;
        }

        public String getMake() {
            return make;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public String getDriverNo() {
            return driverNo;
        }

        public void setDriverNo(String driverNo) {
            this.driverNo = driverNo;
        }

        public String getAddress2() {
            return address2;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public String getAddress1() {
            return address1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public String getStateId() {
            return stateId;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getRepairType() {
            return repairType;
        }

        public void setRepairType(String repairType) {
            this.repairType = repairType;
        }

        public String getContacEmailcorp() {
            return contacEmailcorp;
        }

        public void setContacEmailcorp(String contacEmailcorp) {
            this.contacEmailcorp = contacEmailcorp;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        /**
         * Text like odometer; a value with a fraction, such as "45.5", makes Integer.parseInt
         * throw NumberFormatException, so pick the parser to suit the data.
         */
        public String getAvgDayKms() {
            return avgDayKms;
        }

        public void setAvgDayKms(String avgDayKms) {
            this.avgDayKms = avgDayKms;
        }

        public String getExists() {
            return exists;
        }

        public void setExists(String exists) {
            this.exists = exists;
        }

        public String getCorpFlat() {
            return corpFlat;
        }

        public void setCorpFlat(String corpFlat) {
            this.corpFlat = corpFlat;
        }

        @SerializedName("stateCode")
        @Expose
        private String stateCode;
        @SerializedName("checkOut")
        @Expose
        private String checkOut;
        /**
         * The key email_id uses an underscore unlike the camel-case field, so the annotation, not
         * the field name, must track the server's spelling.
         */
        @SerializedName("email_id")
        @Expose
        private String emailId;
        @SerializedName("color")
        @Expose
        private String color;
        @SerializedName("city")
        @Expose
        private String city;
        @SerializedName("colorId")
        @Expose
        private String colorId;
        @SerializedName("corpStrtLocatn")
        @Expose
        private String corpStrtLocatn;
        @SerializedName("serviceTicket")
        @Expose
        private String serviceTicket;
        @SerializedName("doDelivery")
        @Expose
        private String doDelivery;
        /**
         * countryCode is stored apart from mobileNo and the other numbers; nothing here joins
         * them.
         */
        @SerializedName("countryCode")
        @Expose
        private String countryCode;
        @SerializedName("isSelected")
        @Expose
        private String isSelected;
        @SerializedName("vehicleId")
        @Expose
        private String vehicleId;
        @SerializedName("serviceAdvisor")
        @Expose
        private String serviceAdvisor;
        @SerializedName("make")
        @Expose
        private String make;
        @SerializedName("driverNo")
        @Expose
        private String driverNo;
        /**
         * address1 and address2 are separate strings kept as sent; nothing here joins them or
         * checks that either is present.
         */
        @SerializedName("address2")
        @Expose
        private String address2;
        @SerializedName("address1")
        @Expose
        private String address1;
        @SerializedName("stateId")
        @Expose
        private String stateId;
        @SerializedName("repairType")
        @Expose
        private String repairType;
        @SerializedName("contacEmailcorp")
        @Expose
        private String contacEmailcorp;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("avgDayKms")
        @Expose
        private String avgDayKms;
        @SerializedName("exists")
        @Expose
        private String exists;
        /**
         * corpFlat, corpStrtLocatn, corpTown and corpPinCode are likewise separate strings with no
         * joining or validation in this class.
         */
        @SerializedName("corpFlat")
        @Expose
        private String corpFlat;
    }

}
