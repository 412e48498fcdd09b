/*
 * Maps an invoice response from JSON into a tree of Gson-bound objects. InvoiceMain holds only the
 * result key. InvoiceMainResult carries invoice-level flags and tax figures, one WorkShopDetails
 * block of totals, tax split and payment-related values, and priceDetails, a list of lists of
 * PriceDetail rows. The nested types are inner classes reached through their parent, and every
 * accessor just reads or replaces a field, so nothing is calculated or validated here. Most
 * amounts arrive as strings while a few are Double, and any flag or number may be null when its
 * key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This is the root of the tree: the JSON object's "result" key is bound to its single field, and
 * every nested type is reached only through that field.
 */
public class InvoiceMain {

    /**
     * Null when the response has no result key, so callers must check it before reading any nested
     * value.
     */
    @SerializedName("result")
    @Expose
    private InvoiceMainResult result;

    public InvoiceMainResult getResult() {
        return result;
    }

    public void setResult(InvoiceMainResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so Java code that creates one directly needs an InvoiceMain
     * instance, as in main.new InvoiceMainResult(). The same holds one level down for
     * WorkShopDetails and PriceDetail.
     */
    public class InvoiceMainResult {

        /**
         * A Boolean object here, unlike the text flags in InsuranceClaim and Invoice. It is null
         * when the key is absent, so if (result.getInsurance()) throws NullPointerException in
         * that case.
         */
        @SerializedName("isInsurance")
        @Expose
        private Boolean isInsurance;
        /**
         * The invoice-level tax type. Each PriceDetail row carries its own taxType as well, and
         * this class does not reconcile the two.
         */
        @SerializedName("taxType")
        @Expose
        private String taxType;
        /**
         * A Double, while WorkShopDetails keeps its totalTax as text; a JSON value 180 reads as
         * 180.0 here but as "180" there.
         */
        @SerializedName("totalTaxValue")
        @Expose
        private Double totalTaxValue;
        @SerializedName("workShopDetails")
        @Expose
        private WorkShopDetails workShopDetails;
        /**
         * An array of arrays: each element of the outer list is itself a list of PriceDetail rows,
         * so [[{..},{..}],[{..}]] gives two inner lists of sizes 2 and 1. It stays null when the
         * key is absent, so check before iterating; an empty JSON array gives an empty list
         * instead.
         */
        @SerializedName("priceDetails")
        @Expose
        private List<List<PriceDetail>> priceDetails = null;
        /**
         * A Boolean bound to the key isTaxApplicableView; its accessors drop the is prefix.
         */
        @SerializedName("isTaxApplicableView")
        @Expose
        private Boolean isTaxApplicableView;


        /**
         * Returns the wrapper itself, which is null when the key was absent.
         */
        public Boolean getTaxApplicableView() {
            return isTaxApplicableView;
        }

        public void setTaxApplicableView(Boolean isTaxApplicableView) {
            this.isTaxApplicableView = isTaxApplicableView;
        }

        public String getTaxType() {
            return taxType;
        }

        public void setTaxType(String taxType) {
            this.taxType = taxType;
        }

        /**
         * getInsurance reads isInsurance; accessor names in this class drop the is prefix
         * throughout.
         */
        public Boolean getInsurance() {
            return isInsurance;
        }

        public void setInsurance(Boolean isInsurance) {
            this.isInsurance = isInsurance;
        }

        public Double getTotalTaxValue() {
            return totalTaxValue;
        }

        public void setTotalTaxValue(Double totalTaxValue) {
            this.totalTaxValue = totalTaxValue;
        }

        public WorkShopDetails getWorkShopDetails() {
            return workShopDetails;
        }

        public void setWorkShopDetails(WorkShopDetails workShopDetails) {
            this.workShopDetails = workShopDetails;
        }

        /**
         * Returns the held list itself, not a copy, so changes made through it reach this object.
         */
        public List<List<PriceDetail>> getPriceDetails() {
            return priceDetails;
        }

        /**
         * Stores the given reference, so later changes to that list are seen through
         * getPriceDetails.
         */
        public void setPriceDetails(List<List<PriceDetail>> priceDetails) {
            this.priceDetails = priceDetails;
        }

        /**
         * One block per result, holding invoice totals, the tax split and payment-related keys
         * exactly as received; no field is derived from another.
         */
        public class WorkShopDetails {

            /**
             * Both date and estDateTime are text in whatever format the response uses, and nothing
             * here parses them.
             */
            @SerializedName("date")
            @Expose
            private String date;
            /**
             * Totals are strings, so formatted text passes through unchanged; parse them before
             * summing or comparing.
             */
            @SerializedName("totalGross")
            @Expose
            private String totalGross;
            @SerializedName("totalLaborCharge")
            @Expose
            private String totalLaborCharge;
            /**
             * A Boolean wrapper that is null when the key is absent, so test it with
             * Boolean.TRUE.equals(getGst()) rather than by unboxing.
             */
            @SerializedName("isGst")
            @Expose
            private Boolean isGst;
            @SerializedName("paymentGatewayPassword")
            @Expose
            private String paymentGatewayPassword;
            @SerializedName("txncurr")
            @Expose
            private String txncurr;
            @SerializedName("totalTax")
            @Expose
            private String totalTax;
            /**
             * The keys ending ForMyAX form a second set of six amounts (labour, tax, gross, rate,
             * balance and paid), kept apart from totalLaborCharge, totalTax, totalGross and
             * totalRate; nothing here links the two sets.
             */
            @SerializedName("totalLaborChargeForMyAX")
            @Expose
            private String totalLaborChargeForMyAX;
            @SerializedName("totalRate")
            @Expose
            private String totalRate;
            /**
             * The JSON key is upper case SGST, while the field and accessors getsGST and setsGST
             * keep a lower-case s.
             */
            @SerializedName("SGST")
            @Expose
            private String sGST;
            @SerializedName("merchantId")
            @Expose
            private String merchantId;
            @SerializedName("balanceAmountForMyAX")
            @Expose
            private String balanceAmountForMyAX;
            /**
             * Same pattern as sGST: the key is CGST, and the accessors are getcGST and setcGST.
             */
            @SerializedName("CGST")
            @Expose
            private String cGST;
            @SerializedName("totalTaxForMyAX")
            @Expose
            private String totalTaxForMyAX;
            @SerializedName("totalGrossForMyAX")
            @Expose
            private String totalGrossForMyAX;
            @SerializedName("invoiceNo")
            @Expose
            private String invoiceNo;
            @SerializedName("email")
            @Expose
            private String email;
            /**
             * reqhashkey and reshashkey are copied verbatim as received; this class neither
             * computes nor checks them.
             */
            @SerializedName("reqhashkey")
            @Expose
            private String reqhashkey;
            @SerializedName("reshashkey")
            @Expose
            private String reshashkey;
            /**
             * txnid, prodid, ttype and txncurr keep their JSON spelling in both field and accessor
             * names.
             */
            @SerializedName("txnid")
            @Expose
            private String txnid;
            @SerializedName("totalRateForMyAX")
            @Expose
            private String totalRateForMyAX;
            @SerializedName("prodid")
            @Expose
            private String prodid;
            @SerializedName("estDateTime")
            @Expose
            private String estDateTime;
            @SerializedName("totalMinAmnt")
            @Expose
            private String totalMinAmnt;
            @SerializedName("ttype")
            @Expose
            private String ttype;
            @SerializedName("paidAmountForMyAX")
            @Expose
            private String paidAmountForMyAX;
            /**
             * Typed Object, so Gson's default handling applies: a JSON object becomes a Map, an
             * array a List, a number a Double, text a String, true or false a Boolean, and null
             * stays null. Callers must test the runtime type before casting.
             */
            @SerializedName("signature_request")
            @Expose
            private Object signatureRequest;
            @SerializedName("status")
            @Expose
            private String status;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getTotalGross() {
                return totalGross;
            }

            public void setTotalGross(String totalGross) {
                this.totalGross = totalGross;
            }

            public String getTotalLaborCharge() {
                return totalLaborCharge;
            }

            public void setTotalLaborCharge(String totalLaborCharge) {
                this.totalLaborCharge = totalLaborCharge;
            }

            public Boolean getGst() {
                return isGst;
            }

            public void setGst(Boolean isGst) {
                this.isGst = isGst;
            }

            public String getPaymentGatewayPassword() {
                return paymentGatewayPassword;
            }

            public void setPaymentGatewayPassword(String paymentGatewayPassword) {
                this.paymentGatewayPassword = paymentGatewayPassword;
            }

            public String getTxncurr() {
                return txncurr;
            }

            public void setTxncurr(String txncurr) {
                this.txncurr = txncurr;
            }

            public String getTotalTax() {
                return totalTax;
            }

            public void setTotalTax(String totalTax) {
                this.totalTax = totalTax;
            }

            public String getTotalLaborChargeForMyAX() {
                return totalLaborChargeForMyAX;
            }

            public void setTotalLaborChargeForMyAX(String totalLaborChargeForMyAX) {
                this.totalLaborChargeForMyAX = totalLaborChargeForMyAX;
            }

            public String getTotalRate() {
                return totalRate;
            }

            public void setTotalRate(String totalRate) {
                this.totalRate = totalRate;
            }

            public String getsGST() {
                return sGST;
            }

            public void setsGST(String sGST) {
                this.sGST = sGST;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getBalanceAmountForMyAX() {
                return balanceAmountForMyAX;
            }

            public void setBalanceAmountForMyAX(String balanceAmountForMyAX) {
                this.balanceAmountForMyAX = balanceAmountForMyAX;
            }

            public String getcGST() {
                return cGST;
            }

            public void setcGST(String cGST) {
                this.cGST = cGST;
            }

            public String getTotalTaxForMyAX() {
                return totalTaxForMyAX;
            }

            public void setTotalTaxForMyAX(String totalTaxForMyAX) {
                this.totalTaxForMyAX = totalTaxForMyAX;
            }

            public String getTotalGrossForMyAX() {
                return totalGrossForMyAX;
            }

            public void setTotalGrossForMyAX(String totalGrossForMyAX) {
                this.totalGrossForMyAX = totalGrossForMyAX;
            }

            public String getInvoiceNo() {
                return invoiceNo;
            }

            public void setInvoiceNo(String invoiceNo) {
                this.invoiceNo = invoiceNo;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getReqhashkey() {
                return reqhashkey;
            }

            public void setReqhashkey(String reqhashkey) {
                this.reqhashkey = reqhashkey;
            }

            public String getReshashkey() {
                return reshashkey;
            }

            public void setReshashkey(String reshashkey) {
                this.reshashkey = reshashkey;
            }

            public String getTxnid() {
                return txnid;
            }

            public void setTxnid(String txnid) {
                this.txnid = txnid;
            }

            public String getTotalRateForMyAX() {
                return totalRateForMyAX;
            }

            public void setTotalRateForMyAX(String totalRateForMyAX) {
                this.totalRateForMyAX = totalRateForMyAX;
            }

            public String getProdid() {
                return prodid;
            }

            public void setProdid(String prodid) {
                this.prodid = prodid;
            }

            public String getEstDateTime() {
                return estDateTime;
            }

            public void setEstDateTime(String estDateTime) {
                this.estDateTime = estDateTime;
            }

            public String getTotalMinAmnt() {
                return totalMinAmnt;
            }

            public void setTotalMinAmnt(String totalMinAmnt) {
                this.totalMinAmnt = totalMinAmnt;
            }

            public String getTtype() {
                return ttype;
            }

            public void setTtype(String ttype) {
                this.ttype = ttype;
            }

            public String getPaidAmountForMyAX() {
                return paidAmountForMyAX;
            }

            public void setPaidAmountForMyAX(String paidAmountForMyAX) {
                this.paidAmountForMyAX = paidAmountForMyAX;
            }

            /**
             * Returns whatever Gson built for signature_request; see the field for the possible
             * runtime types.
             */
            public Object getSignatureRequest() {
                return signatureRequest;
            }

            public void setSignatureRequest(Object signatureRequest) {
                this.signatureRequest = signatureRequest;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

        }

        /**
         * One priced row, found inside the inner lists of priceDetails. Three flags have two
         * accessor pairs over the same field (getDeclined and getIsDeclined, getRepeatJob and
         * getIsRepeatJob, getAccurateValue and getIsAccurateValue), so a write through either name
         * is seen by both.
         */
        public class PriceDetail {

            /**
             * A Double, while prices are text; a JSON 10 reads as 10.0.
             */
            @SerializedName("discount")
            @Expose
            private Double discount;
            @SerializedName("isAccurateValue")
            @Expose
            private Boolean isAccurateValue;
            @SerializedName("isDeclined")
            @Expose
            private Boolean isDeclined;
            @SerializedName("isRepeatJob")
            @Expose
            private Boolean isRepeatJob;
            /**
             * Holds the TaxTypesAndValues entries for this row; it is null when the key is absent.
             */
            @SerializedName("taxTypesAndValues")
            @Expose
            private List<TaxTypesAndValues> taxTypesAndValues = null;
            @SerializedName("partNumber")
            @Expose
            private String partNumber;
            @SerializedName("taxType")
            @Expose
            private String taxType;
            @SerializedName("allow")
            @Expose
            private Boolean allow;
            /**
             * partPrice, labourPrice, tax and total are strings while estimatedQty is a Double, so
             * arithmetic needs parsing first; for example, parsing "250" and multiplying it by an
             * estimatedQty of 2.0 gives 500.0.
             */
            @SerializedName("partPrice")
            @Expose
            private String partPrice;
            @SerializedName("estimatedQty")
            @Expose
            private Double estimatedQty;
            @SerializedName("hsnCode")
            @Expose
            private String hsnCode;
            @SerializedName("sacCode")
            @Expose
            private String sacCode;
            @SerializedName("labourPrice")
            @Expose
            private String labourPrice;
            @SerializedName("tax")
            @Expose
            private String tax;
            @SerializedName("type")
            @Expose
            private String type;
            /**
             * Both the key and the field use a lower-case f. Its accessors are getIsfixedPrice and
             * setIsfixedPrice, with no second pair, unlike the three flags above.
             */
            @SerializedName("isfixedPrice")
            @Expose
            private Boolean isfixedPrice;
            @SerializedName("partName")
            @Expose
            private String partName;
            @SerializedName("total")
            @Expose
            private String total;
            @SerializedName("productCode")
            @Expose
            private String productCode;
            /**
             * The rates are text, one per key (cgstRate, sgstRate and igstRate), beside this row's
             * own taxType and tax.
             */
            @SerializedName("cgstRate")
            @Expose
            private String cgstRate;
            @SerializedName("sgstRate")
            @Expose
            private String sgstRate;
            /**
             * An Integer row id, unlike the String ids in InsuranceClaim and Invoice; it is null
             * when the key is absent.
             */
            @SerializedName("id")
            @Expose
            private Integer id;
            @SerializedName("igstRate")
            @Expose
            private String igstRate;


            public Double getDiscount() {
                return discount;
            }

            public void setDiscount(Double discount) {
                this.discount = discount;
            }

            /**
             * Reads isAccurateValue, the same field as getIsAccurateValue below.
             */
            public Boolean getAccurateValue() {
                return isAccurateValue;
            }

            public void setAccurateValue(Boolean isAccurateValue) {
                this.isAccurateValue = isAccurateValue;
            }

            /**
             * Reads isDeclined, the same field as getIsDeclined.
             */
            public Boolean getDeclined() {
                return isDeclined;
            }

            public void setDeclined(Boolean isDeclined) {
                this.isDeclined = isDeclined;
            }

            /**
             * Reads isRepeatJob, the same field as getIsRepeatJob.
             */
            public Boolean getRepeatJob() {
                return isRepeatJob;
            }

            public void setRepeatJob(Boolean isRepeatJob) {
                this.isRepeatJob = isRepeatJob;
            }

            /**
             * Returns the held list reference, or null.
             */
            public List<TaxTypesAndValues> getTaxTypesAndValues() {
                return taxTypesAndValues;
            }

            public void setTaxTypesAndValues(List<TaxTypesAndValues> taxTypesAndValues) {
                this.taxTypesAndValues = taxTypesAndValues;
            }

            public String getPartNumber() {
                return partNumber;
            }

            public void setPartNumber(String partNumber) {
                this.partNumber = partNumber;
            }

            public String getTaxType() {
                return taxType;
            }

            public void setTaxType(String taxType) {
                this.taxType = taxType;
            }

            public Boolean getAllow() {
                return allow;
            }

            public void setAllow(Boolean allow) {
                this.allow = allow;
            }

            public String getPartPrice() {
                return partPrice;
            }

            public void setPartPrice(String partPrice) {
                this.partPrice = partPrice;
            }

            public Double getEstimatedQty() {
                return estimatedQty;
            }

            public void setEstimatedQty(Double estimatedQty) {
                this.estimatedQty = estimatedQty;
            }

            public String getHsnCode() {
                return hsnCode;
            }

            public void setHsnCode(String hsnCode) {
                this.hsnCode = hsnCode;
            }

            public String getSacCode() {
                return sacCode;
            }

            public void setSacCode(String sacCode) {
                this.sacCode = sacCode;
            }

            public String getLabourPrice() {
                return labourPrice;
            }

            public void setLabourPrice(String labourPrice) {
                this.labourPrice = labourPrice;
            }

            /**
             * The second accessor pair for isAccurateValue; see getAccurateValue.
             */
            public Boolean getIsAccurateValue() {
                return isAccurateValue;
            }

            public void setIsAccurateValue(Boolean isAccurateValue) {
                this.isAccurateValue = isAccurateValue;
            }

            public String getTax() {
                return tax;
            }

            public void setTax(String tax) {
                this.tax = tax;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public Boolean getIsDeclined() {
                return isDeclined;
            }

            public void setIsDeclined(Boolean isDeclined) {
                this.isDeclined = isDeclined;
            }

            public Boolean getIsfixedPrice() {
                return isfixedPrice;
            }

            public void setIsfixedPrice(Boolean isfixedPrice) {
                this.isfixedPrice = isfixedPrice;
            }

            public String getPartName() {
                return partName;
            }

            public void setPartName(String partName) {
                this.partName = partName;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public Boolean getIsRepeatJob() {
                return isRepeatJob;
            }

            public void setIsRepeatJob(Boolean isRepeatJob) {
                this.isRepeatJob = isRepeatJob;
            }

            public String getCgstRate() {
                return cgstRate;
            }

            public void setCgstRate(String cgstRate) {
                this.cgstRate = cgstRate;
            }

            public String getSgstRate() {
                return sgstRate;
            }

            public void setSgstRate(String sgstRate) {
                this.sgstRate = sgstRate;
            }

            /**
             * Returns an Integer, so unboxing it to an int throws NullPointerException when the
             * key was absent.
             */
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            /**
             * Returns text, so callers must parse it before use; for example, "18" becomes 18.0.
             */
            public String getIgstRate() {
                return igstRate;
            }

            public void setIgstRate(String igstRate) {
                this.igstRate = igstRate;
            }

        }

    }
}
