/*
 * Holds an offer's id and its display flags, which Gson maps to and from the JSON keys named in
 * each @SerializedName. Every field is boxed, so a key missing from the JSON leaves its field null
 * rather than false or zero.
 */
package apps.autorox.co.models.offerjobcard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offer {
    /**
     * A caller that unboxes this into a primitive boolean gets a NullPointerException when the key
     * was absent.
     */
    @Expose
    @SerializedName("hideImage")
    private Boolean hideImage;
    @Expose
    @SerializedName("offerId")
    private Integer offerId;
    @Expose
    @SerializedName("hidePrice")
    private Boolean hidePrice;
    @Expose
    @SerializedName("isHidden")
    private Boolean isHidden;

    public Boolean getHideImage() {
        return hideImage;
    }

    public void setHideImage(Boolean hideImage) {
        this.hideImage = hideImage;
    }

    public Integer getOfferId() {
        return offerId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public Boolean getHidePrice() {
        return hidePrice;
    }

    public void setHidePrice(Boolean hidePrice) {
        this.hidePrice = hidePrice;
    }

    public Boolean getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(Boolean isHidden) {
        this.isHidden = isHidden;
    }

}
