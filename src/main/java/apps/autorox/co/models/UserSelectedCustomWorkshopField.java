/*
 * Binds the value a user picked for a custom workshop field from the JSON key "userSelectedValue".
 * The value is null when the key is absent.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSelectedCustomWorkshopField {

@SerializedName("userSelectedValue")
@Expose
private String userSelectedValue;

public String getUserSelectedValue() {
    return userSelectedValue;
}

public void setUserSelectedValue(String userSelectedValue) {
    this.userSelectedValue = userSelectedValue;
}

}
