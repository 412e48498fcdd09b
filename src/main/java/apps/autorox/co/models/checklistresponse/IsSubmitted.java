/*
 * Reads the JSON key iv into a Boolean field named value, exposed through getIv and setIv.
 */
package apps.autorox.co.models.checklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsSubmitted {

    @SerializedName("iv")
    @Expose
    private Boolean value;

    public Boolean getIv() {
        return value;
    }

    public void setIv(Boolean value) {
        this.value = value;
    }

}
