/*
 * Gson model of the mobile verification answer; result and otp are both kept as strings exactly as
 * sent, and each is null when absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of mobileVerificationForIndependentMobileApp: "Success" and the OTP sent.
 */
public class newregresponse {

    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("otp")
    @Expose
    private String otp;

    public String getResult() {
        return result;
    }

    public String getOtp() {
        return otp;
    }
}
