package apps.autorox.co.models.vuejs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tax of a line item: its type (GST, IGST, the workshop's tax label, KFC cess), percent and
 * amount.
 */
public class Tax {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("percent")
    @Expose
    private Double percent;
    @SerializedName("value")
    @Expose
    private Double value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
