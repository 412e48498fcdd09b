/*
 * Holds one service line inside a `PService` entry: name, type, identifiers, labour price and GST
 * data mapped by Gson, plus client-side flags and an extra price with no JSON annotation. The
 * annotated fields follow the JSON keys. `isclicked`, `ischecked`, `isitselected` and `oprice`
 * lack `@Expose`, so they are skipped when Gson requires that annotation. All accessors are plain
 * field reads and writes.
 */
package apps.autorox.co.models.newcollision;

import apps.autorox.co.models.TaxTypesAndValues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Service {

    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * `id` is numeric while `serviceId` and `partInfoId` are strings, so comparing ids across
     * these fields needs a conversion.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @Expose
    @SerializedName("gst")
    private String gst;
    @SerializedName("partInfoId")
    @Expose
    private String partInfoId;
    /**
     * Declared as `Object`, so Gson's generic mapping decides the runtime type. A JSON number
     * arrives as `Double`, a string as `String` and null as null, and callers must check the type
     * before casting.
     */
    @SerializedName("quickServiceId")
    @Expose
    private Object quickServiceId;
    /**
     * The labour price arrives as a string here and again as the `Double` `lprice`. Likewise,
     * `gst` is a string and `gstRate` a `Double`. Nothing in this class keeps each pair in step.
     */
    @SerializedName("labourPrice")
    @Expose
    private String labourPrice;
    @SerializedName("serviceId")
    @Expose
    private String serviceId;
    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected;

    @SerializedName("lprice")
    @Expose
    private Double lprice;

    @SerializedName("gstRate")
    @Expose
    private Double gstRate;

    @SerializedName("hsncode")
    @Expose
    private String hsncode;

    /**
     * Getter only, no setter, so Gson deserialization is the only path in this class that fills
     * it. It stays null when the key is absent.
     */
    @SerializedName("taxTypesAndValues")
    @Expose
    private List<TaxTypesAndValues> taxTypesAndValues =  null;

    public List<TaxTypesAndValues> getTaxTypesAndValues() {
        return taxTypesAndValues;
    }

    public Double getGstRate() {
        return gstRate;
    }

    public void setGstRate(Double gstRate) {
        this.gstRate = gstRate;
    }

    public String getHsncode() {
        return hsncode;
    }

    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    public String getPartInfoId() {
        return partInfoId;
    }

    public void setPartInfoId(String partInfoId) {
        this.partInfoId = partInfoId;
    }

    public Object getQuickServiceId() {
        return quickServiceId;
    }

    public void setQuickServiceId(Object quickServiceId) {
        this.quickServiceId = quickServiceId;
    }

    public String getLabourPrice() {
        return labourPrice;
    }

    public void setLabourPrice(String labourPrice) {
        this.labourPrice = labourPrice;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }


    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean isIsclicked() {
        return isclicked;
    }

    public void setIsclicked(boolean isclicked) {
        this.isclicked = isclicked;
    }


    /**
     * `isclicked` and `ischecked` are primitives that default to false. `isitselected` and
     * `oprice` are wrappers that default to null.
     */
    private boolean isclicked;

    private boolean ischecked;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    private Boolean isitselected;

    public Boolean getIsitselected() {
        return isitselected;
    }

    public void setIsitselected(Boolean isitselected) {
        this.isitselected = isitselected;
    }

    private  Double oprice;

    public Double getOprice() {
        return oprice;
    }

    public void setOprice(Double oprice) {
        this.oprice = oprice;
    }

    public Double getLprice() {
        return lprice;
    }

    public void setLprice(Double lprice) {
        this.lprice = lprice;
    }

    /**
     * Reads the same `isSelected` field as `getIsSelected`, so setting through either pair changes
     * both.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
