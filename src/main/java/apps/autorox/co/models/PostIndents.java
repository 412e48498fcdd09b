/*
 * Holds the result and ticketStatus text values, mapped under those same JSON keys; both stay null
 * when their key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostIndents {

    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("ticketStatus")
    @Expose
    private String ticketStatus;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

}
