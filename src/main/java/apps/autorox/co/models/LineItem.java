/*
 * Holds one line item as a Gson data object. Each field marked @Expose and @SerializedName is read
 * from and written to the JSON key named in its annotation, and the getters and setters only pass
 * those fields through without computing anything. Amounts such as itemPrice, itemTax, discount
 * and totalPriceWithTax are Integer, while quantity, price and availableQuantity are Double. Four
 * fields carry no annotations. One flag is reachable through two accessor pairs, and two similarly
 * named price flags are separate fields, as noted where each is declared.
 */
package apps.autorox.co.models;

import apps.autorox.co.models.offerprices.TieredPrice;
import apps.autorox.co.models.vuejs.Tax;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a boxed type, so a key missing from the JSON leaves null. A caller that unboxes,
 * as in int p = item.getItemPrice(), then throws NullPointerException.
 */
public class LineItem {
    @SerializedName("imtNormal")
    @Expose
    private String imtNormal;
    /**
     * Integer: a JSON value with a fraction, such as 12.5, makes Gson fail with
     * JsonSyntaxException instead of rounding, and the same holds for every other Integer field
     * here.
     */
    @SerializedName("itemPrice")
    @Expose
    private Integer itemPrice;
    @SerializedName("itemTax")
    @Expose
    private Integer itemTax;
    @SerializedName("partNumber")
    @Expose
    private String partNumber;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Integer, so a rate like 18 is stored whole, while a fractional rate such as 2.5 fails
     * parsing as described for itemPrice.
     */
    @SerializedName("taxPercent")
    @Expose
    private Integer taxPercent;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("discount")
    @Expose
    private Integer discount;
    @SerializedName("salvagePercent")
    @Expose
    private Integer salvagePercent;
    /**
     * Starts as null, not an empty list, so a reply without a taxes key leaves getTaxes()
     * returning null and any loop over it must check first.
     */
    @SerializedName("taxes")
    @Expose
    private List<Tax> taxes = null;
    @SerializedName("isDiscountPercentType")
    @Expose
    private Boolean isDiscountPercentType;

    @SerializedName("partName")
    @Expose
    private String partName;

    /**
     * Long, while partId and productId are Integer, so an id above 2147483647 fits here but would
     * fail in those two.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("partCreatedByWorkshop")
    @Expose
    private Boolean partCreatedByWorkshop;
    @SerializedName("fleetApproveStatus")
    @Expose
    private String fleetApproveStatus;
    @SerializedName("insurancePayable")
    @Expose
    private Integer insurancePayable;
    @SerializedName("customerPayable")
    @Expose
    private Integer customerPayable;
    @SerializedName("insurancePartType")
    @Expose
    private String insurancePartType;
    @Expose
    @SerializedName("insuranceApproveStatus")
    private String insuranceApproveStatus;
    @SerializedName("totalPriceWithTax")
    @Expose
    private Integer totalPriceWithTax;
    @SerializedName("claimVersion")
    @Expose
    private Integer claimVersion;
    @SerializedName("depreciation")
    @Expose
    private Integer depreciation;
    @SerializedName("stockInwardQuantity")
    @Expose
    private Integer stockInwardQuantity;
    @SerializedName("hsnCode")
    @Expose
    private String hsnCode;
    /**
     * Double, so a fractional quantity such as 1.5 is kept, whereas stockInwardQuantity and
     * stockIssuedQuantity are Integer and would reject it.
     */
    @SerializedName("quantity")
    @Expose
    private Double quantity;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("mrp")
    @Expose
    private Boolean mrp;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("declined")
    @Expose
    private Boolean declined;

    /**
     * Double, kept separately from the Integer itemPrice; neither setter updates the other.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    /**
     * Accessors may precede the field they use, because Java resolves approvedByColumnChanged at
     * class scope, so the declaration order below does not matter.
     */
    public Boolean getApprovedByColumnChanged() {
        return approvedByColumnChanged;
    }

    public void setApprovedByColumnChanged(Boolean approvedByColumnChanged) {
        this.approvedByColumnChanged = approvedByColumnChanged;
    }

    @SerializedName("approvedByColumnChanged")
    @Expose
    private Boolean approvedByColumnChanged;
    @SerializedName("stockIssuedQuantity")
    @Expose
    private Integer stockIssuedQuantity;
    @SerializedName("partId")
    @Expose
    private Integer partId;

    /**
     * String, so Gson turns a JSON number or boolean under this key into its text, e.g. true
     * becomes "true", rather than failing.
     */
    @SerializedName("stockIssued")
    @Expose
    private  String stockIssued;

    @SerializedName("customerOfferMappingId")
    @Expose
    private Long customerOfferMappingId;
    @SerializedName("offerItemId")
    @Expose
    private Long offerItemId;
    @SerializedName("rejectionReason")
    @Expose
    private String rejectionReason;

