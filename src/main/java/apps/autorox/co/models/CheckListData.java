/*
 * Holds a checklist reference that Gson reads from JSON: the ids of a checklist and of a response
 * to it, a URL, two client credential strings and an offer filter. Each field is filled from its
 * @SerializedName key and returned unchanged by a plain getter. Nothing is checked or derived, so
 * any key missing from the JSON leaves its field null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckListData {


    @SerializedName("checklistId")
    @Expose
    private String checklistId;
    /**
     * Maps from the JSON key checklistResponseId, not responseId. Renaming the key breaks
     * deserialization, while the Java name can change freely.
     */
    @SerializedName("checklistResponseId")
    @Expose
    private String responseId;
    /**
     * The key uses the underscore form checklist_Url and must match the payload exactly, including
     * case.
     */
    @SerializedName("checklist_Url")
    @Expose
    private String checklistUrl;

    /**
     * The client id and the secret below are kept as separate strings, and their getters return
     * them as stored.
     */
    @SerializedName("squidex_client_id")
    @Expose
    private String squidexClientId;

    @SerializedName("squidex_client_secret")
    @Expose
    private String squidexClientSecret;

    public String getSquidexClientSecret() {
        return squidexClientSecret;
    }

    public void setSquidexClientSecret(String squidexClientSecret) {
        this.squidexClientSecret = squidexClientSecret;
    }

    public String getChecklistOfferFilter() {
        return checklistOfferFilter;
    }

    public void setChecklistOfferFilter(String checklistOfferFilter) {
        this.checklistOfferFilter = checklistOfferFilter;
    }

    /**
     * Declared after its accessors; field position has no effect on Gson, which maps by key name.
     */
    @SerializedName("checklistOfferFilter")
    @Expose
    private String checklistOfferFilter;

    public String getSquidexClientId() {
        return squidexClientId;
    }

    public void setSquidexClientId(String squidexClientId) {
        this.squidexClientId = squidexClientId;
    }

    public String getChecklistUrl() {
        return checklistUrl;
    }

    public void setChecklistUrl(String checklistUrl) {
        this.checklistUrl = checklistUrl;
    }

    public String getChecklistId() {
        return checklistId;
    }

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }


}
