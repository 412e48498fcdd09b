/*
 * Decodes a service-history payload made of a "result" array of ServiceHistoryResult records and
 * an "isInsuranceExist" flag. Each record carries the "ododmeterOut" value, checkout, creation and
 * delivery times, invoice total, status, customer name, mobile number, job card number and vehicle
 * number. All of these are kept as strings exactly as received, with no parsing. The record class
 * is nested inside ServiceHistory, and callers reach the records through getResult.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceHistory {

    public List<ServiceHistoryResult> getResult() {
        return result;
    }

    public void setResult(List<ServiceHistoryResult> result) {
        this.result = result;
    }

    /**
     * The accessor names drop the "is" prefix (getInsuranceExist/setInsuranceExist) that the field
     * and JSON key keep; this returns null, not false, when the key was missing.
     */
    public Boolean getInsuranceExist() {
        return isInsuranceExist;
    }

    public void setInsuranceExist(Boolean insuranceExist) {
        isInsuranceExist = insuranceExist;
    }

    /**
     * This is a non-static inner class, so constructing one directly requires an enclosing
     * ServiceHistory instance.
     */
    public class ServiceHistoryResult {

        public String getOdodmeterOut() {
            return ododmeterOut;
        }

        public void setOdodmeterOut(String ododmeterOut) {
            this.ododmeterOut = ododmeterOut;
        }

        @SerializedName("ododmeterOut")
        @Expose
        private String ododmeterOut;

        public String getCheckoutTime() {
            return checkoutTime;
        }

        public void setCheckoutTime(String checkoutTime) {
            this.checkoutTime = checkoutTime;
        }

        @SerializedName("checkoutTime")
        @Expose
        private String checkoutTime;

        public String getInvoiceTotal() {
            return invoiceTotal;
        }

        public void setInvoiceTotal(String invoiceTotal) {
            this.invoiceTotal = invoiceTotal;
        }

        /**
         * The JSON key is capitalized "InvoiceTotal"; the total is kept as text, so the caller has
         * to parse it before doing any arithmetic.
         */
        @SerializedName("InvoiceTotal")
        @Expose
        private String invoiceTotal;


        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @SerializedName("status")
        @Expose
        private String status;

        /**
         * Dates and times in this record are plain strings in whatever format the payload uses;
         * nothing here parses or validates them.
         */
        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        @SerializedName("createDate")
        @Expose
        private String createDate;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        @SerializedName("customerName")
        @Expose
        private String customerName;

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        @SerializedName("deliveryDate")
        @Expose
        private String deliveryDate;

        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getJobCardNum() {
            return jobCardNum;
        }

        public void setJobCardNum(String jobCardNum) {
            this.jobCardNum = jobCardNum;
        }

        @SerializedName("jobcardNo")
        private String jobCardNum;

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        @SerializedName("vehicleNumber")
        private String vehicleNumber;


    }

    /**
     * Starts as null rather than an empty list, so getResult returns null when the payload has no
     * "result" key; check before iterating.
     */
    @SerializedName("result")
    @Expose
    private List<ServiceHistoryResult> result = null;

    /**
     * This is a Boolean wrapper and is null when the flag is absent from the payload.
     */
    @SerializedName("isInsuranceExist")
    @Expose
    private Boolean isInsuranceExist;
}
