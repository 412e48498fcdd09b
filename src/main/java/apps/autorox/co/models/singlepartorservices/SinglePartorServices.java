/*
 * Describes the JSON reply for a single part with its services. Gson maps the top-level "result"
 * object into Result, and its "services" array fills a list of Service entries, each with its own
 * labour price, tax rate and tax list. Nothing here computes or validates anything: every value
 * stays exactly as parsed or last set, and any key missing from the JSON leaves its field null.
 * Prices, quantity and labour totals arrive as strings while discount and rates are Double, so
 * callers parse the strings before doing arithmetic.
 */
package apps.autorox.co.models.singlepartorservices;

import apps.autorox.co.models.TaxTypesAndValues;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SinglePartorServices {

    /**
     * Holds the whole payload; it is null when the JSON has no "result" key, so callers check it
     * before reading any part data.
     */
    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Part-level data: identifiers, price, quantity, tax values and flags, plus the services
     * attached to this part. Each Boolean is boxed, so a flag absent from the JSON reads as null
     * rather than false, and unboxing it directly in a condition would throw a
     * NullPointerException.
     */
    public class Result {

        @SerializedName("discount")
        @Expose
        private Double discount;
        @SerializedName("gstrate")
        @Expose
        private Double gstrate;
        @SerializedName("hsncode")
        @Expose
        private String hsncode;
        @SerializedName("isPartCreatedByWorkShop")
        @Expose
        private Boolean isPartCreatedByWorkShop;
        @SerializedName("isSelected")
        @Expose
        private Boolean isSelected;
        @SerializedName("partId")
        @Expose
        private String partId;
        @SerializedName("partInfoId")
        @Expose
        private String partInfoId;
        /**
         * Kept as text exactly as received, so arithmetic on it needs parsing first, and a
         * non-numeric value would fail at that point.
         */
        @SerializedName("partPrice")
        @Expose
        private String partPrice;
        @SerializedName("totoalLabour")
        @Expose
        private String totoalLabour;
        /**
         * Services belonging to this part; left null, not empty, when the JSON omits the array, so
         * loops over it need a null check first.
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
         * The JSON key is "Quantity" with a capital letter, unlike the other keys, and Gson
         * matches names exactly: a reply sending "quantity" would leave this field null.
         */
        @SerializedName("Quantity")
        @Expose
        private String Quantity;

        @SerializedName("status")
        @Expose
        private String status;

        /**
         * Tax entries for the part as a whole, held apart from the tax list that each Service
         * carries.
         */
        @SerializedName("taxTypesAndValues")
        @Expose
        private List<TaxTypesAndValues> taxTypesAndValues = null;
        @SerializedName("isDeclined")
        @Expose
        private Boolean isDeclined;

        @SerializedName("isPartHavePrice")
        @Expose
        private Boolean isPartHavePrice;
        @SerializedName("isTlabourchecked")
        @Expose
        private Boolean isTlabourchecked;

        public Boolean getDeclined() {
            return isDeclined;
        }

        public void setDeclined(Boolean declined) {
            isDeclined = declined;
        }

        public String getQuantity() {
            return Quantity;
        }

        public void setQuantity(String quantity) {
            Quantity = quantity;
        }

        public Boolean getPartHavePrice() {
            return isPartHavePrice;
        }

        public void setPartHavePrice(Boolean partHavePrice) {
            isPartHavePrice = partHavePrice;
        }

        public List<TaxTypesAndValues> getTaxTypesAndValues() {
            return taxTypesAndValues;
        }

        public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
            this.taxTypesAndValues = taxTypesAndValues;
        }

        /**
         * This pair and the getIsPartCreatedByWorkShop/setIsPartCreatedByWorkShop pair further
         * down read and write the same isPartCreatedByWorkShop field, so a value set through one
         * is seen through the other.
         */
        public Boolean getPartCreatedByWorkShop() {
            return isPartCreatedByWorkShop;
        }

        public void setPartCreatedByWorkShop(Boolean partCreatedByWorkShop) {
            isPartCreatedByWorkShop = partCreatedByWorkShop;
        }

        public Boolean getTlabourchecked() {
            return isTlabourchecked;
        }

        public void setTlabourchecked(Boolean tlabourchecked) {
            isTlabourchecked = tlabourchecked;
        }

        /**
         * As with the workshop flag, this pair and getIsSelected/setIsSelected share the single
         * isSelected field.
         */
        public Boolean getSelected() {
            return isSelected;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public Double getDiscount() {
            return discount;
        }

        public void setDiscount(Double discount) {
            this.discount = discount;
        }

        public String getPartPrice() {
            return partPrice;
        }

        public void setPartPrice(String partPrice) {
            this.partPrice = partPrice;
        }

        public Boolean getIsPartCreatedByWorkShop() {
            return isPartCreatedByWorkShop;
        }

        public void setIsPartCreatedByWorkShop(Boolean isPartCreatedByWorkShop) {
            this.isPartCreatedByWorkShop = isPartCreatedByWorkShop;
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

        public String getTotoalLabour() {
            return totoalLabour;
        }

        public void setTotoalLabour(String totoalLabour) {
            this.totoalLabour = totoalLabour;
        }

        public String getPartId() {
            return partId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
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

        public Double getGstrate() {
            return gstrate;
        }

        public void setGstrate(Double gstrate) {
            this.gstrate = gstrate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One service linked to the part, with its own identifiers, labour price and time, GST values
     * and tax list; as in Result, boxed fields stay null when their keys are missing.
     */
    public class Service {

        @SerializedName("gst")
        @Expose
        private String gst;
        @SerializedName("serviceId")
        @Expose
        private String serviceId;
        @SerializedName("serviceName")
        @Expose
        private String serviceName;
        @SerializedName("gstrate")
        @Expose
        private Double gstrate;
        @SerializedName("hsncode")
        @Expose
        private String hsncode;
        @SerializedName("isSelected")
        @Expose
        private Boolean isSelected;
        @SerializedName("labourPrice")
        @Expose
        private String labourPrice;
        @SerializedName("partInfoId")
        @Expose
        private String partInfoId;
        /**
         * Typed as Object, so Gson fills it with whatever structure the JSON value has, such as a
         * String, a number, a Map or a List, and callers must check the runtime type before
         * casting.
         */
        @SerializedName("quickServiceId")
        @Expose
        private Object quickServiceId;

        @SerializedName("labourTime")
        @Expose
        private String labourTime;


        public String getLabourTime() {
            return labourTime;
        }

        public void setLabourTime(String labourTime) {
            this.labourTime = labourTime;
        }

        /**
         * Declared after the labourTime accessors, but Gson maps fields by name, not by position,
         * so this placement has no effect on parsing.
         */
        @SerializedName("labourTypeTime")
        @Expose
        private Boolean labourTypeTime;

        @SerializedName("taxTypesAndValues")
        @Expose
        private List<TaxTypesAndValues> taxTypesAndValues = null;

        public Boolean getLabourTypeTime() {
            return labourTypeTime;
        }

        public void setLabourTypeTime(Boolean labourTypeTime) {
            this.labourTypeTime = labourTypeTime;
        }

        public List<TaxTypesAndValues> getTaxTypesAndValues() {
            return taxTypesAndValues;
        }

        public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
            this.taxTypesAndValues = taxTypesAndValues;
        }

        public Boolean getSelected() {
            return isSelected;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public Double getGstrate() {
            return gstrate;
        }

        public void setGstrate(Double gstrate) {
            this.gstrate = gstrate;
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

        /**
         * Never returns null: a null or empty labourPrice becomes "0.0", so a service parsed from
         * {"labourPrice": ""} yields "0.0" while "250" comes back unchanged. A blank string such
         * as " " is not empty and passes through as is, so parsing it as a number would still
         * fail. The default applies only on reads; the field itself keeps holding null or "".
         */
        public String getLabourPrice() {
            if(labourPrice!=null && !labourPrice.isEmpty()) {
                return labourPrice;
            }else{
                return "0.0";
            }
        }

        public void setLabourPrice(String labourPrice) {
            this.labourPrice = labourPrice;
        }

        public Boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(Boolean isSelected) {
            this.isSelected = isSelected;
        }

        /**
         * gst is kept as a String while gstrate is a Double; the two are stored independently and
         * nothing here keeps them consistent.
         */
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


        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
