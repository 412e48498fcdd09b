/*
 * Gson model of one surveyor entry of a claim, holding a name, mobile number, email and claim
 * amount that are all read-only strings.
 */
package apps.autorox.co.models.newclaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The surveyor and claim amount of a claim.
 */
public class VedSuvList {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * A String, not a number, so it keeps the server's text as sent, and it is null when the key
     * is missing.
     */
    @SerializedName("claimAmount")
    @Expose
    private String claimAmount;

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public String getClaimAmount() {
        return claimAmount;
    }
}
