/*
 * Built by the caller through two setters and serialised by Gson as a JSON body with query and
 * variables keys.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * GraphQL request body of checkListGraphQl.
 */
public class CheckListQuery {

    @SerializedName("query")
    @Expose
    private String query;
    /**
     * Typed Object, so Gson writes whatever map or object is set here by its runtime fields.
     */
    @SerializedName("variables")
    @Expose
    private Object variables;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setVariables(Object variables) {
        this.variables = variables;
    }
}
