package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of getPendingParsCount: the number of parts still to issue.
 */
public class ExamplePendingParts {

    @SerializedName("result")
    @Expose
    private Integer result;

    public Integer getResult() {
        return result;
    }
}
