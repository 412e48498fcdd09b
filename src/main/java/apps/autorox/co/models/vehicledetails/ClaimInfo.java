package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One insurance claim of the vehicle details.
 */
public class ClaimInfo {

    @SerializedName("claimId")
    @Expose
    private String claimId;
    @SerializedName("claim")
    @Expose
    private String claim;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("surveyorName")
    @Expose
    private String surveyorName;
    @SerializedName("surveyorMobile")
    @Expose
    private String surveyorMobile;

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public String getClaim() {
        return claim;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSurveyorName() {
        return surveyorName;
    }

    public void setSurveyorName(String surveyorName) {
        this.surveyorName = surveyorName;
    }

    public String getSurveyorMobile() {
        return surveyorMobile;
    }

    public void setSurveyorMobile(String surveyorMobile) {
        this.surveyorMobile = surveyorMobile;
    }
}
