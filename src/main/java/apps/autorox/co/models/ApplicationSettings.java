/*
 * Gson fills a settingNames array of SettingName entries, each a named setting with title,
 * description, value and prefix strings. Value and prefix also have setters, so an entry can be
 * changed in place after parsing, for example to hold an edited value.
 */
package apps.autorox.co.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getSettingNames: the workshop's application settings.
 */
public class ApplicationSettings {

    /**
     * Null when the answer has no settingNames key.
     */
    @SerializedName("settingNames")
    @Expose
    private List<SettingName> settingNames = null;

    public List<SettingName> getSettingNames() {
        return settingNames;
    }

    public static class SettingName {

        @SerializedName("settingName")
        @Expose
        private String settingName;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("value")
        @Expose
        private String value;
        @SerializedName("prefix")
        @Expose
        private String prefix;

        public String getSettingName() {
            return settingName;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getValue() {
            return value;
        }

        /**
         * Changes only this object; nothing in this class sends the new value back to the server.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public String getPrefix() {
            return prefix;
        }

        /**
         * Like setValue, this only updates the local copy.
         */
        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }
    }
}
