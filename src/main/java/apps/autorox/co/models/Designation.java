/*
 * Gson reads the "result" array of the answer into Result objects, each carrying one designation
 * name from "name".
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getTechDesignations.
 */
public class Designation {

    /**
     * Null rather than an empty list when "result" is absent.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    public List<Result> getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
