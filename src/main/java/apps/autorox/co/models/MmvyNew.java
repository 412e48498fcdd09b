/*
 * Wraps the JSON result array of Mmvysearch entries for Gson, starting from an empty list so a
 * reply without a result key gives an empty list rather than null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MmvyNew {
    @SerializedName ("result")
    @Expose
    public ArrayList<Mmvysearch> result;

    public MmvyNew() {
        this.result = new ArrayList<Mmvysearch>();
    }

    public ArrayList<Mmvysearch> getResult() {
        return result;
    }

    public void setResult(ArrayList<Mmvysearch> result) {
        this.result = result;
    }


}
