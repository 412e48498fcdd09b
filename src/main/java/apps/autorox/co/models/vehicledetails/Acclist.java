/*
 * Carries one entry of the "acclist" array as three strings: name, optionID and optionDetails.
 * Gson fills them from the matching JSON keys, and a key missing from an entry leaves its field
 * null.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Acclist {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The option id is text, not a number, so compare it with equals rather than ==.
     */
    @SerializedName("optionID")
    @Expose
    private String optionID;
    @SerializedName("optionDetails")
    @Expose
    private String optionDetails;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptionID() {
        return optionID;
    }

    public void setOptionID(String optionID) {
        this.optionID = optionID;
    }

    public String getOptionDetails() {
        return optionDetails;
    }

    public void setOptionDetails(String optionDetails) {
        this.optionDetails = optionDetails;
    }

}
