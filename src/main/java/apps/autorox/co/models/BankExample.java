/*
 * Gson wrapper for a response whose "result" key holds a list of BankResult entries. The list is
 * null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankExample {

    @SerializedName("result")
    @Expose
    private List<BankResult> result = null;

    public List<BankResult> getResult() {
        return result;
    }

    public void setResult(List<BankResult> result) {
        this.result = result;
    }

}
