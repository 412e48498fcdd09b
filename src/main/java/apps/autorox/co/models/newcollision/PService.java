/*
 * Describes one collision-estimate part or service group: part name, type, prices, quantity, GST
 * data and a nested list of `Service` entries, all mapped from JSON by Gson. The annotated fields
 * mirror JSON keys. The unannotated ones (`DirectionName`, `isclicked`, `ischecked`, `gloabname`,
 * `shouldShow`) carry no `@Expose`, so a Gson built to require that annotation skips them.
 * Accessors assign and return fields directly.
 */
package apps.autorox.co.models.newcollision;

import apps.autorox.co.models.TaxTypesAndValues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PService {

    /**
     * The blank line after the annotations does not detach them; they still apply to `services`.
     * The list is null when the key is absent.
     */
    @SerializedName("services")
    @Expose

    private List<Service> services = null;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("partName")
    @Expose
    private String partName;

    /**
     * `amount`, `totalLabour` and `quantity` are kept as strings while `partPrice`, `discount` and
     * `gstrate` are `Double`. Totals therefore need parsing before they can be combined with the
     * numeric fields.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("totalLabour")
    @Expose
    private String totalLabour;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("partPrice")
    @Expose
    private Double partPrice;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * This one field backs two accessor pairs, `getSelected`/`setSelected` and
     * `getIsSelected`/`setIsSelected`. Writing through either pair changes what both return.
     */
    @SerializedName("isSelected")
    @Expose
    private  Boolean isSelected;

    @SerializedName("isTlabourchecked")
    @Expose
    private Boolean isTlabourchecked;


    /**
     * The capitalised field name means Gson, when it maps by field name, would look for the JSON
     * key `DirectionName`.
     */
    private String DirectionName;

    private  Boolean isclicked;

    private  Boolean ischecked;

    @SerializedName("subPartDirectionName")
    @Expose
    private String subPartDirectionName;

    private   String gloabname;

    @SerializedName("hsncode")
    @Expose
    private String hsncode;

    @SerializedName("discount")
    @Expose
    private Double discount;

    @SerializedName("gstrate")
    @Expose
    private Double gstrate;

    /**
     * Has a getter but no setter, so within this class only Gson deserialization fills it. It is
     * null when the key is absent.
     */
    @SerializedName("taxTypesAndValues")
    @Expose
    private List<TaxTypesAndValues> taxTypesAndValues =  null;

    public List<TaxTypesAndValues> getTaxTypesAndValues() {
        return taxTypesAndValues;
    }

    public String getHsncode() {
        return hsncode;
    }

    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getGstrate() {
        return gstrate;
    }

    public void setGstrate(Double gstrate) {
        this.gstrate = gstrate;
    }

    /**
     * Primitive that starts false, unlike the nullable `Boolean` flags. Both `isShouldShow` and
     * `getShouldShow` read it.
     */
    private boolean shouldShow = false;

    public boolean isShouldShow() {
        return shouldShow;
    }

    public Boolean getTlabourchecked() {
        return isTlabourchecked;
    }

    public void setTlabourchecked(Boolean tlabourchecked) {
        isTlabourchecked = tlabourchecked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDirectionName() {
        return DirectionName;
    }

    public void setDirectionName(String directionName) {
        DirectionName = directionName;
    }

    public Boolean getIsclicked() {
        return isclicked;
    }

    public void setIsclicked(Boolean isclicked) {
        this.isclicked = isclicked;
    }

    public Boolean getIschecked() {
        return ischecked;
    }

    public void setIschecked(Boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getSubPartDirectionName() {
        return subPartDirectionName;
    }

    public void setSubPartDirectionName(String subPartDirectionName) {
        this.subPartDirectionName = subPartDirectionName;
    }

    public String getGloabname() {
        return gloabname;
    }

    public void setGloabname(String gloabname) {
        this.gloabname = gloabname;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getTotalLabour() {
        return totalLabour;
    }

    public void setTotalLabour(String totalLabour) {
        this.totalLabour = totalLabour;
    }

    public Double getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(Double partPrice) {
        this.partPrice = partPrice;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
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

    /**
     * Returns the same field as `isShouldShow`.
     */
    public boolean getShouldShow() {
        return shouldShow;
    }

    public void setShouldShow(boolean b) {
        this.shouldShow = b;
    }
}
