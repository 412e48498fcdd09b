/*
 * Reads the "result" array of strings as a list of codes, or null when "result" is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getHsnCodesOrSacCodes.
 */
public class ExampleHsnCodes {

    @SerializedName("result")
    @Expose
    private List<String> result = null;

    public List<String> getResult() {
        return result;
    }
}
