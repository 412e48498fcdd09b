/*
 * Models a JSON object shaped as {"userId": ..., "status": {...}}, where the outer class holds the
 * user id and the "status" object, and Gson decodes that object into the nested
 * SaveVehicleDetailsStatus class. The nested object carries the insurance-claim flag, the service
 * ticket id and number, its own status string and the vehicle number, each with a getter and a
 * setter.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveVehicleDetails {

    /**
     * This is a non-static inner class, so code that builds one directly needs an enclosing
     * instance, as in outer.new SaveVehicleDetailsStatus().
     */
    public class SaveVehicleDetailsStatus {

        /**
         * This is a Boolean wrapper and is null when "insuranceClaim" is absent, so check it
         * before unboxing it into a boolean.
         */
        @SerializedName("insuranceClaim")
        @Expose
        private Boolean insuranceClaim;
        @SerializedName("serviceTicketId")
        @Expose
        private String serviceTicketId;
        /**
         * The JSON key is "ServiceTicketNumber" with a capital S, and the field and setter
         * parameter keep that casing; only the annotation string has to match the payload.
         */
        @SerializedName("ServiceTicketNumber")
        @Expose
        private String ServiceTicketNumber;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * This String status sits inside the outer object's status field, so the payload nests a
         * "status" key within a "status" object; reading code must not mix the two up.
         */
        @SerializedName("status")
        @Expose
        private String status;


        public String getVehNo() {
            return vehNo;
        }

        public void setVehNo(String vehNo) {
            this.vehNo = vehNo;
        }

        @SerializedName("vehNo")
        @Expose
        private String vehNo;

        public Boolean getInsuranceClaim() {
            return insuranceClaim;
        }

        public void setInsuranceClaim(Boolean insuranceClaim) {
            this.insuranceClaim = insuranceClaim;
        }

        public String getServiceTicketId() {
            return serviceTicketId;
        }

        public void setServiceTicketId(String serviceTicketId) {
            this.serviceTicketId = serviceTicketId;
        }

        public String getServiceTicketNumber() {
            return ServiceTicketNumber;
        }

        public void setServiceTicketNumber(String ServiceTicketNumber) {
            this.ServiceTicketNumber = ServiceTicketNumber;
        }

    }


    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * An Integer, so it is null when "userId" is missing and must be checked before unboxing.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public SaveVehicleDetailsStatus getStatus() {
        return status;
    }

    public void setStatus(SaveVehicleDetailsStatus status) {
        this.status = status;
    }

    @SerializedName("status")
    @Expose
    private SaveVehicleDetailsStatus status;





}
