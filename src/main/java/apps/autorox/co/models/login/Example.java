package apps.autorox.co.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of login: the user's result and the session token.
 */
public class Example {

    @SerializedName("result")
    @Expose
    private Result result;
    @SerializedName("token")
    @Expose
    private String token;

    public Result getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }
}
