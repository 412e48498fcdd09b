/*
 * Gson reads the "stateList" array of the answer into StateList objects, each carrying one state
 * name from its "name" key.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getAllStates.
 */
public class CustomerStateList {

    /**
     * Stays null, not empty, when the answer has no "stateList" key.
     */
    @SerializedName("stateList")
    @Expose
    private List<StateList> stateList = null;

    public List<StateList> getStateList() {
        return stateList;
    }

    public static class StateList {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
