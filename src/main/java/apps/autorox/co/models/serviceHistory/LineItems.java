/*
 * Holds one line item's values as read from or written to JSON by Gson. Each private field is
 * bound by @SerializedName to the JSON key of the same spelling, and the getters and setters only
 * return or replace those fields, with no checks or conversions. Gson fills the fields directly by
 * reflection, so the accessor names play no part in the JSON mapping. Every field is a wrapper or
 * reference type, so a key missing from the JSON leaves its field null. A nested JSON object under
 * partInfo is read into a PartInfo instance in the same pass.
 */
package apps.autorox.co.models.serviceHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Numbers and flags use Double, Integer and Boolean rather than primitives, so callers must test
 * for null before unboxing. For example, double q = getQuantity(); throws NullPointerException
 * when the JSON had no quantity key or gave it as null.
 */
public class LineItems {

    /**
     * Typed Object, so Gson picks the Java type from the JSON value. A number becomes a Double, so
     * an id of 42 reads back as 42.0. A string becomes a String, an object a map and an array a
     * list, so callers must check the runtime type before casting.
     */
    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("quantity")
    @Expose
    private Double quantity;
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("rejectionReason")
    @Expose
    private String rejectionReason;
    @SerializedName("itemPrice")
    @Expose
    private Double itemPrice;
    @SerializedName("itemTax")
    @Expose
    private Double itemTax;
    @SerializedName("totalPriceWithTax")
    @Expose
    private Double totalPriceWithTax;
    @SerializedName("customerPayable")
    @Expose
    private Double customerPayable;
    @SerializedName("insurancePayable")
    @Expose
    private Double insurancePayable;
    /**
     * Like id, this is an Object whose runtime type follows the JSON value, so a plain text
     * description arrives as a String and anything structured arrives as a map or list.
     */
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("stockIssued")
    @Expose
    private String stockIssued;
    @SerializedName("stockIssuedQuantity")
    @Expose
    private Double stockIssuedQuantity;
    @SerializedName("productId")
    @Expose
    private Object productId;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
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
    @SerializedName("updatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("updatedTime")
    @Expose
    private String updatedTime;
    @SerializedName("approvedByUserRole")
    @Expose
    private String approvedByUserRole;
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
    /**
     * Shared by two accessor pairs, getDiscountPercentType/setDiscountPercentType and
     * getIsDiscountPercentType/setIsDiscountPercentType, so a value set through one pair is seen
     * through the other.
     */
    @SerializedName("isDiscountPercentType")
    @Expose
    private Boolean isDiscountPercentType;
    @SerializedName("offerItemId")
    @Expose
    private Object offerItemId;
    @SerializedName("customerOfferMappingId")
    @Expose
    private Object customerOfferMappingId;
    @SerializedName("tieredPrice")
    @Expose
    private Object tieredPrice;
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
     * Filled with a PartInfo object when the JSON holds an object under partInfo. It is left null
     * when the key is absent or explicitly null.
     */
    @SerializedName("partInfo")
    @Expose
    private PartInfo partInfo;

    /**
     * Returns the stored PartInfo reference itself, so changes made through it show up in this
     * item.
     */
    public PartInfo getPartInfo() {
        return partInfo;
    }

    public void setPartInfo(PartInfo partInfo) {
        this.partInfo = partInfo;
    }

    /**
     * These fields are declared after the partInfo accessors but are mapped in the same way as
     * those above, because Gson matches JSON keys by name, not by position in the class.
     */
    @SerializedName("serviceAmount")
    @Expose
    private Double serviceAmount;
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
    @SerializedName("salvagePercent")
    @Expose
    private Double salvagePercent;
    @SerializedName("partId")
    @Expose
    private Object partId;
    @SerializedName("depreciation")
    @Expose
    private Object depreciation;
    /**
     * Integer rather than Double, so a JSON number with a fractional part such as 2.5 under
     * claimVersion makes Gson throw a JsonSyntaxException instead of rounding it.
     */
    @SerializedName("claimVersion")
    @Expose
    private Integer claimVersion;
    @SerializedName("hsnCode")
    @Expose
    private String hsnCode;
    @SerializedName("imtNormal")
    @Expose
    private Object imtNormal;
    @SerializedName("insurancePartType")
    @Expose
    private Object insurancePartType;
    /**
     * An Object like id, so a JSON array of taxes arrives as a list of maps and numbers rather
     * than as typed objects. Callers must cast each element themselves.
     */
    @SerializedName("taxes")
    @Expose
    private Object taxes;

    public Double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(Double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    /**
     * Returns the same field as getIsDiscountPercentType, so either getter can be used.
     */
    public Boolean getDiscountPercentType() {
        return isDiscountPercentType;
    }

    public void setDiscountPercentType(Boolean discountPercentType) {
        isDiscountPercentType = discountPercentType;
    }

    /**
     * Returns the same field as getIsCollision, so either getter can be used.
     */
    public Boolean getCollision() {
        return isCollision;
    }

    public void setCollision(Boolean collision) {
        isCollision = collision;
    }

    public Object getId() {
        return id;
    }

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
     * Null when the JSON omitted the key, so Boolean.TRUE.equals(getIsDiscountPercentType()) tests
     * the flag without risking an unboxing NullPointerException.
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
     * Reads the same field as getCollision. Null when isCollision was absent from the JSON.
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
     * Returns the flag read from the part key. This value is held separately from the partInfo
     * object, and it is null when the key was absent.
     */
    public Boolean getPart() {
        return part;
    }

    public void setPart(Boolean part) {
        this.part = part;
    }
}
