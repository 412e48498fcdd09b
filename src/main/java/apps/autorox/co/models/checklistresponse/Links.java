/*
 * Gson model for a links object whose four keys each map to their own nested type, read and
 * replaced through accessors.
 */
package apps.autorox.co.models.checklistresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Links {

    @SerializedName("self")
    @Expose
    private Self self;
    @SerializedName("previous")
    @Expose
    private Previous previous;
    /**
     * The JSON key contains a slash, which is not legal in a Java name, so SerializedName binds it
     * to draftCreate.
     */
    @SerializedName("draft/create")
    @Expose
    private DraftCreate draftCreate;
    /**
     * Any key absent from the JSON leaves its field null.
     */
    @SerializedName("delete")
    @Expose
    private Delete delete;

    public Self getSelf() {
        return self;
    }

    public void setSelf(Self self) {
        this.self = self;
    }

    public Previous getPrevious() {
        return previous;
    }

    public void setPrevious(Previous previous) {
        this.previous = previous;
    }

    public DraftCreate getDraftCreate() {
        return draftCreate;
    }

    public void setDraftCreate(DraftCreate draftCreate) {
        this.draftCreate = draftCreate;
    }

    public Delete getDelete() {
        return delete;
    }

    public void setDelete(Delete delete) {
        this.delete = delete;
    }

}
