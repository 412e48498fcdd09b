/*
 * Holds the ticket-level status and two insurance flags parsed from JSON by Gson, with plain
 * accessors and no logic.
 */
package apps.autorox.co.models.sveLnItm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketDetails {

    /**
     * isInsurance and isInsuranceCompany are separate boxed flags; either can be null when its key
     * is missing, and nothing keeps the two consistent.
     */
    @SerializedName("isInsurance")
    @Expose
    private Boolean isInsurance;
    @SerializedName("isInsuranceCompany")
    @Expose
    private Boolean isInsuranceCompany;
    @SerializedName("status")
    @Expose
    private String status;

    public Boolean getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(Boolean isInsurance) {
        this.isInsurance = isInsurance;
    }

    public Boolean getIsInsuranceCompany() {
        return isInsuranceCompany;
    }

    public void setIsInsuranceCompany(Boolean isInsuranceCompany) {
        this.isInsuranceCompany = isInsuranceCompany;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
