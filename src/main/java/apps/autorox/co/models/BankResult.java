/*
 * Gson reads one bank entry holding only its bankname string, which stays null if absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bank of BankExample.
 */
public class BankResult {

    @SerializedName("bankname")
    @Expose
    private String bankname;

    public String getBankname() {
        return bankname;
    }
}
