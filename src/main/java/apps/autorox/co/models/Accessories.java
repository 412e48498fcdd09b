/*
 * Gson maps a JSON object whose result array lists accessories into AccessoriesResult items, each
 * carrying only a name.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getAccNames: the accessory names.
 */
public class Accessories {

    /**
     * Stays null, not empty, when the answer lacks a result key, so callers must check before
     * looping.
     */
    @SerializedName("result")
    @Expose
    private List<AccessoriesResult> result = null;

    public List<AccessoriesResult> getResult() {
        return result;
    }

    public static class AccessoriesResult {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
