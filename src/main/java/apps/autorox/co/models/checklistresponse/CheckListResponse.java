package apps.autorox.co.models.checklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of createEmptyResponse: the id of the new checklist response.
 */
public class CheckListResponse {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
