/*
 * Top of the quick-service sublist model: Gson binds an id and a list of QuicServicePartIdList,
 * which nest PartNameServicesList and then ServList.
 */
package apps.autorox.co.models.quickservicessublist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

@SerializedName("id")
@Expose
private Integer id;
/**
 * Left null when the key is absent, unlike the servList lists, which start empty.
 */
@SerializedName("quicServicePartIdList")
@Expose
private List<QuicServicePartIdList> quicServicePartIdList = null;

public List<QuicServicePartIdList> getQuicServicePartIdList() {
return quicServicePartIdList;
}

public void setQuicServicePartIdList(List<QuicServicePartIdList> quicServicePartIdList) {
this.quicServicePartIdList = quicServicePartIdList;
}

public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

}
