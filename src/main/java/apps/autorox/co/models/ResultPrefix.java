/*
 * Carries two string values that Gson decodes from the JSON keys "prefixno" and "prefix", each
 * exposed through a plain getter and setter.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultPrefix {

    /**
     * Stored as a String, so no numeric conversion is applied when the value is decoded.
     */
    @SerializedName("prefixno")
    @Expose
    private String prefixno;

    @SerializedName("prefix")
    @Expose
    private String prefix;

    public String getPrefixno() {
        return prefixno;
    }

    public void setPrefixno(String prefixno) {
        this.prefixno = prefixno;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
