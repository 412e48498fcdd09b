/*
 * Reads the "status" flag of the answer; the boxed Boolean is null when the key is missing.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of pdfemail and pdfemail1.
 */
public class EmailClick {

    @SerializedName("status")
    @Expose
    private Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
