/*
 * Root object of the JSON that Gson parses into ticket details, ticket totals, a list of line
 * items and a list of ticket settings. It only stores these parts and links nothing between them.
 */
package apps.autorox.co.models.sveLnItm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class sveLnItm {

    @SerializedName("ticketDetails")
    @Expose
    private TicketDetails ticketDetails;
    @SerializedName("ticketTotals")
    @Expose
    private TicketTotals ticketTotals;
    /**
     * The key is the singular "lineItem" although it holds an array. Both lists stay null when
     * their keys are absent, and the figures in ticketTotals are never recomputed from these line
     * items.
     */
    @SerializedName("lineItem")
    @Expose
    private List<LineItem> lineItem = null;
    @SerializedName("ticketSettings")
    @Expose
    private List<TicketSetting> ticketSettings = null;


    public List<TicketSetting> getTicketSettings() {
        return ticketSettings;
    }

    public void setTicketSettings(List<TicketSetting> ticketSettings) {
        this.ticketSettings = ticketSettings;
    }

    public List<LineItem> getLineItem() {
        return lineItem;
    }

    public void setLineItem(List<LineItem> lineItem) {
        this.lineItem = lineItem;
    }

    public TicketTotals getTicketTotals() {
        return ticketTotals;
    }

    public void setTicketTotals(TicketTotals ticketTotals) {
        this.ticketTotals = ticketTotals;
    }


    public TicketDetails getTicketDetails() {
        return ticketDetails;
    }

    public void setTicketDetails(TicketDetails ticketDetails) {
        this.ticketDetails = ticketDetails;
    }


}
