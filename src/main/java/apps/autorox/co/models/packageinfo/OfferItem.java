/*
 * Holds one item of a package offer as exchanged with Gson: part identity, price totals, service
 * counts and flags, plus optional nested part and labour pricing. Fields marked @Expose and
 * @SerializedName map to the named JSON keys. partPricing, labourPricing and priceFixed carry
 * neither annotation, so a Gson built with excludeFieldsWithoutExposeAnnotation skips them, and
 * they are then set only through their setters.
 */
package apps.autorox.co.models.packageinfo;

import apps.autorox.co.models.offerprices.Pricing;
import apps.autorox.co.models.offerprices.Pricing1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfferItem {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("partName")
    private String partName;
    @Expose
    @SerializedName("partNumber")
    private String partNumber;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("partPrice")
    private Double partPrice;
    @Expose
    @SerializedName("total")
    private Double total;
    @Expose
    @SerializedName("discount")
    private Double discount;
    @Expose
    @SerializedName("grandTotal")
    private Double grandTotal;
    @Expose
    @SerializedName("serviceType")
    private String serviceType;
    /**
     * Object rather than Boolean, so Gson keeps the raw JSON type (Boolean, Double, String or
     * map). Callers must inspect it before they treat it as a flag.
     */
    @Expose
    @SerializedName("isDeleted")
    private Object isDeleted;
    /**
     * Both counts are Doubles, so a JSON 3 reads back as 3.0.
     */
    @Expose
    @SerializedName("noOfServices")
    private Double noOfServices;
    @Expose
    @SerializedName("usedServices")
    private Double usedServices;
    /**
     * Also Object, unlike the typed TieredPrice in Pricing. A JSON object arrives as a Gson map,
     * not a TieredPrice, and must be converted before use.
     */
    @Expose
    @SerializedName("tieredPrice")
    private Object tieredPrice;
    @Expose
    @SerializedName("includeByDefault")
    private Boolean includeByDefault;
    /**
     * Boolean here, while Pricing and Pricing1 use Integer for this key.
     */
    @Expose
    @SerializedName("isDiscountPercent")
    private Boolean isDiscountPercent;
    /**
     * Double, so a fractional rate such as 7.5 is accepted here, while the Integer taxRate in
     * Pricing rejects it.
     */
    @Expose
    @SerializedName("taxRate")
    private Double taxRate;
    public Double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public Boolean getIncludeByDefault() {
        return includeByDefault;
    }

    public void setIncludeByDefault(Boolean includeByDefault) {
        this.includeByDefault = includeByDefault;
    }

    public Pricing getPartPricing() {
        return partPricing;
    }

    public void setPartPricing(Pricing partPricing) {
        this.partPricing = partPricing;
    }

    public Pricing1 getLabourPricing() {
        return labourPricing;
    }

    public void setLabourPricing(Pricing1 labourPricing) {
        this.labourPricing = labourPricing;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    /**
     * Holds a single Pricing line rather than a list. With no annotations, it maps to the key
     * partPricing only when Gson is not limited to exposed fields.
     */
    private Pricing partPricing;

    private Pricing1 labourPricing;
    /**
     * getPriceFixed and setPriceFixed read and write this serialized flag, not the priceFixed
     * field below.
     */
    @Expose
    @SerializedName("isPriceFixed")
    private Boolean isPriceFixed;
    /**
     * A separate unannotated flag that only getPriceFixed1 and setPriceFixed1 reach. Writing one
     * of the two flags leaves the other unchanged.
     */
    private Boolean priceFixed;

    /**
     * Reads the same isDiscountPercent field under a name without the is prefix.
     */
    public Boolean getDiscountPercent() {
        return isDiscountPercent;
    }

    public void setDiscountPercent(Boolean discountPercent) {
        isDiscountPercent = discountPercent;
    }

    public Boolean getPriceFixed() {
        return isPriceFixed;
    }

    public void setPriceFixed(Boolean priceFixed) {
        isPriceFixed = priceFixed;
    }

    public Boolean getPriceFixed1() {
        return priceFixed;
    }

    public void setPriceFixed1(Boolean priceFixed) {
        this.priceFixed = priceFixed;
    }

    public Object getTieredPrice() {
        return tieredPrice;
    }

    public void setTieredPrice(Object tieredPrice) {
        this.tieredPrice = tieredPrice;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(Double partPrice) {
        this.partPrice = partPrice;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Double getNoOfServices() {
        return noOfServices;
    }

    public void setNoOfServices(Double noOfServices) {
        this.noOfServices = noOfServices;
    }

    public Double getUsedServices() {
        return usedServices;
    }

    public void setUsedServices(Double usedServices) {
        this.usedServices = usedServices;
    }

}
