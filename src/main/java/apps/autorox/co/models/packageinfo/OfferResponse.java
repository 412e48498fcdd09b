/*
 * Holds one package offer as Gson maps it: identity, name, validity, logo, colour, amount and the
 * list of OfferItem entries. Exposed fields map to the JSON keys in their @SerializedName.
 * hideImage and hidePrice have no annotations and package access, so code in this package sets
 * them, or Gson does only when it is not limited to exposed fields. isDeleted and isColorPicker
 * each have two accessor pairs that read and write one shared field.
 */
package apps.autorox.co.models.packageinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferResponse {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("packageId")
    private Integer packageId;
    @Expose
    @SerializedName("offerName")
    private String offerName;
    @Expose
    @SerializedName("isColorPicker")
    private Boolean isColorPicker;
    /**
     * Validity periods arrive as Strings, unlike the Integer mileageValidity, so any arithmetic
     * needs parsing first, and null or non-numeric text is possible.
     */
    @Expose
    @SerializedName("validityMonths")
    private String validityMonths;
    @Expose
    @SerializedName("validityDays")
    private String validityDays;
    /**
     * Package-private and unannotated, so classes in this package can set it directly without the
     * setter.
     */
    Boolean hideImage;
    Boolean hidePrice;

    /**
     * Reads the same field as getIsDeleted, so both accessor pairs see one value.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Reads the same field as getIsColorPicker and setIsColorPicker.
     */
    public Boolean getColorPicker() {
        return isColorPicker;
    }

    public void setColorPicker(Boolean colorPicker) {
        isColorPicker = colorPicker;
    }

    public Boolean getHideImage() {
        return hideImage;
    }

    public void setHideImage(Boolean hideImage) {
        this.hideImage = hideImage;
    }

    public Boolean getHidePrice() {
        return hidePrice;
    }

    public void setHidePrice(Boolean hidePrice) {
        this.hidePrice = hidePrice;
    }

    @Expose
    @SerializedName("isDeleted")
    private Boolean isDeleted;
    @Expose
    @SerializedName("mileageValidity")
    private Integer mileageValidity;
    @Expose
    @SerializedName("offerLogo")
    private String offerLogo;
    @Expose
    @SerializedName("offerColor")
    private String offerColor;
    /**
     * Not derived from the items in this class, only stored as received.
     */
    @Expose
    @SerializedName("offerAmount")
    private Double offerAmount;
    /**
     * Null when the key is absent and empty for an empty JSON array. Items keep their JSON order.
     */
    @Expose
    @SerializedName("offerItemList")
    private List<OfferItem> offerItemList = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public void setPackageId(Integer packageId) {
        this.packageId = packageId;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public String getValidityMonths() {
        return validityMonths;
    }

    public void setValidityMonths(String validityMonths) {
        this.validityMonths = validityMonths;
    }

    public String getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(String validityDays) {
        this.validityDays = validityDays;
    }

    public Integer getMileageValidity() {
        return mileageValidity;
    }

    public void setMileageValidity(Integer mileageValidity) {
        this.mileageValidity = mileageValidity;
    }

    public String getOfferLogo() {
        return offerLogo;
    }

    public void setOfferLogo(String offerLogo) {
        this.offerLogo = offerLogo;
    }

    public String getOfferColor() {
        return offerColor;
    }

    public void setOfferColor(String offerColor) {
        this.offerColor = offerColor;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Double getOfferAmount() {
        return offerAmount;
    }

    public void setOfferAmount(Double offerAmount) {
        this.offerAmount = offerAmount;
    }

    public List<OfferItem> getOfferItemList() {
        return offerItemList;
    }

    public void setOfferItemList(List<OfferItem> offerItemList) {
        this.offerItemList = offerItemList;
    }

    public Boolean getIsColorPicker() {
        return isColorPicker;
    }

    public void setIsColorPicker(Boolean isColorPicker) {
        this.isColorPicker = isColorPicker;
    }

}
