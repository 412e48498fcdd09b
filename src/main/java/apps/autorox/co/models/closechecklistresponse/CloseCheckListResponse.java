/*
 * Wraps the "data" object of the GraphQL answer; getData is null when it is absent.
 */
package apps.autorox.co.models.closechecklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of checkListGraphQl.
 */
public class CloseCheckListResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
