/*
 * Holds a corporate customer's company name, corporate phone, contact name and two tax numbers.
 * Every field is typed Object, so Gson fills each one with whatever JSON shape arrives. A string
 * becomes a String, a number becomes a Double, an object becomes a map, and null stays null.
 */
package apps.autorox.co.models.customerdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Corporate {

    /**
     * Callers must check the runtime type or call toString before showing it, because a cast to
     * String fails when the JSON carries a number.
     */
    @SerializedName("companyName")
    @Expose
    private Object companyName;
    @SerializedName("corporatePhoneNumber")
    @Expose
    private Object corporatePhoneNumber;
    @SerializedName("contactName")
    @Expose
    private Object contactName;
    @SerializedName("taxNumber")
    @Expose
    private Object taxNumber;
    @SerializedName("additionalTaxNumber")
    @Expose
    private Object additionalTaxNumber;

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public Object getCorporatePhoneNumber() {
        return corporatePhoneNumber;
    }

    public void setCorporatePhoneNumber(Object corporatePhoneNumber) {
        this.corporatePhoneNumber = corporatePhoneNumber;
    }

    public Object getContactName() {
        return contactName;
    }

    public void setContactName(Object contactName) {
        this.contactName = contactName;
    }

    public Object getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(Object taxNumber) {
        this.taxNumber = taxNumber;
    }

    public Object getAdditionalTaxNumber() {
        return additionalTaxNumber;
    }

    public void setAdditionalTaxNumber(Object additionalTaxNumber) {
        this.additionalTaxNumber = additionalTaxNumber;
    }

}
