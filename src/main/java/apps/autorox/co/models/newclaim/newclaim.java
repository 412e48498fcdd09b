/*
 * Gson root of the claim details answer; reach the surveyors through getResult().getVedSuvList(),
 * checking both steps for null.
 */
package apps.autorox.co.models.newclaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getclaimdetails (GET auto/getDamagedPhotosAndSurveyorDetails).
 */
public class newclaim {

    @SerializedName("result")
    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }
}
