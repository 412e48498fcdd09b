/*
 * Describes one custom field for a workshop as read from JSON: the workshop id, two on/off flags,
 * the field's name and type, and a list of AutoroxFieldDataDto entries. The id and flags are boxed
 * types, so each is null when its key is missing. Callers must tell null apart from false or zero
 * before unboxing.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomWorkshopField {

    @SerializedName("workshopId")
    @Expose
    private Integer workshopId;
    @SerializedName("isCustomFieldAvailable")
    @Expose
    private Boolean isCustomFieldAvailable;

    /**
     * This accessor pair sits above the field it reads. The key spelling
     * isWorkhopCustomFieldSettingOn must match the payload exactly.
     */
    public Boolean getWorkhopCustomFieldSettingOn() {
        return isWorkhopCustomFieldSettingOn;
    }

    public void setWorkhopCustomFieldSettingOn(Boolean workhopCustomFieldSettingOn) {
        isWorkhopCustomFieldSettingOn = workhopCustomFieldSettingOn;
    }

    @SerializedName("isWorkhopCustomFieldSettingOn")
    @Expose
    private Boolean isWorkhopCustomFieldSettingOn;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("fieldType")
    @Expose
    private String fieldType;
    /**
     * Stays null, not empty, when the JSON omits the key. The getter returns the list itself, so
     * changes to it show in this object.
     */
    @SerializedName("autoroxFieldDataDto")
    @Expose
    private List<AutoroxFieldDataDto> autoroxFieldDataDto = null;

    /**
     * The getter drops the is prefix of isCustomFieldAvailable and returns the boxed value, which
     * may be null.
     */
    public Boolean getCustomFieldAvailable() {
        return isCustomFieldAvailable;
    }

    public void setCustomFieldAvailable(Boolean customFieldAvailable) {
        isCustomFieldAvailable = customFieldAvailable;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Integer getWorkshopId() {
        return workshopId;
    }

    public void setWorkshopId(Integer workshopId) {
        this.workshopId = workshopId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public List<AutoroxFieldDataDto> getAutoroxFieldDataDto() {
        return autoroxFieldDataDto;
    }

    public void setAutoroxFieldDataDto(List<AutoroxFieldDataDto> autoroxFieldDataDto) {
        this.autoroxFieldDataDto = autoroxFieldDataDto;
    }

}