    public Double getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(Double availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    private Double availableQuantity;

    /**
     * Separate from priceFixed below: setPriceFixed writes only this field, so getPriceFixed1 does
     * not see the value and each pair must be set on its own.
     */
    Boolean isPriceFixed;

    public Boolean getPriceFixed() {
        return isPriceFixed;
    }

    public void setPriceFixed(Boolean priceFixed) {
        isPriceFixed = priceFixed;
    }

    /**
     * Reads priceFixed, not isPriceFixed, even though getPriceFixed has the matching name.
     */
    public Boolean getPriceFixed1() {
        return priceFixed;
    }

    public void setPriceFixed1(Boolean priceFixed) {
        this.priceFixed = priceFixed;
    }

    Boolean priceFixed;


    public TieredPrice getTieredPrice() {
        return tieredPrice;
    }

    public void setTieredPrice(TieredPrice tieredPrice) {
        this.tieredPrice = tieredPrice;
    }

    /**
     * Unannotated like availableQuantity, so whether a tieredPrice object in the JSON reaches this
     * field depends on how the Gson instance is built.
     */
    private TieredPrice tieredPrice ;

    /**
     * Second accessor pair over isDiscountPercentType, alongside getIsDiscountPercentType and
     * setIsDiscountPercentType. Both pairs read and write the one field, so a value set through
     * either is returned by both getters.
     */
    public Boolean getDiscountPercentType() {
        return isDiscountPercentType;
    }

    public void setDiscountPercentType(Boolean discountPercentType) {
        isDiscountPercentType = discountPercentType;
    }


    public Long getCustomerOfferMappingId() {
        return customerOfferMappingId;
    }

    public void setCustomerOfferMappingId(Long customerOfferMappingId) {
        this.customerOfferMappingId = customerOfferMappingId;
    }

    public Long getOfferItemId() {
        return offerItemId;
    }

    public void setOfferItemId(Long offerItemId) {
        this.offerItemId = offerItemId;
    }




    public Integer getStockIssuedQuantity() {
        return stockIssuedQuantity;
    }

    public void setStockIssuedQuantity(Integer stockIssuedQuantity) {
        this.stockIssuedQuantity = stockIssuedQuantity;
    }

    public Integer getPartId() {
        return partId;
    }

    public void setPartId(Integer partId) {
        this.partId = partId;
    }

    public Integer getInsurancePayable() {
        return insurancePayable;
    }

    public void setInsurancePayable(Integer insurancePayable) {
        this.insurancePayable = insurancePayable;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getSalvagePercent() {
        return salvagePercent;
    }

    public void setSalvagePercent(Integer salvagePercent) {
        this.salvagePercent = salvagePercent;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this item's taxes; setTaxes likewise keeps the caller's list.
     */
    public List<Tax> getTaxes() {
        return taxes;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public Boolean getIsDiscountPercentType() {
        return isDiscountPercentType;
    }

    public void setIsDiscountPercentType(Boolean isDiscountPercentType) {
        this.isDiscountPercentType = isDiscountPercentType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getInsurancePartType() {
        return insurancePartType;
    }

    public void setInsurancePartType(String insurancePartType) {
        this.insurancePartType = insurancePartType;
    }

    /**
     * Kept apart from insurancePayable; nothing in this class ties the two to each other or to
     * totalPriceWithTax.
     */
    public Integer getCustomerPayable() {
        return customerPayable;
    }

    public void setCustomerPayable(Integer customerPayable) {
        this.customerPayable = customerPayable;
    }

    public String getFleetApproveStatus() {
        return fleetApproveStatus;
    }

    public void setFleetApproveStatus(String fleetApproveStatus) {
        this.fleetApproveStatus = fleetApproveStatus;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Boolean getPartCreatedByWorkshop() {
        return partCreatedByWorkshop;
    }

    public void setPartCreatedByWorkshop(Boolean partCreatedByWorkshop) {
        this.partCreatedByWorkshop = partCreatedByWorkshop;
    }

    public Integer getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(Integer taxPercent) {
        this.taxPercent = taxPercent;
    }

    public String getInsuranceApproveStatus() {
        return insuranceApproveStatus;
    }

    public void setInsuranceApproveStatus(String insuranceApproveStatus) {
        this.insuranceApproveStatus = insuranceApproveStatus;
    }

    /**
     * Returned as stored, not derived from itemPrice, itemTax or taxes, so changing those through
     * their setters leaves this value unchanged.
     */
    public Integer getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setTotalPriceWithTax(Integer totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getClaimVersion() {
        return claimVersion;
    }

    public void setClaimVersion(Integer claimVersion) {
        this.claimVersion = claimVersion;
    }

    public Integer getDepreciation() {
        return depreciation;
    }

    public void setDepreciation(Integer depreciation) {
        this.depreciation = depreciation;
    }

    public Integer getStockInwardQuantity() {
        return stockInwardQuantity;
    }

    public void setStockInwardQuantity(Integer stockInwardQuantity) {
        this.stockInwardQuantity = stockInwardQuantity;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getImtNormal() {
        return imtNormal;
    }

    public void setImtNormal(String imtNormal) {
        this.imtNormal = imtNormal;
    }

    public Boolean getMrp() {
        return mrp;
    }

    public void setMrp(Boolean mrp) {
        this.mrp = mrp;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Boolean getDeclined() {
        return declined;
    }

    public void setDeclined(Boolean declined) {
        this.declined = declined;
    }

    public Integer getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(Integer itemPrice) {
        this.itemPrice = itemPrice;
    }


    public Integer getItemTax() {
        return itemTax;
    }

    public void setItemTax(Integer itemTax) {
        this.itemTax = itemTax;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getStockIssued() {
        return stockIssued;
    }

    public void setStockIssued(String stockIssued) {
        this.stockIssued = stockIssued;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }
}
