/*
 * Gson model of an estimate response. "estList" holds customer-voice entries, each entry has a
 * subList of parts, and each part has its own serviceList of labour items. "totalMap" carries
 * summary amounts and flags. Parts and services each carry a selection flag, a gst rate and a tax
 * list. Amounts arrive as strings and are returned as stored, except a service's labour price,
 * which falls back to 0.0 when missing or empty.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ByCustomerVoice {

    /**
     * The Java field is result but the JSON key is estList. getResult returns null when the key is
     * absent.
     */
    @SerializedName("estList")
    @Expose
    private List<ByCustomerVoiceResult> result = null;

    public List<ByCustomerVoiceResult> getResult() {
        return result;
    }

    public void setResult(List<ByCustomerVoiceResult> result) {
        this.result = result;
    }



    /**
     * Nested totals object. It is null when the response has no totalMap.
     */
    @SerializedName("totalMap")
    @Expose
    private TotalMap totalMap;

    public class TotalMap{

        public String getEstimationAmount() {
            return estimationAmount;
        }

        public void setEstimationAmount(String estimationAmount) {
            this.estimationAmount = estimationAmount;
        }

        /**
         * Several keys here contain spaces, such as "Estimation Amount" and "Labour Price". Only
         * the annotation can express such keys; a field name alone could not match them.
         */
        @SerializedName("Estimation Amount")
        @Expose
        private String estimationAmount;


        public String getLabourPrice() {
            return labourPrice;
        }

        public void setLabourPrice(String labourPrice) {
            this.labourPrice = labourPrice;
        }

        @SerializedName("Labour Price")
        @Expose
        private String labourPrice;


        public String getPartPrice() {
            return partPrice;
        }

        public void setPartPrice(String partPrice) {
            this.partPrice = partPrice;
        }

        @SerializedName("Part Price")
        @Expose
        private String partPrice;

        public String getMainStatus() {
            return mainStatus;
        }

        public void setMainStatus(String mainStatus) {
            this.mainStatus = mainStatus;
        }

        @SerializedName("mainStatus")
        @Expose
        private String mainStatus;


        public String getEmaild() {
            return emaild;
        }

        public void setEmaild(String emaild) {
            this.emaild = emaild;
        }

        @SerializedName("emaild")
        @Expose
        private String emaild;

        public boolean isInsurance() {
            return isInsurance;
        }

        public void setInsurance(boolean isInsurance) {
            this.isInsurance = isInsurance;
        }

        /**
         * A primitive boolean, so a missing key leaves it false rather than null.
         */
        @SerializedName("isInsurance")
        @Expose
        private boolean isInsurance;



    }

    public static class ByCustomerVoiceResult {

        @SerializedName("customerVoiceName")
        @Expose
        private String customerVoiceName;
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * Starts as an empty list, so getSublist still returns a list when the key is missing.
         */
        @SerializedName("subList")
        @Expose
        private List<ByCustomerVoiceSublist> subList = new ArrayList<>();

        //Selection variable

        private boolean isCustomerVoiceSelected;


        public String getCustomerVoiceName() {
            return customerVoiceName;
        }

        public void setCustomerVoiceName(String customerVoiceName) {
            this.customerVoiceName = customerVoiceName;
        }

        /**
         * Reads the field mapped from the JSON key id; the accessor name differs from the field
         * name.
         */
        public String getCustomerVoiceId() {
            return id;
        }

        public void setCustomerVoiceId(String customerVoiceId) {
            this.id = customerVoiceId;
        }

        public List<ByCustomerVoiceSublist> getSublist() {
            return subList;
        }

        public void setSublist(List<ByCustomerVoiceSublist> subList) {
            this.subList = subList;
        }


        public boolean isCustomerVoiceSelected() {
            return isCustomerVoiceSelected;
        }

        public void setCustomerVoiceSelected(boolean customerVoiceSelected) {
            isCustomerVoiceSelected = customerVoiceSelected;
        }

        public static class ByCustomerVoiceSublist {

            @SerializedName("partPrice")
            @Expose
            private String partPrice;
            @SerializedName("partName")
            @Expose
            private String partName;
            @SerializedName("partId")
            @Expose
            private String partId;

            /**
             * Labour total as text. Its taxed counterpart totoalLabourgst is a Double further
             * down.
             */
            @SerializedName("totoalLabour")
            @Expose
            private String totoalLabour;
            @SerializedName("status")
            @Expose
            private String status;
            @SerializedName("Quantity")
            @Expose
            private String quantity;
            /**
             * Boolean, not boolean, so it is null when the key is absent, and unboxing that null
             * in a condition throws NullPointerException. getSelected and getIsSelected both read
             * this field, and both setters write it.
             */
            @SerializedName("isSelected")
            @Expose
            private Boolean isSelected;
            /**
             * Empty list by default, like subList. taxTypesAndValues below stays null when its key
             * is missing, so callers must check that one.
             */
            @SerializedName("serviceList")
            @Expose
            private List<ServiceList> serviceList = new ArrayList<>();

            /**
             * Double wrapper, so a missing gstrate is null rather than 0.0.
             */
            @SerializedName("gstrate")
            @Expose
            private Double gstrate;

            @SerializedName("taxTypesAndValues")
            @Expose
            private List<TaxTypesAndValues> taxTypesAndValues = null;

            @SerializedName("type")
            @Expose
            private String type;

            @SerializedName("totoalLabourgst")
            @Expose
            private Double totoalLabourgst;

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

            public Boolean getSelected() {
                return isSelected;
            }

            public void setSelected(Boolean selected) {
                isSelected = selected;
            }

            public List<TaxTypesAndValues> getTaxTypesAndValues() {
                return taxTypesAndValues;
            }

            public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
                this.taxTypesAndValues = taxTypesAndValues;
            }



            public String getPartPrice() {
                return partPrice;
            }

            public void setPartPrice(String partPrice) {
                this.partPrice = partPrice;
            }

            /**
             * getId and setId read and write partId, the same field used by getPartId and
             * setPartId.
             */
            public String getId() {
                return partId;
            }

            public void setId(String partId) {
                this.partId = partId;
            }

            public String getPartName() {
                return partName;
            }

            public void setPartName(String partName) {
                this.partName = partName;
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

            public Boolean getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(Boolean isSelected) {
                this.isSelected = isSelected;
            }

            public String getPartId() {
                return partId;
            }

            public void setPartId(String partId) {
                this.partId = partId;
            }



            public List<ServiceList> getServiceList() {
                return serviceList;
            }

            public void setServiceList(List<ServiceList> serviceList) {
                this.serviceList = serviceList;
            }

            public String getTotoalLabour() {
                return totoalLabour;
            }

            public void setTotoalLabour(String totoalLabour) {
                this.totoalLabour = totoalLabour;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * One labour item under a part, with its own price, selection flag, gst rate and tax
             * list.
             */
            public static class ServiceList {

                @SerializedName("labourPrice")
                @Expose
                private String labourPrice;
                @SerializedName("serviceName")
                @Expose
                private String serviceName;
                @SerializedName("serviceId")
                @Expose
                private String serviceId;

                @SerializedName("isSelected")
                @Expose
                private Boolean isSelected;

                @SerializedName("taxTypesAndValues")
                @Expose
                private List<TaxTypesAndValues> taxTypesAndValues = null;

                public List<TaxTypesAndValues> getTaxTypesAndValues() {
                    return taxTypesAndValues;
                }

                public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
                    this.taxTypesAndValues = taxTypesAndValues;
                }

                @SerializedName("gstrate")
                @Expose
                private Double gstrate;

                public Double getGstrate() {
                    return gstrate;
                }

                public void setGstrate(Double gstrate) {
                    this.gstrate = gstrate;
                }


                /**
                 * Falls back to the text 0.0 when the price is null or empty, so number parsing
                 * does not fail on those two cases. For example, "" gives 0.0 and 150 is returned
                 * unchanged. Any other text, such as a single space, is returned as is.
                 */
                public String getLabourPrice() {


                    if(labourPrice!=null && !labourPrice.isEmpty())
                    return labourPrice;
                    else
                        return "0.0";

                }

                public void setLabourPrice(String labourPrice) {
                    this.labourPrice = labourPrice;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public void setServiceName(String serviceName) {
                    this.serviceName = serviceName;
                }

                public String getServiceId() {
                    return serviceId;
                }

                public void setServiceId(String serviceId) {
                    this.serviceId = serviceId;
                }

                /**
                 * Same null rule as the part's flag: an unset value is null, not false.
                 */
                public Boolean getSelected() {
                    return isSelected;
                }

                public void setSelected(Boolean selected) {
                    isSelected = selected;
                }
            }

        }


    }
    /**
     * Returns the totals object as read, possibly null.
     */
    public TotalMap getTotalMap() {
        return totalMap;
    }

    public void setTotalMap(TotalMap totalMap) {
        this.totalMap = totalMap;
    }

}
