/*
 * Binds one sub-item of a part from JSON through Gson: partId ties it to its part, subId
 * identifies it, and isselect holds its selection state.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sublist {

@SerializedName("partId")
@Expose
private Integer partId;
@SerializedName("subname")
@Expose
private String subname;
@SerializedName("type")
@Expose
private String type;
@SerializedName("subId")
@Expose
private Integer subId;
/**
 * A boxed Boolean. A payload without the exact lower-case key "isselect" leaves it null, so
 * callers must null-check it before unboxing.
 */
@SerializedName("isselect")
@Expose
private Boolean isselect;

public Integer getSubId() {
    return subId;
}

public void setSubId(Integer subId) {
    this.subId = subId;
}

public Boolean getIsselect() {
    return isselect;
}

public void setIsselect(Boolean isselect) {
    this.isselect = isselect;
}

public Integer getPartId() {
    return partId;
}

public void setPartId(Integer partId) {
    this.partId = partId;
}

public String getSubname() {
    return subname;
}

public void setSubname(String subname) {
    this.subname = subname;
}

public String getType() {
    return type;
}

public void setType(String type) {
    this.type = type;
}

}
