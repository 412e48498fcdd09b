/*
 * Carries the countryPhoneCodeList array from JSON as a list of strings. The field stays null when
 * the key is absent, so callers must check it before iterating.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Countrycodes {

    @SerializedName("countryPhoneCodeList")
    @Expose
    private List<String> countryPhoneCodeList = null;

    public List<String> getCountryPhoneCodeList() {
        return countryPhoneCodeList;
    }

    public void setCountryPhoneCodeList(List<String> countryPhoneCodeList) {
        this.countryPhoneCodeList = countryPhoneCodeList;
    }

}
