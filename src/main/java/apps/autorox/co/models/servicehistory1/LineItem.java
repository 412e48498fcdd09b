/*
 * Carries one element of a JSON line item array, which Gson fills field by field from the key
 * named in each @SerializedName. @Expose includes a field when the Gson instance only handles
 * exposed fields. Every field is a boxed type or Object, so a key that is missing or null leaves
 * null rather than 0 or false. The accessors only read and write fields; nothing here computes or
 * cross-checks prices, taxes, quantities or statuses. ServiceHistory holds a list of these per
 * record.
 */
package apps.autorox.co.models.servicehistory1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineItem {

    /**
     * Gson matches the JSON key in the annotation, not the field name, so renaming the field keeps
     * the mapping while editing the annotation string changes it. As an Object, the runtime type
     * follows the JSON token: a number becomes a Double (an id of 42 reads back as 42.0), a string
     * a String, an object a LinkedTreeMap.
     */
    @SerializedName("id")
    @Expose
    private Object id;
    /**
     * Any JSON number lands here as a Double, whole or fractional. It is decoded independently of
     * itemPrice, unitPriceBeforeTax and totalPriceWithTax.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Being a Double, a fractional quantity such as 1.5 keeps its fraction, and a whole number
     * such as 2 reads as 2.0.
     */
    @SerializedName("quantity")
    @Expose
    private Double quantity;
    /**
     * Stored exactly as received; this class never reads it together with isDiscountPercentType or
     * price, so any discount arithmetic lives in callers.
     */
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("rejectionReason")
    @Expose
    private String rejectionReason;
    /**
     * A Boolean has three states here: true, false, or null when the key is absent. Unboxing null
     * into a boolean condition throws NullPointerException.
     */
    @SerializedName("isDiscountPercentType")
    @Expose
    private Boolean isDiscountPercentType;
    /**
     * Like the other Object fields, the runtime type depends on the JSON token, so callers must
     * check it before casting.
     */
    @SerializedName("depreciation")
    @Expose
    private Object depreciation;
    @SerializedName("salvagePercent")
    @Expose
    private Double salvagePercent;
    @SerializedName("partId")
    @Expose
    private Object partId;
    @SerializedName("productId")
    @Expose
    private Object productId;
    /**
     * Gson reads an integral JSON number such as 3 into this Integer. A fractional one such as 3.5
     * makes the whole parse throw a JsonSyntaxException.
     */
    @SerializedName("claimVersion")
    @Expose
    private Integer claimVersion;
    /**
     * Gson's String handling also accepts a JSON number or boolean here and stores its text, so
     * 8708 arrives as the String "8708".
     */
    @SerializedName("hsnCode")
    @Expose
    private String hsnCode;
    @SerializedName("partName")
    @Expose
    private String partName;
    @SerializedName("partNumber")
    @Expose
    private String partNumber;
    @SerializedName("insuranceApproveStatus")
    @Expose
    private String insuranceApproveStatus;
    @SerializedName("partCreatedByWorkshop")
    @Expose
    private Object partCreatedByWorkshop;
    /**
     * itemPrice, itemTax and totalPriceWithTax arrive as separate keys. For example, itemPrice
     * 100.0 with itemTax 18.0 does not make totalPriceWithTax 118.0, because nothing here adds
     * them.
     */
    @SerializedName("itemPrice")
    @Expose
    private Double itemPrice;
    @SerializedName("itemTax")
    @Expose
    private Double itemTax;
    @SerializedName("totalPriceWithTax")
    @Expose
    private Double totalPriceWithTax;
    /**
     * customerPayable and insurancePayable are decoded separately; this class never checks that
     * they add up to any total.
     */
    @SerializedName("customerPayable")
    @Expose
    private Double customerPayable;
    @SerializedName("insurancePayable")
    @Expose
    private Double insurancePayable;
    @SerializedName("insurancePartType")
    @Expose
    private Object insurancePartType;
    /**
     * If the JSON sends an array here, it arrives as an ArrayList whose elements Gson builds by
     * token type: maps for objects and Doubles for numbers.
     */
    @SerializedName("taxes")
    @Expose
    private Object taxes;
    @SerializedName("description")
    @Expose
    private Object description;
    /**
     * A String, unlike stockIssuedQuantity below. A JSON boolean sent here is stored as the text
     * "true" or "false".
     */
    @SerializedName("stockIssued")
    @Expose
    private String stockIssued;
    @SerializedName("stockIssuedQuantity")
    @Expose
    private Double stockIssuedQuantity;
    @SerializedName("imtNormal")
    @Expose
    private Object imtNormal;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    /**
     * A value such as 18 arrives as 18.0. It is not applied to any price field in this class.
     */
    @SerializedName("taxPercent")
    @Expose
    private Double taxPercent;
    @SerializedName("fleetApproveStatus")
    @Expose
    private Object fleetApproveStatus;
    @SerializedName("customerApprovalStatus")
    @Expose
    private Object customerApprovalStatus;
    @SerializedName("approvedBy")
    @Expose
    private String approvedBy;
    /**
     * updatedDate and updatedTime are kept as raw strings in whatever format the JSON uses;
     * callers must parse them before doing date arithmetic.
     */
    @SerializedName("updatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("updatedTime")
    @Expose
    private String updatedTime;
    @SerializedName("approvedByUserRole")
    @Expose
    private String approvedByUserRole;
    /**
     * From here to the end, each Boolean flag is null when its key is absent, so callers should
     * test against Boolean.TRUE rather than unbox.
     */
    @SerializedName("showStatusChangeInfo")
    @Expose
    private Boolean showStatusChangeInfo;
    @SerializedName("isCollision")
    @Expose
    private Boolean isCollision;
    @SerializedName("unitPriceBeforeTax")
    @Expose
    private Double unitPriceBeforeTax;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("stockId")
    @Expose
    private Object stockId;
    @SerializedName("payableTax")
    @Expose
    private Double payableTax;
    @SerializedName("offerItemId")
    @Expose
    private Object offerItemId;
    @SerializedName("customerOfferMappingId")
    @Expose
    private Object customerOfferMappingId;
    @SerializedName("tieredPrice")
    @Expose
    private Object tieredPrice;
    /**
     * priceFixed, pendingIssue, declined, mrp and part are independent flags; no code here keeps
     * any combination of them consistent.
     */
    @SerializedName("priceFixed")
    @Expose
    private Boolean priceFixed;
    @SerializedName("availableQty")
    @Expose
    private Double availableQty;
    @SerializedName("pendingIssue")
    @Expose
    private Boolean pendingIssue;
    @SerializedName("declined")
    @Expose
    private Boolean declined;
    @SerializedName("mrp")
    @Expose
    private Boolean mrp;
    @SerializedName("part")
    @Expose
    private Boolean part;

    /**
     * Returns the Object exactly as Gson built it, so an id sent as a number comes back as a
     * Double rather than a Long or Integer.
     */
    public Object getId() {
        return id;
    }

    /**
     * Setters store the value as given, without validation. Gson writes fields by reflection
     * rather than through these setters, so logic added to a setter does not run during
     * deserialization.
     */
    public void setId(Object id) {
        this.id = id;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    /**
     * May return null when the JSON lacked the key; unboxing the result directly throws
     * NullPointerException.
     */
    public Boolean getIsDiscountPercentType() {
        return isDiscountPercentType;
    }

    public void setIsDiscountPercentType(Boolean isDiscountPercentType) {
        this.isDiscountPercentType = isDiscountPercentType;
    }

    public Object getDepreciation() {
        return depreciation;
    }

    public void setDepreciation(Object depreciation) {
        this.depreciation = depreciation;
    }

    public Double getSalvagePercent() {
        return salvagePercent;
    }

    public void setSalvagePercent(Double salvagePercent) {
        this.salvagePercent = salvagePercent;
    }

    public Object getPartId() {
        return partId;
    }

    public void setPartId(Object partId) {
        this.partId = partId;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public Integer getClaimVersion() {
        return claimVersion;
    }

    public void setClaimVersion(Integer claimVersion) {
        this.claimVersion = claimVersion;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    /**
     * A plain String with no fixed set of values enforced here; comparisons against it are
     * case-sensitive unless callers choose otherwise.
     */
    public String getInsuranceApproveStatus() {
        return insuranceApproveStatus;
    }

    public void setInsuranceApproveStatus(String insuranceApproveStatus) {
        this.insuranceApproveStatus = insuranceApproveStatus;
    }

    public Object getPartCreatedByWorkshop() {
        return partCreatedByWorkshop;
    }

    public void setPartCreatedByWorkshop(Object partCreatedByWorkshop) {
        this.partCreatedByWorkshop = partCreatedByWorkshop;
    }

    public Double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public Double getItemTax() {
        return itemTax;
    }

    public void setItemTax(Double itemTax) {
        this.itemTax = itemTax;
    }

    public Double getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setTotalPriceWithTax(Double totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public Double getCustomerPayable() {
        return customerPayable;
    }

    public void setCustomerPayable(Double customerPayable) {
        this.customerPayable = customerPayable;
    }

    public Double getInsurancePayable() {
        return insurancePayable;
    }

    public void setInsurancePayable(Double insurancePayable) {
        this.insurancePayable = insurancePayable;
    }

    public Object getInsurancePartType() {
        return insurancePartType;
    }

    public void setInsurancePartType(Object insurancePartType) {
        this.insurancePartType = insurancePartType;
    }

    public Object getTaxes() {
        return taxes;
    }

    public void setTaxes(Object taxes) {
        this.taxes = taxes;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public String getStockIssued() {
        return stockIssued;
    }

    public void setStockIssued(String stockIssued) {
        this.stockIssued = stockIssued;
    }

    public Double getStockIssuedQuantity() {
        return stockIssuedQuantity;
    }

    public void setStockIssuedQuantity(Double stockIssuedQuantity) {
        this.stockIssuedQuantity = stockIssuedQuantity;
    }

    public Object getImtNormal() {
        return imtNormal;
    }

    public void setImtNormal(Object imtNormal) {
        this.imtNormal = imtNormal;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(Double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public Object getFleetApproveStatus() {
        return fleetApproveStatus;
    }

    public void setFleetApproveStatus(Object fleetApproveStatus) {
        this.fleetApproveStatus = fleetApproveStatus;
    }

    public Object getCustomerApprovalStatus() {
        return customerApprovalStatus;
    }

    public void setCustomerApprovalStatus(Object customerApprovalStatus) {
        this.customerApprovalStatus = customerApprovalStatus;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getApprovedByUserRole() {
        return approvedByUserRole;
    }

    public void setApprovedByUserRole(String approvedByUserRole) {
        this.approvedByUserRole = approvedByUserRole;
    }

    public Boolean getShowStatusChangeInfo() {
        return showStatusChangeInfo;
    }

    public void setShowStatusChangeInfo(Boolean showStatusChangeInfo) {
        this.showStatusChangeInfo = showStatusChangeInfo;
    }

    /**
     * Returns null rather than false when the key was absent.
     */
    public Boolean getIsCollision() {
        return isCollision;
    }

    public void setIsCollision(Boolean isCollision) {
        this.isCollision = isCollision;
    }

    public Double getUnitPriceBeforeTax() {
        return unitPriceBeforeTax;
    }

    public void setUnitPriceBeforeTax(Double unitPriceBeforeTax) {
        this.unitPriceBeforeTax = unitPriceBeforeTax;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Object getStockId() {
        return stockId;
    }

    public void setStockId(Object stockId) {
        this.stockId = stockId;
    }

    public Double getPayableTax() {
        return payableTax;
    }

    public void setPayableTax(Double payableTax) {
        this.payableTax = payableTax;
    }

    public Object getOfferItemId() {
        return offerItemId;
    }

    public void setOfferItemId(Object offerItemId) {
        this.offerItemId = offerItemId;
    }

    public Object getCustomerOfferMappingId() {
        return customerOfferMappingId;
    }

    public void setCustomerOfferMappingId(Object customerOfferMappingId) {
        this.customerOfferMappingId = customerOfferMappingId;
    }

    public Object getTieredPrice() {
        return tieredPrice;
    }

    public void setTieredPrice(Object tieredPrice) {
        this.tieredPrice = tieredPrice;
    }

    public Boolean getPriceFixed() {
        return priceFixed;
    }

    public void setPriceFixed(Boolean priceFixed) {
        this.priceFixed = priceFixed;
    }

    public Double getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(Double availableQty) {
        this.availableQty = availableQty;
    }

    public Boolean getPendingIssue() {
        return pendingIssue;
    }

    public void setPendingIssue(Boolean pendingIssue) {
        this.pendingIssue = pendingIssue;
    }

    public Boolean getDeclined() {
        return declined;
    }

    public void setDeclined(Boolean declined) {
        this.declined = declined;
    }

    public Boolean getMrp() {
        return mrp;
    }

    public void setMrp(Boolean mrp) {
        this.mrp = mrp;
    }

    /**
     * Like the other flag getters, this returns the boxed value, so null must be handled before
     * unboxing.
     */
    public Boolean getPart() {
        return part;
    }

    public void setPart(Boolean part) {
        this.part = part;
    }

}
