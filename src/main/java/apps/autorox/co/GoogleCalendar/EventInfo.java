/*
 * Holds one reservation as Gson reads it from JSON: each field is filled from the JSON key named
 * in its @SerializedName, and @Expose marks it for a Gson instance that only handles annotated
 * fields. Every value, including ids and times, stays a string, so callers parse it themselves.
 * Only the start and end times have setters. The other seven fields are fixed once the object is
 * deserialized and can only be read.
 */
package apps.autorox.co.GoogleCalendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reservation of getReservations.
 */
public class EventInfo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("serviceAdvisorId")
    @Expose
    private String serviceAdvisorId;
    @SerializedName("serviceTicketId")
    @Expose
    private String serviceTicketId;

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getServiceAdvisorId() {
        return serviceAdvisorId;
    }

    public String getServiceTicketId() {
        return serviceTicketId;
    }
}
