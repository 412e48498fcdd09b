/*
 * Binds a vehicle's service history from JSON through Gson: a list of past job records under
 * "result", plus a flag saying whether insurance exists. Each record is an inner
 * ServiceHistoryResult holding the job card number, dates, customer, status, checkout time,
 * odometer reading and invoice total, all as unparsed strings. The outer object only carries the
 * list and the flag; it neither sorts nor filters the records.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleHistory {

@SerializedName("result")
@Expose
private List<ServiceHistoryResult> result = null;

/**
 * A boxed Boolean whose accessors are named getInsuranceExist and setInsuranceExist, without the
 * "is". A missing key leaves it null.
 */
@SerializedName("isInsuranceExist")
@Expose
private Boolean isInsuranceExist;

public List<ServiceHistoryResult> getResult() {
    return result;
}

public void setResult(List<ServiceHistoryResult> result) {
    this.result = result;
}

public Boolean getInsuranceExist() {
    return isInsuranceExist;
}

public void setInsuranceExist(Boolean insuranceExist) {
    isInsuranceExist = insuranceExist;
}

/**
 * A non-static inner class, so instances created in Java code need an enclosing VehicleHistory, as
 * in history.new ServiceHistoryResult().
 */
public class ServiceHistoryResult {

        @SerializedName("vehicleNumber")
        private String vehicleNumber;
        @SerializedName("jobcardNo")
        private String jobCardNum;
        @SerializedName("deliveryDate")
        @Expose
        private String deliveryDate;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("createDate")
        @Expose
        private String createDate;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("checkoutTime")
        @Expose
        private String checkoutTime;
        /**
         * The key is spelled "ododmeterOut" as in the payload, and the accessors keep that
         * spelling too.
         */
        @SerializedName("ododmeterOut")
        @Expose
        private String ododmeterOut;
        /**
         * The JSON key is capitalised "InvoiceTotal" while the field is lower camel case. Matching
         * is case-sensitive, so the annotation must keep the capital.
         */
        @SerializedName("InvoiceTotal")
        @Expose
        private String invoiceTotal;

        public String getInvoiceTotal() {
            return invoiceTotal;
        }

        public void setInvoiceTotal(String invoiceTotal) {
            this.invoiceTotal = invoiceTotal;
        }

        public String getOdodmeterOut() {
            return ododmeterOut;
        }

        public void setOdodmeterOut(String ododmeterOut) {
            this.ododmeterOut = ododmeterOut;
        }

        public String getCheckoutTime() {
            return checkoutTime;
        }

        public void setCheckoutTime(String checkoutTime) {
            this.checkoutTime = checkoutTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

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

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }
}
}
