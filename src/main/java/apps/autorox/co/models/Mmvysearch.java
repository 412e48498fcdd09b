/*
 * Gson fills five text fields, one per key, describing a make, model, variant and a span of years.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One make/model/variant/years match of MmvyNew.
 */
public class Mmvysearch {

    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * The start and end years are text; to compare or range-check them, parse them first, e.g.
     * "2012" to 2012.
     */
    @SerializedName("startYear")
    @Expose
    private String startYear;
    @SerializedName("endYear")
    @Expose
    private String endYear;
    /**
     * Null when a match has no "variant" key.
     */
    @SerializedName("variant")
    @Expose
    private String variant;

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getStartYear() {
        return startYear;
    }

    public String getEndYear() {
        return endYear;
    }

    public String getVariant() {
        return variant;
    }
}
