/*
 * Reads a customer's agreement state from JSON: a boxed isAcceptedUser flag, which is null when
 * absent, and a status string. Its accessors keep the is prefix, as in getIsAcceptedUser.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerAgreement {

    @SerializedName("isAcceptedUser")
    @Expose
    private Boolean isAcceptedUser;
    @SerializedName("status")
    @Expose
    private String status;


    public Boolean getIsAcceptedUser() {
        return isAcceptedUser;
    }

    public void setIsAcceptedUser(Boolean isAcceptedUser) {
        this.isAcceptedUser = isAcceptedUser;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
