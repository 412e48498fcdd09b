/*
 * Gson model of the part on one service-history line item: name, part number and brand as text,
 * quantity and total amount as boxed Doubles.
 */
package apps.autorox.co.models.serviceHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The part of a service-history line item.
 */
public class PartInfo {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("partNumber")
    @Expose
    private String partNumber;
    @SerializedName("brand")
    @Expose
    private String brand;
    /**
     * A Double, so a fractional quantity such as 1.5 survives; it is null rather than 0 when the
     * key is absent, so check before unboxing.
     */
    @SerializedName("quantity")
    @Expose
    private Double quantity;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

    public String getName() {
        return name;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getBrand() {
        return brand;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }
}
