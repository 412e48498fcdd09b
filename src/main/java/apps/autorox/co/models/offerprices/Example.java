/*
 * Pairs a part pricing section with a labour pricing section for Gson mapping. Its two keys match
 * Offerprices, so the same JSON parses into either class.
 */
package apps.autorox.co.models.offerprices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Example {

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
