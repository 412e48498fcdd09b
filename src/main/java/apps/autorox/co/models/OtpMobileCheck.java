/*
 * Reads the "result" flag of the answer; the boxed Boolean is null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of otpMobilecheck and changeMobileUserPassword.
 */
public class OtpMobileCheck {

    @SerializedName("result")
    @Expose
    private Boolean result;

    public Boolean getResult() {
        return result;
    }
}
