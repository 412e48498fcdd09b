/*
 * Pairs an inceptiondate string with a Long inceptionId read from JSON. The date stays unparsed
 * text, and the Long accepts identifiers beyond the Integer range, such as 3000000000.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class inspectiondate {

    @SerializedName("inceptiondate")
    @Expose
    private String inceptiondate;


    @SerializedName("inceptionId")
    @Expose
    private Long inceptionId;

    public String getInceptiondate() {
        return inceptiondate;
    }

    public void setInceptiondate(String inceptiondate) {
        this.inceptiondate = inceptiondate;
    }



    public Long getInceptionId() {
        return inceptionId;
    }

    public void setInceptionId(Long inceptionId) {
        this.inceptionId = inceptionId;
    }

}
