/*
 * Reads the answer to an OTP request: a success flag, a user id and the OTP text.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of generateOtpFp.
 */
public class GenerateOTP {

    @SerializedName("result")
    @Expose
    private Boolean result;
    /**
     * Boxed Integer, so it stays null when "userid" is missing; unboxing it would then throw.
     */
    @SerializedName("userid")
    @Expose
    private Integer userid;
    @SerializedName("otp")
    @Expose
    private String otp;

    public Boolean getResult() {
        return result;
    }

    public Integer getUserid() {
        return userid;
    }

    public String getOtp() {
        return otp;
    }
}
