/*
 * Describes one feature entry as Gson binds it from JSON: a name, a creation date kept as raw
 * text, an on/off flag and a numeric id, each reached through a plain getter and setter.
 */
package apps.autorox.co.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {
    @SerializedName("featureName")
    @Expose
    private String featureName;
    @SerializedName("createdate")
    @Expose
    private String createdate;
    /**
     * This boxed Boolean, like the Integer id below, stays null when its key is missing. Unboxing
     * it in a condition or an arithmetic expression then throws NullPointerException, so test it
     * with Boolean.TRUE.equals or check for null first.
     */
    @SerializedName("featureEnable")
    @Expose
    private Boolean featureEnable;
    @SerializedName("featureId")
    @Expose
    private Integer featureId;

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public Boolean getFeatureEnable() {
        return featureEnable;
    }

    public void setFeatureEnable(Boolean featureEnable) {
        this.featureEnable = featureEnable;
    }

    public Integer getFeatureId() {
        return featureId;
    }

    public void setFeatureId(Integer featureId) {
        this.featureId = featureId;
    }
}
