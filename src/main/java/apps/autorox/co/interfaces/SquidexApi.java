/*
 * Holds the bearer token that Gson reads from the access_token key of a token answer, ignoring any
 * other keys.
 */
package apps.autorox.co.interfaces;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token answer of squidexIdentityServer (client-credentials grant).
 */
public class SquidexApi {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    /**
     * Null when the answer had no access_token key.
     */
    public String getAccessToken() {
        return accessToken;
    }
}
