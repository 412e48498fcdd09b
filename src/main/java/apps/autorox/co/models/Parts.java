/*
 * Maps a JSON payload to Java objects through Gson annotations. The payload has a tax summary at
 * the top, a list of TotalList line items, and an EstMap of estimate totals kept as text. Each
 * TotalList can hold ServiceList entries, and both levels report a blank or missing labour price
 * as "0.0". Alongside the mapped values, some fields have no annotations, such as isClicked,
 * isExpanded, isTouched and the labour time fields; they hold per-item state next to the payload
 * data. The classes share no state between instances, and no method depends on another being
 * called first.
 */
package apps.autorox.co.models;

import apps.autorox.co.models.tieredprice.TieredPriceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Parts has only the implicit no-argument constructor, so Gson creates instances through it. The
 * field initializers below therefore run before payload values are written, and any key missing
 * from the payload keeps its initial value.
 */
public class Parts {

    @SerializedName("taxType")
    @Expose
    private String taxType;
    /**
     * This flag starts as false, so a payload without isTaxApplicable reads false. Because the
     * field is a Boolean rather than a boolean, a later setTaxApplicable(null) makes the getter
     * return null, and unboxing that null throws.
     */
    @SerializedName("isTaxApplicable")
    @Expose
    private Boolean isTaxApplicable = false;
    /**
     * totalTaxValue stays null when its key is absent; callers that unbox it into a double must
     * check for null first.
     */
    @SerializedName("totalTaxValue")
    @Expose
    private Double totalTaxValue;

    /**
     * totalList starts as null, unlike TotalList.serviceList, which starts as an empty list. A
     * payload without totalList therefore leaves this getter returning null, and callers must
     * check for that before iterating.
     */
    @SerializedName("totalList")
    @Expose
    private List<TotalList> totalList = null;

    @SerializedName("estMap")
    @Expose
    private EstMap estMap;

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public Boolean getTaxApplicable() {
        return isTaxApplicable;
    }

    public void setTaxApplicable(Boolean taxApplicable) {
        isTaxApplicable = taxApplicable;
    }

    public Double getTotalTaxValue() {
        return totalTaxValue;
    }

    public void setTotalTaxValue(Double totalTaxValue) {
        this.totalTaxValue = totalTaxValue;
    }

    public List<TotalList> getTotalList() {
        return totalList;
    }

    public void setTotalList(List<TotalList> totalList) {
        this.totalList = totalList;
    }

    public EstMap getEstMap() {
        return estMap;
    }

    public void setEstMap(EstMap estMap) {
        this.estMap = estMap;
    }

    /**
     * EstMap carries the estimate totals, tax and status as Strings exactly as received. Callers
     * that do arithmetic on estAmount, totalPartPrice or totalLabourPrice must parse the text
     * themselves.
     */
    public static class EstMap {

        @SerializedName("tax")
        @Expose
        private String tax;

        @SerializedName("estAmount")
        @Expose
        private String estAmount;

        @SerializedName("totalLabourPrice")
        @Expose
        private String totalLabourPrice;

        @SerializedName("totalPartPrice")
        @Expose
        private String totalPartPrice;

        @SerializedName("mainStatus")
        @Expose
        private String mainStatus;

        /**
         * The JSON key is spelled emaild, and the field and accessors use the same spelling.
         * Changing the annotation string would stop the value from matching the payload.
         */
        @SerializedName("emaild")
        @Expose
        private String emaild;

        /**
         * isGst is a primitive boolean, so it reads false when its key is absent and can never be
         * null.
         */
        @SerializedName("isGst")
        @Expose
        private boolean isGst;

        /**
         * isInsurance is a boolean here, while ReadyForDelivery holds its isInsurance key as a
         * String, so the two classes cannot be compared directly.
         */
        @SerializedName ("isInsurance")
        @Expose
        private boolean isInsurance;
        Double totalcess;

        public Double getTotalcess() {
            return totalcess;
        }

        public void setTotalcess(Double totalcess) {
            this.totalcess = totalcess;
        }

        public boolean isGst() {
            return isGst;
        }

