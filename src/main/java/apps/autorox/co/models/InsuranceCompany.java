/*
 * Gson reads the "insuranceCompanies" array into InsuranceCompany_ objects, each giving one
 * "companyName".
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getInsuranceCompanies and getInsuranceCompanies1.
 */
public class InsuranceCompany {

    @SerializedName("insuranceCompanies")
    @Expose
    private List<InsuranceCompany_> insuranceCompanies = null;

    /**
     * Returns the stored list itself, or null when the key was missing.
     */
    public List<InsuranceCompany_> getInsuranceCompanies() {
        return insuranceCompanies;
    }

    /**
     * The trailing underscore keeps this nested type's name distinct from its outer class.
     */
    public static class InsuranceCompany_ {

        @SerializedName("companyName")
        @Expose
        private String companyName;

        public String getCompanyName() {
            return companyName;
        }
    }
}
