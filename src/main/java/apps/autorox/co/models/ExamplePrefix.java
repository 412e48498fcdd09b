/*
 * Wraps the result JSON object as a ResultPrefix; the field stays null until Gson finds a result
 * key or a caller sets it.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamplePrefix {

    @SerializedName("result")
    @Expose
    private ResultPrefix result;

    public ResultPrefix getResult() {
        return result;
    }

    public void setResult(ResultPrefix result) {
        this.result = result;
    }

}
