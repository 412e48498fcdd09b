/*
 * Reads the JSON array under iv as a list of untyped elements; Gson turns numbers into Double and
 * objects into maps.
 */
package apps.autorox.co.models.checklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Responses {

    @SerializedName("iv")
    @Expose
    private List<Object> value = null;

    public List<Object> getIv() {
        return value;
    }

    public void setIv(List<Object> value) {
        this.value = value;
    }

}
