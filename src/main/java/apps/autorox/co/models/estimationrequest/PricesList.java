/*
 * Maps the JSON key Leak/MalFunction, which is not a legal Java name, onto leakMalFunction through
 * the annotation. The list holds plain strings and is null when the key is missing.
 */
package apps.autorox.co.models.estimationrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PricesList {

    @SerializedName("Leak/MalFunction")
    @Expose
    private List<String> leakMalFunction = null;

    public List<String> getLeakMalFunction() {
        return leakMalFunction;
    }

    public void setLeakMalFunction(List<String> leakMalFunction) {
        this.leakMalFunction = leakMalFunction;
    }

}
