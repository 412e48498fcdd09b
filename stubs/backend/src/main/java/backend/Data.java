/*
 * Stand-in for the app's back-end: reads the reference data (plain JSON files under
 * stubs/backend/data/). The folder is the system property backend.data, else stubs/backend/data
 * or data under the working directory, else found beside the compiled classes.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

final class Data {
    private static final Map<String, String> CACHE = new HashMap<>();
    private static File dir;

    private Data() {
    }

    static synchronized File dir() {
        if (dir != null) {
            return dir;
        }
        String prop = System.getProperty("backend.data");
        if (prop != null && new File(prop).isDirectory()) {
            return dir = new File(prop);
        }
        File cwd = new File(System.getProperty("user.dir"));
        for (File f : new File[]{new File(cwd, "stubs/backend/data"), new File(cwd, "data")}) {
            if (new File(f, "settings.json").isFile()) {
                return dir = f;
            }
        }
        try {
            File here = new File(Data.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (File f = here; f != null; f = f.getParentFile()) {
                File d = new File(f, "data");
                if (new File(d, "settings.json").isFile()) {
                    return dir = d;
                }
                d = new File(f, "stubs/backend/data");
                if (new File(d, "settings.json").isFile()) {
                    return dir = d;
                }
            }
        } catch (Exception ignored) {
            // no code source: fall through
        }
        throw new IllegalStateException("backend: data folder not found; set -Dbackend.data=stubs/backend/data");
    }

    /** The text of a data file (e.g. "i18n/translation.json"), or null when there is none. */
    static synchronized String text(String name) {
        if (CACHE.containsKey(name)) {
            return CACHE.get(name);
        }
        File f = new File(dir(), name);
        String t = null;
        if (f.isFile()) {
            try {
                t = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        CACHE.put(name, t);
        return t;
    }

    /** A fresh copy of a data file's JSON (callers may change it). */
    static JsonElement json(String name) {
        String t = text(name.endsWith(".json") ? name : name + ".json");
        if (t == null) {
            throw new IllegalStateException("backend: missing data file " + name);
        }
        return new JsonParser().parse(t);
    }
}
