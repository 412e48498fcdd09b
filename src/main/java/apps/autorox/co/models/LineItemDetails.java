/*
 * Serves as a request body that Gson writes out as a "lineItem" array of LineItem objects.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of vuejssavelineitem: the line items to save.
 */
public class LineItemDetails {

    @SerializedName("lineItem")
    @Expose
    private List<LineItem> lineItem = null;

    public List<LineItem> getLineItem() {
        return lineItem;
    }

    /**
     * Stores the caller's list reference, so later changes to that list appear in the body.
     */
    public void setLineItem(List<LineItem> lineItem) {
        this.lineItem = lineItem;
    }
}
