/*
 * Gson model of one insurance claim in the vehicle details: claim id, claim text, status and the
 * surveyor's name and mobile, all read-only strings.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One insurance claim of the vehicle details.
 */
public class ClaimInfo {

    /**
     * claimId and claim come from separate keys; both are strings, so the id is never parsed as a
     * number.
     */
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
    /**
     * The mobile number is kept as a string, so leading zeros and a plus sign are not lost.
     */
    @SerializedName("surveyorMobile")
    @Expose
    private String surveyorMobile;

    public String getClaimId() {
        return claimId;
    }

    public String getClaim() {
        return claim;
    }

    public String getStatus() {
        return status;
    }

    public String getSurveyorName() {
        return surveyorName;
    }

    public String getSurveyorMobile() {
        return surveyorMobile;
    }
}
