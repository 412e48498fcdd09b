/*
 * Describes one validation rule for an input field in a given country: a rule id, the country
 * code, the field name, a regex string, a placeholder and an error message label. The class only
 * stores these values; applying the regex and showing the message are left to callers. Any missing
 * key leaves its field null.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldValidationRules {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    /**
     * Stored as text, so a malformed pattern fails only when a caller compiles it, for example
     * with java.util.regex PatternSyntaxException.
     */
    @SerializedName("validationRegex")
    @Expose
    private String validationRegex;
    /**
     * Typed Object, so Gson fills it according to the JSON value's kind: a string becomes a
     * String, a number a Double, an object a Map and an array a List. Callers must check the type
     * before casting.
     */
    @SerializedName("placeholder")
    @Expose
    private Object placeholder;
    @SerializedName("validationErrorMessageLabel")
    @Expose
    private String validationErrorMessageLabel;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getValidationRegex() {
        return validationRegex;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    public Object getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(Object placeholder) {
        this.placeholder = placeholder;
    }

    public String getValidationErrorMessageLabel() {
        return validationErrorMessageLabel;
    }

    public void setValidationErrorMessageLabel(String validationErrorMessageLabel) {
        this.validationErrorMessageLabel = validationErrorMessageLabel;
    }


}
