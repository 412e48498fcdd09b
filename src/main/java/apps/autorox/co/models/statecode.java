/*
 * Top-level reply holding the plateList array; Gson builds one platelist per element and leaves
 * the list null when the key is missing.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class statecode {

    @SerializedName("plateList")
    @Expose
    private List<platelist> plateList = null;

    public List<platelist> getPlateList() {
        return plateList;
    }

    public void setPlateList(List<platelist> plateList) {
        this.plateList = plateList;
    }

}
