/*
 * Groups the identifiers of a saved checklist (service ticket, response and checklist reference)
 * with a list of CheckListResponseData entries, each read and replaced through getters and
 * setters.
 */
package apps.autorox.co.models;

import java.util.ArrayList;

public class SaveCheckListResponse {

    String serviceTicketId;
    String responseId;
    String checklistRefId;

    public String getServiceTicketId() {
        return serviceTicketId;
    }

    public void setServiceTicketId(String serviceTicketId) {
        this.serviceTicketId = serviceTicketId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getChecklistRefId() {
        return checklistRefId;
    }

    public void setChecklistRefId(String checklistRefId) {
        this.checklistRefId = checklistRefId;
    }

    public ArrayList<CheckListResponseData> getResponseData() {
        return responseData;
    }

    public void setResponseData(ArrayList<CheckListResponseData> responseData) {
        this.responseData = responseData;
    }

    /**
     * Starts as an empty list, so getResponseData returns a list that callers can add to until
     * setResponseData replaces it.
     */
    ArrayList<CheckListResponseData> responseData = new ArrayList<CheckListResponseData>();
}
