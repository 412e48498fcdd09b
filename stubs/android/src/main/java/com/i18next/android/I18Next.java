/*
 * Stand-in for com.i18next.android.I18Next (i18next-android), which no package registry serves.
 * It does the real work the app asks of it: translation JSON is loaded per language and namespace,
 * and t("nav.Some text") looks the key up in the current language, "." going one object deeper.
 */
package com.i18next.android;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class I18Next {
    private static final char KEY_SEPARATOR = '.';

    /**
     * language -> namespace -> translations, namespaces in load order.
     */
    private final Map<String, Map<String, JSONObject>> resources = new HashMap<>();
    private final Options options = new Options();

    public Loader loader() {
        return new Loader();
    }

    public Options getOptions() {
        return options;
    }

    /**
     * The text for a key in the current language, searched in each loaded namespace in load
     * order. A key with no text (none loaded yet, no language set, not a string) comes back as
     * the key itself, as i18next does.
     */
    public String t(String key) {
        if (key == null) {
            return null;
        }
        Map<String, JSONObject> namespaces = resources.get(options.language);
        if (namespaces != null) {
            for (JSONObject translations : namespaces.values()) {
                String value = lookup(translations, key);
                if (value != null) {
                    return value;
                }
            }
        }
        return key;
    }

    /**
     * The key as a whole is tried first; then, at each separator from the left, the part before
     * it names a nested object in which the rest is looked up. So "nav.Mr. X" finds both
     * {"nav": {"Mr. X": ...}} and {"nav": {"Mr": {" X": ...}}}.
     */
    private static String lookup(JSONObject object, String key) {
        Object direct = object.opt(key);
        if (direct instanceof String) {
            return (String) direct;
        }
        for (int i = key.indexOf(KEY_SEPARATOR); i >= 0; i = key.indexOf(KEY_SEPARATOR, i + 1)) {
            JSONObject child = object.optJSONObject(key.substring(0, i));
            if (child != null) {
                String value = lookup(child, key.substring(i + 1));
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * loader().namespace(ns).lang(lang).from(json).load() stores json as the translations of ns
     * in lang, replacing what was loaded there before.
     */
    public class Loader {
        private String namespace = "translation";
        private String language;
        private JSONObject json;

        Loader() {
        }

        public Loader namespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Loader lang(String language) {
            this.language = language;
            return this;
        }

        public Loader from(JSONObject json) {
            this.json = json;
            return this;
        }

        public void load() {
            if (language == null || json == null) {
                return;
            }
            Map<String, JSONObject> namespaces = resources.get(language);
            if (namespaces == null) {
                namespaces = new LinkedHashMap<>();
                resources.put(language, namespaces);
            }
            namespaces.put(namespace, json);
        }
    }

    /**
     * setLanguage picks the language that t() reads.
     */
    public static class Options {
        private String language;

        Options() {
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }
}
