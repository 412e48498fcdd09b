/*
 * Models one collision part row parsed from JSON: the part name, its direction and subpart
 * direction, the part price, a selection flag, a total labour figure and a nested list of Labour
 * entries. Every field is boxed or a reference, so any key the JSON omits leaves null rather than
 * zero or false.
 */
package apps.autorox.co.models.collision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Read from its own JSON key; nothing in this class sums the lPrice values of the labour list
     * into it.
     */
    @SerializedName("totalLabour")
    @Expose
    private Double totalLabour;

    public Double getTotalLabour() {
        return totalLabour;
    }

    public void setTotalLabour(Double totalLabour) {
        this.totalLabour = totalLabour;
    }

    /**
     * Boxed Boolean, so testing it directly in an if unboxes it and throws when the key was
     * absent.
     */
    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected;
    @SerializedName("partPrice")
    @Expose
    private Double partPrice;
    @SerializedName("subpartDirectionName")
    @Expose
    private String subpartDirectionName;
    @SerializedName("directionName")
    @Expose
    private String directionName;
    @SerializedName("partName")
    @Expose
    private String partName;
    /**
     * Starts as null, so callers must check for null before iterating when the labour key is
     * absent.
     */
    @SerializedName("labour")
    @Expose
    private List<Labour> labour = null;

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Double getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(Double partPrice) {
        this.partPrice = partPrice;
    }

    public String getSubpartDirectionName() {
        return subpartDirectionName;
    }

    public void setSubpartDirectionName(String subpartDirectionName) {
        this.subpartDirectionName = subpartDirectionName;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public List<Labour> getLabour() {
        return labour;
    }

    public void setLabour(List<Labour> labour) {
        this.labour = labour;
    }
}
