/*
 * Gson model of one ticket tax total; convertToPartsObject adds up these values, putting the KFC
 * type into the cess and every other type into the tax.
 */
package apps.autorox.co.models.vuejs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tax total of the ticket.
 */
public class TaxTotalList {

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Null when absent; convertToPartsObject skips entries whose value is null.
     */
    @SerializedName("value")
    @Expose
    private Double value;

    public String getType() {
        return type;
    }

    public Double getValue() {
        return value;
    }
}
