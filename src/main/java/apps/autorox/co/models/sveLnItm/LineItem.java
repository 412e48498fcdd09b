/*
 * Describes one line of a ticket as exchanged in JSON through Gson: a part or service with its
 * price, quantity, discount, tax figures, customer and insurance payable amounts, approval
 * statuses and stock quantities. It does no arithmetic. Fields such as itemTax, totalPriceWithTax,
 * customerPayable and insurancePayable hold whatever was parsed or set, so changing price or
 * quantity through a setter does not update them. Every field is a boxed type and stays null when
 * its key is absent, so callers handle null before unboxing.
 */
package apps.autorox.co.models.sveLnItm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItem {
    /**
     * Free-text part number, kept separate from the numeric partId and productId identifiers.
     */
    @SerializedName("partNumber")
    @Expose
    private String partNumber;

    /**
     * id and claimVersion are Integer, so a missing key leaves them null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("claimVersion")
    @Expose
    private Integer claimVersion;
    /**
     * customerPayable and insurancePayable are independent values; no code here keeps their sum
     * equal to price, totalPriceWithTax or any other figure.
     */
    @SerializedName("customerPayable")
    @Expose
    private Double customerPayable;
    @SerializedName("depreciation")
    @Expose
    private Double depreciation;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Stored as received and travels together with isDiscountPercentType; nothing in this class
     * applies the discount to price or itemPrice.
     */
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("fleetApproveStatus")
    @Expose
    private String fleetApproveStatus;
    @SerializedName("insuranceApproveStatus")
    @Expose
    private String insuranceApproveStatus;
    @SerializedName("insurancePartType")
    @Expose
    private String insurancePartType;
    @SerializedName("insurancePayable")
    @Expose
    private Double insurancePayable;
    /**
     * Null when the JSON omits it, so a check written as if (item.getIsDiscountPercentType())
     * throws a NullPointerException in that case.
     */
    @SerializedName("isDiscountPercentType")
    @Expose
    private Boolean isDiscountPercentType;
    @SerializedName("itemTax")
    @Expose
    private Double itemTax;
    @SerializedName("itemPrice")
    @Expose
    private Double itemPrice;
    @SerializedName("partCreatedByWorkshop")
    @Expose
    private Boolean partCreatedByWorkshop;
    /**
     * An Integer here, unlike the String partId in SinglePartorServices.Result. Copying between
     * the two needs an explicit conversion such as Integer.parseInt, which throws on non-numeric
     * text.
     */
    @SerializedName("partId")
    @Expose
    private Integer partId;
    @SerializedName("partName")
    @Expose
    private String partName;
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * A Double, so fractional quantities such as 1.5 can be held; an expression like price *
     * quantity on these boxed values throws when either one is null.
     */
    @SerializedName("quantity")
    @Expose
    private Double quantity;
    /**
     * The JSON key "hsnCode" differs in case from "hsncode" in SinglePartorServices; Gson matches
     * names exactly, so each class reads only its own spelling.
     */
    @SerializedName("hsnCode")
    @Expose
    private String hsnCode;
    @SerializedName("imtNormal")
    @Expose
    private String imtNormal;
    /**
     * Declared as Boolean, so the JSON must carry true or false (or the strings "true"/"false")
     * for this key; a numeric value makes Gson fail to parse.
     */
    @SerializedName("mrp")
    @Expose
    private Boolean mrp;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("taxPercent")
    @Expose
    private Double taxPercent;
    @SerializedName("totalPriceWithTax")
    @Expose
    private Double totalPriceWithTax;
    @SerializedName("salvagePercent")
    @Expose
    private Double salvagePercent;
    /**
     * Tax entries for this line; null, not empty, when absent. taxPercent and itemTax are stored
     * separately, and nothing recomputes them from this list.
     */
    @SerializedName("taxes")
    @Expose
    private List<Tax> taxes = null;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    /**
     * stockInwardQuantity and stockIssuedQuantity are Doubles while stockIssued is a String; the
     * three are stored independently, with no check that the issued quantity stays within the
     * inward quantity.
     */
    @SerializedName("stockInwardQuantity")
    @Expose
    private Double stockInwardQuantity;

    @SerializedName("stockIssuedQuantity")
    @Expose
    private Double stockIssuedQuantity;
    @SerializedName("stockIssued")
    @Expose
    private String stockIssued;

    /**
     * rejectionReason and declined are independent fields; marking a line declined neither
     * requires nor sets a reason.
     */
    @SerializedName("rejectionReason")
    @Expose
    private String rejectionReason;
    @SerializedName("declined")
    @Expose
    private Boolean declined;

    public Double getStockIssuedQuantity() {
        return stockIssuedQuantity;
    }

    public void setStockIssuedQuantity(Double stockIssuedQuantity) {
        this.stockIssuedQuantity = stockIssuedQuantity;
    }

    public Integer getPartId() {
        return partId;
    }

    public void setPartId(Integer partId) {
        this.partId = partId;
    }

    public Double getInsurancePayable() {
        return insurancePayable;
    }

    public void setInsurancePayable(Double insurancePayable) {
        this.insurancePayable = insurancePayable;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getSalvagePercent() {
        return salvagePercent;
    }

    public void setSalvagePercent(Double salvagePercent) {
        this.salvagePercent = salvagePercent;
    }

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

    public Double getCustomerPayable() {
        return customerPayable;
    }

    public void setCustomerPayable(Double customerPayable) {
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

    public Double getTaxPercent() {
        return taxPercent;
    }

    public void setTaxPercent(Double taxPercent) {
        this.taxPercent = taxPercent;
    }

    public String getInsuranceApproveStatus() {
        return insuranceApproveStatus;
    }

    public void setInsuranceApproveStatus(String insuranceApproveStatus) {
        this.insuranceApproveStatus = insuranceApproveStatus;
    }

    public Double getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setTotalPriceWithTax(Double totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getClaimVersion() {
        return claimVersion;
    }

    public void setClaimVersion(Integer claimVersion) {
        this.claimVersion = claimVersion;
    }

    public Double getDepreciation() {
        return depreciation;
    }

    public void setDepreciation(Double depreciation) {
        this.depreciation = depreciation;
    }

    public Double getStockInwardQuantity() {
        return stockInwardQuantity;
    }

    public void setStockInwardQuantity(Double stockInwardQuantity) {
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
