/*
 * Gson reads the "vehModel" array into VehModel objects, each holding one "model" name.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getVehicleModels: the models of a make.
 */
public class VehicleModel {

    /**
     * Null, not empty, when "vehModel" is missing; the getter returns this list itself.
     */
    @SerializedName("vehModel")
    @Expose
    private List<VehModel> vehModel = null;

    public List<VehModel> getVehModel() {
        return vehModel;
    }

    public static class VehModel {

        @SerializedName("model")
        @Expose
        private String model;

        public String getModel() {
            return model;
        }
    }
}
