/*
 * Holds suggestion strings decoded from "serviceSuggestionList", plus two values that carry no
 * Gson annotations: a select-all flag and a list of Booleans, all reached through getters and
 * setters.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServiceSuggestionList {


    public Boolean getSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(Boolean selectAll) {
        isSelectAll = selectAll;
    }

    /**
     * Starts as false, but because it is a Boolean, setSelectAll(null) can still make getSelectAll
     * return null.
     */
    Boolean isSelectAll = false;

    public List<Boolean> getServiceSuggestionListBool() {
        return serviceSuggestionListBool;
    }

    public void setServiceSuggestionListBool(List<Boolean> serviceSuggestionListBool) {
        this.serviceSuggestionListBool = serviceSuggestionListBool;
    }

    /**
     * Nothing in this class keeps this list the same length as serviceSuggestionList or ties their
     * indexes together, so any pairing between them is left to the callers.
     */
    private List<Boolean> serviceSuggestionListBool = new ArrayList<>();
    public List<String> getServiceSuggestionList() {
        return serviceSuggestionList;
    }

    public void setServiceSuggestionList(List<String> serviceSuggestionList) {
        this.serviceSuggestionList = serviceSuggestionList;
    }

    @SerializedName("serviceSuggestionList")
    @Expose
    private List<String> serviceSuggestionList = new ArrayList<>();

}
