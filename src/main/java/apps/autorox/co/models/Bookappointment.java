/*
 * Gson fills one appointment from JSON with event id, title, description, start date and
 * background colour, all kept as strings with no parsing or checks.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One appointment row of the booking list.
 */
public class Bookappointment {

    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The start date is stored exactly as sent, so callers parse it themselves in the server's
     * format.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    /**
     * The colour stays text; a caller that turns it into a colour value must handle null or bad
     * formats.
     */
    @SerializedName("backGroundColor")
    @Expose
    private String backGroundColor;

    public String getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }
}
