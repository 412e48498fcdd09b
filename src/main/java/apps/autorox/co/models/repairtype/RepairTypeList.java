/*
 * Gson model of the repair types answer: a list of RepairType entries, each carrying only a name,
 * and the list can be replaced through its setter.
 */
package apps.autorox.co.models.repairtype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of getRepairTypes.
 */
public class RepairTypeList {

    @SerializedName("repairTypeList")
    @Expose
    private ArrayList<RepairType> repairTypeList = null;

    public ArrayList<RepairType> getRepairTypeList() {
        return repairTypeList;
    }

    public void setRepairTypeList(ArrayList<RepairType> repairTypeList) {
        this.repairTypeList = repairTypeList;
    }

    /**
     * Static, so it can be built on its own without an enclosing RepairTypeList instance.
     */
    public static class RepairType {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
