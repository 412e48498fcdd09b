/*
 * Gson maps the result array of the answer into BatteryResult items carrying just a name, in the
 * same shape as Accessories.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getBatteryNames.
 */
public class Battery {

    /**
     * Left null when the result key is absent.
     */
    @SerializedName("result")
    @Expose
    private List<BatteryResult> result = null;

    public List<BatteryResult> getResult() {
        return result;
    }

    public static class BatteryResult {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
