package apps.autorox.co.GoogleCalendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A day of the calendar (yyyy-MM-dd, empty for a blank cell) with its reservations.
 */
public class DayModel {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("eventInfos")
    @Expose
    private ArrayList<EventInfo> eventInfos = null;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<EventInfo> getEventInfos() {
        return eventInfos;
    }

    public void setEventInfos(ArrayList<EventInfo> eventInfos) {
        this.eventInfos = eventInfos;
    }
}