        public void setGst(boolean gst) {
            isGst = gst;
        }

        public String getTax() {
            return tax;
        }

        public void setTax(String tax) {
            this.tax = tax;
        }

        public String getEstAmount() {
            return estAmount;
        }

        public void setEstAmount(String estAmount) {
            this.estAmount = estAmount;
        }

        public String getTotalLabourPrice() {
            return totalLabourPrice;
        }

        public void setTotalLabourPrice(String totalLabourPrice) {
            this.totalLabourPrice = totalLabourPrice;
        }

        public String getTotalPartPrice() {
            return totalPartPrice;
        }

        public void setTotalPartPrice(String totalPartPrice) {
            this.totalPartPrice = totalPartPrice;
        }

        public String getMainStatus() {
            return mainStatus;
        }

        public void setMainStatus(String mainStatus) {
            this.mainStatus = mainStatus;
        }

        public String getEmaild() {
            return emaild;
        }

        public void setEmaild(String emaild) {
            this.emaild = emaild;
        }

        public boolean isInsurance() {
            return isInsurance;
        }

        public void setInsurance(boolean insurance) {
            isInsurance = insurance;
        }

    }

    /**
     * TotalList is one line item of the payload, with name, id, status, quantity, part and labour
     * prices, tax data and nested ServiceList entries. Quantities and prices are Strings, while
     * discount, gstrate and totoalLabourgst are Doubles.
     */
    public static class TotalList {

        @SerializedName("partName")
        @Expose
        private String partName;
        @SerializedName("partId")
        @Expose
        private String partId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("quantity")
        @Expose
        private String quantity;
        @SerializedName("partPrice")
        @Expose
        private String partPrice;
        @SerializedName("labourPrice")
        @Expose
        private String labourPrice;

        private Long offerItemId;

        @SerializedName("calculatedPartPrice")
        @Expose
        private String calculatedPartPrice;
        /**
         * The JSON key is spelled totoalLabourgst, as are totoalLabour and their accessors.
         * Changing these annotation strings would break the match with the payload.
         */
        @SerializedName("totoalLabourgst")
        @Expose
        private Double totoalLabourgst;
        @SerializedName("discount")
        @Expose
        private Double discount;

        private String claimVersion;
        @SerializedName("gstrate")
        @Expose
        private Double gstrate;
        @SerializedName("type")
        @Expose
        private String type;

        private Integer quickServicePartsID;


        private Boolean isDeclined;


        /**
         * serviceList starts as an empty ArrayList, so a payload without serviceList leaves the
         * getter returning an empty list rather than null. setServiceList can still store null.
         */
        @SerializedName("serviceList")
        @Expose
        private List<ServiceList> serviceList = new ArrayList<>();
        @SerializedName("totoalLabour")
        @Expose
        private String totoalLabour;
        @SerializedName("isSelected")
        @Expose
        private Boolean isSelected;
        /**
         * isClicked and isExpanded are primitive flags that start as false. They have no
         * annotations and are read and written only through their accessors.
         */
        private boolean isClicked = false;
        private boolean isExpanded = false;

        /**
         * taxTypesAndValues starts as null and stays null when its key is absent, unlike
         * serviceList.
         */
        @SerializedName("taxTypesAndValues")
        @Expose
        private List<TaxTypesAndValues> taxTypesAndValues = null;
    private String stockIssued ;
    private String partNumber ;

    private Double availableQty;
    private Boolean labourTime;

        private Boolean amcService;
    private Boolean customLabour;

    private TieredPriceData tieredPrice;

        /**
         * Labour time is stored as two separate ints that both start at 0. The setters store any
         * int as given, so neither field is limited to a range here.
         */
        private int labourTimeHour = 0;
        private int labourTimeMinute = 0;

