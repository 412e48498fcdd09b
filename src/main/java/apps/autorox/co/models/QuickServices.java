/*
 * Wraps a list of QuickServiceList entries and a part count read from a JSON payload. The list
 * starts empty, so an absent key gives an empty list rather than null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuickServices {

    @SerializedName("quickServiceList")
    @Expose
    private List<QuickServiceList> quickServiceList = new ArrayList<>();

    /**
     * The field is named partsCount, but its JSON key is partCount. As a primitive int, it reads 0
     * when the key is absent.
     */
    @SerializedName("partCount")
    @Expose
    private int partsCount;

    public List<QuickServiceList> getQuickServiceList() {
        return quickServiceList;
    }

    public void setQuickServiceList(List<QuickServiceList> quickServiceList) {
        this.quickServiceList = quickServiceList;
    }



    public int getPartsCount() {
        return partsCount;
    }

    public void setPartsCount(int partsCount) {
        this.partsCount = partsCount;
    }


}
