/*
 * Gson model of the claim details' result, holding the surveyor entries as a VedSuvList list that
 * stays null when the answer lacks vedSuvList.
 */
package apps.autorox.co.models.newclaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The result of getclaimdetails.
 */
public class Result {

    @SerializedName("vedSuvList")
    @Expose
    private List<VedSuvList> vedSuvList = null;

    public List<VedSuvList> getVedSuvList() {
        return vedSuvList;
    }
}
