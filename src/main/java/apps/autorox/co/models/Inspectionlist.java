/*
 * Holds one inspection's "inspectionDate" as raw text; no parsing, and null when the key is
 * absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One inspection of a surveyor detail.
 */
public class Inspectionlist {

    @SerializedName("inspectionDate")
    @Expose
    private String inspectionDate;

    public String getInspectionDate() {
        return inspectionDate;
    }
}
