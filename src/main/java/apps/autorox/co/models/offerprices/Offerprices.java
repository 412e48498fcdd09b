/*
 * Gson model for a price payload that holds one part pricing section and one labour pricing
 * section, each left null when its key is missing from the JSON.
 */
package apps.autorox.co.models.offerprices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Offerprices {


    @SerializedName("partPricing")
    @Expose
    private PartPricing partPricing;
    @SerializedName("labourPricing")
    @Expose
    private LabourPricing labourPricing;

    public PartPricing getPartPricing() {
        return partPricing;
    }

    public void setPartPricing(PartPricing partPricing) {
        this.partPricing = partPricing;
    }

    public LabourPricing getLabourPricing() {
        return labourPricing;
    }

    public void setLabourPricing(LabourPricing labourPricing) {
        this.labourPricing = labourPricing;
    }


}
