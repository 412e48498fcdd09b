/*
 * Gson model for one entry of a state plate list, pairing a state name with its numeric code id, a
 * tin number and a normal state code name, all read from keys of the same names.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class platelist {

    @SerializedName("stateName")
    @Expose
    private String stateName;
    /**
     * Boxed Integer, so an absent key reads as null and callers must check before unboxing.
     */
    @SerializedName("stateCodeId")
    @Expose
    private Integer stateCodeId;
    @SerializedName("tinNumber")
    @Expose
    private String tinNumber;
    @SerializedName("normalStateCodeName")
    @Expose
    private String normalStateCodeName;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public Integer getStateCodeId() {
        return stateCodeId;
    }

    public void setStateCodeId(Integer stateCodeId) {
        this.stateCodeId = stateCodeId;
    }

    public String getTinNumber() {
        return tinNumber;
    }

    public void setTinNumber(String tinNumber) {
        this.tinNumber = tinNumber;
    }

    public String getNormalStateCodeName() {
        return normalStateCodeName;
    }

    public void setNormalStateCodeName(String normalStateCodeName) {
        this.normalStateCodeName = normalStateCodeName;
    }

}