    public Double getAvailableQty() {
        return availableQty;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setAvailableQty(Double availableQty) {
        this.availableQty = availableQty;
    }

    public String getStockIssued() {
        return stockIssued;
    }

    public void setStockIssued(String stockIssued) {
        this.stockIssued = stockIssued;
    }

    public Boolean getCustomLabour() {
        return customLabour;
    }

    public void setCustomLabour(Boolean customLabour) {
        this.customLabour = customLabour;
    }

    public TieredPriceData getTieredPrice() {
        return tieredPrice;
    }

    public void setTieredPrice(TieredPriceData tieredPrice) {
        this.tieredPrice = tieredPrice;
    }

    public int getLabourTimeHour() {
        return labourTimeHour;
    }

    public void setLabourTimeHour(int labourTimeHour) {
        this.labourTimeHour = labourTimeHour;
    }

    public int getLabourTimeMinute() {
        return labourTimeMinute;
    }

    public void setLabourTimeMinute(int labourTimeMinute) {
        this.labourTimeMinute = labourTimeMinute;
    }

    public Boolean getLabourTime() {
            return labourTime;
        }

        public void setLabourTime(Boolean labourTime) {
            this.labourTime = labourTime;
        }

        public Long getOfferItemId() {
            return offerItemId;
        }

        public void setOfferItemId(Long offerItemId) {
            this.offerItemId = offerItemId;
        }

        public Boolean getAmcService() {
            return amcService;
        }

        public void setAmcService(Boolean amcService) {
            this.amcService = amcService;
        }

        public Boolean getDeclined() {
        return isDeclined;
    }

    public void setDeclined(Boolean declined) {
        isDeclined = declined;
    }

    public String getCalculatedPartPrice() {
        return calculatedPartPrice;
    }

    public void setCalculatedPartPrice(String calculatedPartPrice) {
        this.calculatedPartPrice = calculatedPartPrice;
    }

    public List<TaxTypesAndValues> getTaxTypesAndValues() {
        return taxTypesAndValues;
    }

    public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
        this.taxTypesAndValues = taxTypesAndValues;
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

    public Double getTotoalLabourgst() {
        return totoalLabourgst;
    }

    public void setTotoalLabourgst(Double totoalLabourgst) {
        this.totoalLabourgst = totoalLabourgst;
    }


    public String getClaimVersion() {
        return claimVersion;
    }

    public void setClaimVersion(String claimVersion) {
        this.claimVersion = claimVersion;
    }

    public Integer getQuickServicePartsID() {
        return quickServicePartsID;
    }

    public void setQuickServicePartsID(Integer quickServicePartsID) {
        this.quickServicePartsID = quickServicePartsID;
    }

    public String getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(String partPrice) {
        this.partPrice = partPrice;
    }

    /**
     * This getter falls back to "0.0" for a null or empty labourPrice. For example, null gives
     * "0.0", "" gives "0.0", "250" gives "250", and " " is returned as " " because a blank space
     * is not empty. The field itself is not changed, and Gson writes the field rather than this
     * getter, so outgoing JSON still holds the raw value.
     */
    public String getLabourPrice() {
            if (labourPrice != null && !labourPrice.isEmpty()) {
                return labourPrice;
            } else {
                return "0.0";
            }
        }

        /**
         * The setter stores the value unchecked, and getLabourPrice masks only null or empty text.
         */
        public void setLabourPrice(String labourPrice) {
            this.labourPrice = labourPrice;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        /**
         * The getter returns the stored list itself, so a caller that adds or removes entries
         * changes this item's services.
         */
        public List<ServiceList> getServiceList() {
            return serviceList;
        }

        public void setServiceList(List<ServiceList> serviceList) {
            this.serviceList = serviceList;
        }

        public String getPartId() {
            return partId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        /**
         * isSelected has no default, so it is null until the payload or setSelected supplies a
         * value.
         */
        public Boolean getSelected() {
            return isSelected;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        public String getTotoalLabour() {
            return totoalLabour;
        }

        public void setTotoalLabour(String totoalLabour) {
            this.totoalLabour = totoalLabour;
        }

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public boolean isExpanded() {
            return isExpanded;
        }

        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * ServiceList is one service under a line item. It carries its own labour price, GST rate,
         * tax list and selection flag from the payload, plus unannotated fields for decline state,
         * time-based labour and a touched flag.
         */
        public static class ServiceList {

            @SerializedName("serviceId")
            @Expose
            private String serviceId;
            @SerializedName("serviceName")
            @Expose
            private String serviceName;
            @SerializedName("labourPrice")
            @Expose
            private String labourPrice;
            @SerializedName("gstrate")
            @Expose
            private Double gstrate;

            @SerializedName("taxTypesAndValues")
            @Expose
            private List<TaxTypesAndValues> taxTypesAndValues = null;

            @SerializedName("isSelected")
            @Expose
            private Boolean isSelected;

            private Boolean isDeclined;
            private Boolean isLabourTypeTimeTrue;
            /**
             * The field name starts with a capital C. If Gson does serialize it, the key is
             * Calculatepricewithtax, spelled exactly that way.
             */
            private Double Calculatepricewithtax;
            private boolean isTouched = false;
            /**
             * previousLabourPrice is stored apart from labourPrice, and nothing in this class
             * copies one into the other.
             */
            private String previousLabourPrice;
            private int labourTimeHour = 0;
            private int labourTimeMinute = 0;


            /**
             * labourCalculatedTimePrice starts at 0.0 and holds whatever is set. This class does
             * not derive it from labourTimeHour and labourTimeMinute.
             */
            private Double labourCalculatedTimePrice = 0.0;

            public Double getLabourCalculatedTimePrice() {
                return labourCalculatedTimePrice;
            }

            public void setLabourCalculatedTimePrice(Double labourCalculatedTimePrice) {
                this.labourCalculatedTimePrice = labourCalculatedTimePrice;
            }

            public String getPreviousLabourPrice() {
                return previousLabourPrice;
            }

            public void setPreviousLabourPrice(String previousLabourPrice) {
                this.previousLabourPrice = previousLabourPrice;
            }

            public int getLabourTimeHour() {
                return labourTimeHour;
            }

            public void setLabourTimeHour(int labourTimeHour) {
                this.labourTimeHour = labourTimeHour;
            }

            public int getLabourTimeMinute() {
                return labourTimeMinute;
            }

            public void setLabourTimeMinute(int labourTimeMinute) {
                this.labourTimeMinute = labourTimeMinute;
            }

            /**
             * isLabourTypeTimeTrue has no default, so this getter returns null until the setter is
             * called.
             */
            public Boolean getIsLabourTypeTimeTrue() {
            return isLabourTypeTimeTrue;
        }

        public void setIsLabourTypeTimeTrue(Boolean isLabourTypeTimeTrue) {
            this.isLabourTypeTimeTrue = isLabourTypeTimeTrue;
        }

        public Double getCalculatepricewithtax() {
            return Calculatepricewithtax;
        }

        public void setCalculatepricewithtax(Double calculatepricewithtax) {
            Calculatepricewithtax = calculatepricewithtax;
        }

        public Boolean getDeclined() {
            return isDeclined;
        }

        public void setDeclined(Boolean declined) {
            isDeclined = declined;
        }

        public List<TaxTypesAndValues> getTaxTypesAndValues() {
                return taxTypesAndValues;
            }

            public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
                this.taxTypesAndValues = taxTypesAndValues;
            }

            public Double getGstrate() {
                return gstrate;
            }

            public void setGstrate(Double gstrate) {
                this.gstrate = gstrate;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            /**
             * This getter uses the same fallback as TotalList.getLabourPrice: null or "" reads as
             * "0.0", any other text, including blanks, is returned unchanged, and the stored field
             * is untouched.
             */
            public String getLabourPrice() {
                if (labourPrice != null && !labourPrice.isEmpty()) {
                    return labourPrice;
                } else {
                    return "0.0";
                }
            }

            public void setLabourPrice(String labourPrice) {
                this.labourPrice = labourPrice;
            }

            public String getServiceId() {
                return serviceId;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public Boolean getSelected() {
                return isSelected;
            }

            public void setSelected(Boolean selected) {
                isSelected = selected;
            }

            /**
             * isTouched starts as false and changes only through setTouched.
             */
            public boolean isTouched() {
                return isTouched;
            }

            public void setTouched(boolean touched) {
                isTouched = touched;
            }

        }

    }

}
