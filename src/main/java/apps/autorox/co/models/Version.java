/*
 * Gson model of one version record: a numeric mobileVersion, a mobileVersionName and an
 * updatedDate kept as unparsed text.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Version {

    @SerializedName("mobileVersion")
    @Expose
    private Double mobileVersion;
    @SerializedName("updatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("mobileVersionName")
    @Expose
    private String mobileVersionName;

    public Double getMobileVersion() {
        return mobileVersion;
    }

    public void setMobileVersion(Double mobileVersion) {
        this.mobileVersion = mobileVersion;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getMobileVersionName() {
        return mobileVersionName;
    }

    public void setMobileVersionName(String mobileVersionName) {
        this.mobileVersionName = mobileVersionName;
    }

}
