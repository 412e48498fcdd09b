/*
 * Wraps a single LineItemDetails object under the JSON key lineItemDetails, read and replaced
 * through its getter and setter.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class saveLineItem {

    @SerializedName("lineItemDetails")
    @Expose
    private LineItemDetails lineItemDetails;

    public LineItemDetails getLineItemDetails() {
        return lineItemDetails;
    }

    public void setLineItemDetails(LineItemDetails lineItemDetails) {
        this.lineItemDetails = lineItemDetails;
    }

}
