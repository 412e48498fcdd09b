/*
 * Gson wrapper for a result array of MmyvModel, exposed as a public field preset to an empty list.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Mmyv {

    @SerializedName("result")
    @Expose
    public ArrayList<MmyvModel> result;

    public Mmyv() {
        this.result = new ArrayList<MmyvModel>();
    }
}
