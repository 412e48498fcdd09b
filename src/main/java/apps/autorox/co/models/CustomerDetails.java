/*
 * Wraps one result object of customer contact data from JSON: odometer reading, email, mobile
 * number, alternate mobile number and name, all kept as strings. The outer class only holds and
 * returns that result. A missing result key leaves it null, so callers must check before reading
 * any contact field.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetails {

    @SerializedName("result")
    @Expose
    private CustomerDetailsResult result;

    public CustomerDetailsResult getResult() {
        return result;
    }

    public void setResult(CustomerDetailsResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing CustomerDetails.
     * Code outside must create it as details.new CustomerDetailsResult().
     */
    public class CustomerDetailsResult {

        /**
         * The odometer is a string, kept in whatever format the JSON sends, so callers must parse
         * it themselves.
         */
        @SerializedName("odometer")
        @Expose
        private String odometer;

        public String getOdometer() {
            return odometer;
        }

        public void setOdometer(String odometer) {
            this.odometer = odometer;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getAlternateMobileNo() {
            return alternateMobileNo;
        }

        public void setAlternateMobileNo(String alternateMobileNo) {
            this.alternateMobileNo = alternateMobileNo;
        }

        /**
         * Fields declared below the accessors still map by their SerializedName keys; their
         * position in the class does not matter.
         */
        @SerializedName("emailId")
        @Expose
        private String emailId;

        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;

        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("alternateMobileNo")
        @Expose
        private String alternateMobileNo;

    }

}
