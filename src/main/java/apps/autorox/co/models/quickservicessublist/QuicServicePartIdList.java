/*
 * Groups parts under one id, with Gson reading the id and partNameServicesList keys; Result holds
 * a list of these groups.
 */
package apps.autorox.co.models.quickservicessublist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuicServicePartIdList {
@SerializedName("id")
@Expose
private Integer id;
/**
 * Null when the key is missing, so loops over it need a null check.
 */
@SerializedName("partNameServicesList")
@Expose
private List<PartNameServicesList> partNameServicesList = null;

public List<PartNameServicesList> getPartNameServicesList() {
return partNameServicesList;
}

public void setPartNameServicesList(List<PartNameServicesList> partNameServicesList) {
this.partNameServicesList = partNameServicesList;
}

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

}
