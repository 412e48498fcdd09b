/*
 * Maps a JSON reply whose "vehVariant" array becomes a list of entries, each pairing a numeric
 * svcVehicleId with a variant name; Gson fills the fields and the accessors only read or replace
 * them.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleVariant {


    @SerializedName("vehVariant")
    @Expose
    private List<VehVariant> vehVariant = null;

    public List<VehVariant> getVehVariant() {
        return vehVariant;
    }

    public void setVehVariant(List<VehVariant> vehVariant) {
        this.vehVariant = vehVariant;
    }

    public class VehVariant {

        /**
         * Boxed Integer so a missing id stays null; unboxing it into an int throws
         * NullPointerException.
         */
        @SerializedName("svcVehicleId")
        @Expose
        private Integer svcVehicleId;
        @SerializedName("variant")
        @Expose
        private String variant;

        public String getVariant() {
            return variant;
        }

        public void setVariant(String variant) {
            this.variant = variant;
        }

        public Integer getSvcVehicleId() {
            return svcVehicleId;
        }

        public void setSvcVehicleId(Integer svcVehicleId) {
            this.svcVehicleId = svcVehicleId;
        }

    }

}
