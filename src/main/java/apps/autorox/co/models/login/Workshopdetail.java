/*
 * Holds one workshop record as Gson reads it from JSON and writes it back, with identity, contact,
 * address, GST, plan or version, and validity-date data. Nested `VersionPriceDay` and
 * `VersionData` objects are mapped through the same annotations. Every field carries both
 * `@SerializedName` and `@Expose`, so it is read and written even when Gson is built to require
 * `@Expose`. Every accessor reads or assigns its field directly, with no validation, parsing or
 * copying, so values reach callers exactly as the JSON gave them.
 */
package apps.autorox.co.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Workshopdetail {

    /**
     * The explicit null adds nothing, since a missing `versionPriceDays` key also leaves the field
     * null. Callers must null-check before iterating.
     */
    @SerializedName("versionPriceDays")
    @Expose
    private List<VersionPriceDay> versionPriceDays = null;
    @SerializedName("license")
    @Expose
    private String license;
    @SerializedName("contactperson")
    @Expose
    private String contactperson;
    @SerializedName("versionId")
    @Expose
    private Integer versionId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("versionNo")
    @Expose
    private String versionNo;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * The JSON keys `FromDate` and `ToDate` are capitalised while the Java fields are not, so
     * renaming either key breaks the mapping. Both dates stay raw strings and are never parsed
     * here.
     */
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    /**
     * Wrapper `Boolean`: when the key is absent this is null, and unboxing it in an `if` throws
     * `NullPointerException`. The same holds for every `Boolean` and `Integer` field below.
     */
    @SerializedName("payment")
    @Expose
    private Boolean payment;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("logoid")
    @Expose
    private Integer logoid;
    /**
     * The day count arrives as a `String`, unlike `defaultServiceDurationInDays`, which is an
     * `Integer`. Any arithmetic on this value needs the caller to parse it first.
     */
    @SerializedName("versionDays")
    @Expose
    private String versionDays;
    /**
     * Nested object that Gson builds from the `versionData` JSON object. It stays null when the
     * key is missing.
     */
    @SerializedName("versionData")
    @Expose
    private VersionData versionData;
    @SerializedName("versionName")
    @Expose
    private String versionName;
    @SerializedName("versionPriceId")
    @Expose
    private Integer versionPriceId;
    @SerializedName("workShopType")
    @Expose
    private String workShopType;
    @SerializedName("ownerName")
    @Expose
    private String ownerName;
    @SerializedName("workshopAddress")
    @Expose
    private String workshopAddress;
    @SerializedName("ownerContactNumber")
    @Expose
    private String ownerContactNumber;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("stateCode")
    @Expose
    private String stateCode;
    /**
     * This and the next three fields are public, so code can read or write them without the
     * accessors. That gives the same result here, because those accessors contain no logic.
     */
    @SerializedName("isGst")
    @Expose
    public Boolean isGst;
    @SerializedName("gstin")
    @Expose
    public String gstin;

    @SerializedName("openAxWorkshop")
    @Expose
    public Boolean openAxWorkshop;

    @SerializedName("packageUpgraded")
    @Expose
    public Boolean packageUpgraded;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Null when the response omits it. A caller that needs an `int` must supply its own default
     * before unboxing.
     */
    @SerializedName("defaultServiceDurationInDays")
    @Expose
    private Integer defaultServiceDurationInDays;

    public Integer getDefaultServiceDurationInDays() {
        return defaultServiceDurationInDays;
    }

    public void setDefaultServiceDurationInDays(Integer defaultServiceDurationInDays) {
        this.defaultServiceDurationInDays = defaultServiceDurationInDays;
    }

    public Boolean getPackageUpgraded() {
        return packageUpgraded;
    }

    public void setPackageUpgraded(Boolean packageUpgraded) {
        this.packageUpgraded = packageUpgraded;
    }

    public Boolean getOpenAxWorkshop() {
        return openAxWorkshop;
    }

    public void setOpenAxWorkshop(Boolean openAxWorkshop) {
        this.openAxWorkshop = openAxWorkshop;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * This accessor pair is named `getGst`/`setGst` but targets the public field `isGst`. Code
     * that looks for `getIsGst` will not find it.
     */
    public Boolean getGst() {
        return isGst;
    }

    public void setGst(Boolean gst) {
        isGst = gst;
    }

    public String getGstin() {
        return gstin;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getWorkshopAddress() {
        return workshopAddress;
    }

    public void setWorkshopAddress(String workshopAddress) {
        this.workshopAddress = workshopAddress;
    }

    public String getOwnerContactNumber() {
        return ownerContactNumber;
    }

    public void setOwnerContactNumber(String ownerContactNumber) {
        this.ownerContactNumber = ownerContactNumber;
    }

    public String getContactperson() {
        return contactperson;
    }

    public void setContactperson(String contactperson) {
        this.contactperson = contactperson;
    }

    public String getVersionDays() {
        return versionDays;
    }

    public void setVersionDays(String versionDays) {
        this.versionDays = versionDays;
    }

    public VersionData getVersionData() {
        return versionData;
    }

    public void setVersionData(VersionData versionData) {
        this.versionData = versionData;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Integer getVersionPriceId() {
        return versionPriceId;
    }

    public void setVersionPriceId(Integer versionPriceId) {
        this.versionPriceId = versionPriceId;
    }

    public String getWorkShopType() {
        return workShopType;
    }

    public void setWorkShopType(String workShopType) {
        this.workShopType = workShopType;
    }

    /**
     * Returns the stored list reference itself, so adding or removing elements through it changes
     * this object's data.
     */
    public List<VersionPriceDay> getVersionPriceDays() {
        return versionPriceDays;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up here.
     */
    public void setVersionPriceDays(List<VersionPriceDay> versionPriceDays) {
        this.versionPriceDays = versionPriceDays;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Can return null as well as true or false. Comparing with `Boolean.TRUE.equals(...)` treats
     * null as false without unboxing.
     */
    public Boolean getPayment() {
        return payment;
    }

    public void setPayment(Boolean payment) {
        this.payment = payment;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLogoid() {
        return logoid;
    }

    public void setLogoid(Integer logoid) {
        this.logoid = logoid;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

}
