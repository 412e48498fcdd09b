/*
 * Binds the "vehMake" array of a JSON response into a list of inner VehMake items, each holding
 * one make name as a string. The list is null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleMake {

@SerializedName("vehMake")
@Expose
private List<VehMake> vehMake = null;

public List<VehMake> getVehMake() {
    return vehMake;
}

public void setVehMake(List<VehMake> vehMake) {
    this.vehMake = vehMake;
}

    public class VehMake {

        @SerializedName("make")
        @Expose
        private String make;

        public String getMake() {
            return make;
        }

        public void setMake(String make) {
            this.make = make;
        }

    }


}
