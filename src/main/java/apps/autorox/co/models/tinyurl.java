/*
 * Gson model for a reply carrying one string under the key tinyUrl, null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class tinyurl {

    @SerializedName("tinyUrl")
    @Expose
    private String tinyUrl;

    public String getTinyUrl() {
        return tinyUrl;
    }

    public void setTinyUrl(String tinyUrl) {
        this.tinyUrl = tinyUrl;
    }

}
