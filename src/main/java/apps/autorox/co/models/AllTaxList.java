/*
 * Gson model for a response whose "allTaxesList" key holds tax values as numbers. The list stays
 * null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllTaxList {

    @SerializedName("allTaxesList")
    @Expose
    private List<Double> allTaxesList = null;

    public List<Double> getAllTaxesList() {
        return allTaxesList;
    }

    public void setAllTaxesList(List<Double> allTaxesList) {
        this.allTaxesList = allTaxesList;
    }

}
