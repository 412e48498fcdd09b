/*
 * Gson reads the "vehYear" array into VehYear objects, each holding one year as text.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getVehicleYear: the years of a make and model.
 */
public class VehicleYear {

    /**
     * Null when "vehYear" is missing; the getter returns this same list.
     */
    @SerializedName("vehYear")
    @Expose
    private List<VehYear> vehYear = null;

    public List<VehYear> getVehYear() {
        return vehYear;
    }

    public static class VehYear {

        @SerializedName("year")
        @Expose
        private String year;

        /**
         * Text such as "2017"; parse before comparing as numbers.
         */
        public String getYear() {
            return year;
        }
    }
}
