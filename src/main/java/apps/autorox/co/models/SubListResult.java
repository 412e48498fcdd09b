/*
 * Describes one entry of a nested list, holding its name, type, main and part ids, part number, a
 * custom-labour flag, a selection flag and child Sublist entries from the "sublist" key. Gson
 * fills each field from the key named in its annotation, and no method here combines or checks the
 * fields.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubListResult {
    public Boolean getCustomLabour() {
        return customLabour;
    }

    public void setCustomLabour(Boolean customLabour) {
        this.customLabour = customLabour;
    }

    /**
     * This is a Boolean wrapper and is null when "customLabour" is absent, so check it before
     * unboxing.
     */
    @SerializedName("customLabour")
    @Expose
    private Boolean customLabour;

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    @SerializedName("partNo")
    @Expose
    private String partNo;

    /**
     * getIsselect and setIsselect sit above partId, but the isselect field they use is declared
     * further down; where a member sits in the class body does not affect access.
     */
    public Boolean getIsselect() {
        return isselect;
    }

    public void setIsselect(Boolean isselect) {
        this.isselect = isselect;
    }

    /**
     * This id and mainId are Integers and stay null when their keys are missing.
     */
    @SerializedName("partId")
    @Expose
    private Integer partId;

    public Integer getPartId() {
        return partId;
    }

    public void setPartId(Integer partId) {
        this.partId = partId;
    }


    @SerializedName("isselect")
    @Expose
    private Boolean isselect;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("type")
    @Expose
    private String type;

    public List<Sublist> getSublist() {
        return sublist;
    }

    public void setSublist(List<Sublist> sublist) {
        this.sublist = sublist;
    }

    /**
     * Defaults to null rather than an empty list, so an entry whose JSON lacks "sublist" returns
     * null from getSublist; check before iterating.
     */
    @SerializedName("sublist")
    @Expose
    private List<Sublist> sublist = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("name")
    @Expose
    private String name;

    public Integer getMainId() {
        return mainId;
    }

    public void setMainId(Integer mainId) {
        this.mainId = mainId;
    }

    @SerializedName("mainId")
    @Expose
    private Integer mainId;

}
