/*
 * Pairs an EstMap with a list of TotalList entries as read by Gson. totalList starts as null, so a
 * reply without that key leaves getTotalList() returning null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartDetails {

    @SerializedName("estMap")
    @Expose
    private EstMap estMap;

    @SerializedName("totalList")
    @Expose
    private List<TotalList> totalList = null;

    public List<TotalList> getTotalList() {
        return totalList;
    }

    public void setTotalList(List<TotalList> totalList) {
        this.totalList = totalList;
    }

    public EstMap getEstMap() {
        return estMap;
    }

    public void setEstMap(EstMap estMap) {
        this.estMap = estMap;
    }
}
