/*
 * Gson reads the "result" array into Result objects, each giving one "customerCompany" name.
 */
package apps.autorox.co.models.corporate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getAllCompanynames.
 */
public class CorporateList {

    /**
     * Null, not empty, when "result" is absent; the getter returns this list itself.
     */
    @SerializedName("result")
    @Expose
    private List<Result> result = null;

    public List<Result> getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("customerCompany")
        @Expose
        private String customerCompany;

        public String getCustomerCompany() {
            return customerCompany;
        }
    }
}
