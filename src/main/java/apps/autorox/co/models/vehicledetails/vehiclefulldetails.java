/*
 * Wraps the Vehicledetails read from the "vehicledetails" key, together with two boxed flags,
 * "isInsurance" and "isSignatureExist". Because the flags are Boolean, an absent key yields null,
 * and Boolean.TRUE.equals(getInsurance()) tests one without a NullPointerException.
 * isSignatureExist is declared after its accessors, which does not affect Gson binding.
 */
package apps.autorox.co.models.vehicledetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class vehiclefulldetails {
    @SerializedName("vehicledetails")
    @Expose
    private Vehicledetails vehicledetails;

    @SerializedName("isInsurance")
    @Expose
    private Boolean isInsurance;

    public Boolean getSignatureExist() {
        return isSignatureExist;
    }

    public void setSignatureExist(Boolean signatureExist) {
        isSignatureExist = signatureExist;
    }

    @SerializedName("isSignatureExist")
    @Expose
    private Boolean isSignatureExist;

    public Vehicledetails getVehicledetails() {
        return vehicledetails;
    }

    public void setVehicledetails(Vehicledetails vehicledetails) {
        this.vehicledetails = vehicledetails;
    }

    public Boolean getInsurance() {
        return isInsurance;
    }

    public void setInsurance(Boolean insurance) {
        isInsurance = insurance;
    }
}
