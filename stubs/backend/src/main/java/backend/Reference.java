/*
 * Stand-in for the app's back-end: settings (kept per workshop, first filled from
 * data/settings.json) and the reference data the app loads (configuration, payment modes,
 * phone codes, taxes, states, colours, batteries, banks, repair types, designations, waiting
 * reasons, insurance companies, HSN/SAC codes, accessories, the vehicle catalogue).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Reference extends Backend {
    Reference(Store store) {
        super(store);
    }

    @Override
    void routes(Server.Routes r) {
        r.any("setting/getSettingsList", this::configuration);
        r.any("serviceAdvisor/getSettingNames", this::settingNames);
        r.any("serviceAdvisor/saveSetting", this::saveSetting);
        r.any("serviceAdvisor/saveInvoiceSetting", this::saveInvoiceSetting);
        r.any("commonUtility/getDefaultLabourPricingMode", q -> Json.obj("defaultLabourPricingMode",
                Json.str(settings(store, workshopId(q)).get("Default Labour  Pricing Mode"), "value")));
        r.any("commonUtility/getPaymentModes", q -> Json.obj("paymentModes", Data.json("payment_modes")));
        r.any("commonUtility/getCountryPhoneCodeList", q -> Json.obj("countryPhoneCodeList", Data.json("country_codes")));
        r.any("commonUtility/getAllTaxesList", q -> Json.obj("allTaxesList", Data.json("taxes")));
        r.any("commonUtility/getServiceSuggestionList", this::serviceSuggestions);
        r.any("commonUtility/getFieldValidationRules", this::validationRules);
        r.any("workshop/getAllCompanynames", this::companyNames);
        r.any("ser/getStateCode", q -> Json.obj("plateList", states()));
        r.any("ser/getPlatePrefix", q -> Json.obj("plateList", states()));
        r.any("ser/getAllStates", this::allStates);
        r.any("ser/getListColor", q -> Json.obj("result", named("colors", "name")));
        r.any("auto/getBatteryNames", q -> Json.obj("result", named("batteries", "name")));
        r.any("serviceAdvisor/bankList", q -> Json.obj("result", named("banks", "bankname")));
        r.any("ser/getRepair", q -> Json.obj("repairTypeList", named("repair_types", "name")));
        r.any("auto/getTechDesignations", q -> Json.obj("result", named("designations", "name")));
        r.any("ser/getWaitingReasons", this::waitingReasons);
        r.any("ser/getInsuranceCompanies", q -> Json.obj("insuranceCompanies", named("insurance_companies", "companyName")));
        r.any("ser/getAccNames", q -> Json.obj("result", named("accessories", "name")));
        r.any("auto/getHsnCodesOrSacCodes", this::hsnCodes);
        r.any("auto/getGstSettingAndNumber", this::gstSetting);
        r.any("ser/getVehicleMakes", this::makes);
        r.any("ser/getVehicleModels", this::models);
        r.any("ser/getVehicleYear", this::years);
        r.any("ser/getVariants", this::variants);
        r.any("ser/getVehicleVariants", this::variants);
        r.any("ser/getFuel", this::fuel);
        r.any("api/getVehicleDetail", q -> Json.obj("result", search(q.q("userSearchText", ""))));
        r.any("catalog/vehicleSearch", q -> Json.obj("result", search(q.q("search", ""))));
    }

    /** The workshop's settings by name, filled from the data file the first time. */
    static Map<String, JsonObject> settings(Store store, long workshopId) {
        List<JsonObject> own = store.where("settings", "workshopId", workshopId);
        if (own.isEmpty()) {
            for (JsonElement e : Data.json("settings").getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                s.addProperty("workshopId", workshopId);
                own.add(store.add("settings", s));
            }
        }
        Map<String, JsonObject> m = new LinkedHashMap<>();
        for (JsonObject s : own) {
            m.put(Json.str(s, "settingName"), s);
        }
        return m;
    }

    static String setting(Store store, long workshopId, String name) {
        return Json.str(settings(store, workshopId).get(name), "value");
    }

    /** The country configuration, with the workshop's own tax-display setting. */
    private Object configuration(Req r) {
        long ws = workshopId(r);
        JsonObject c = Data.json("configuration").getAsJsonObject();
        c.addProperty("ShowTaxinProformaInvoice",
                setting(store, ws, "Show Tax in Proforma Invoice").equals("1") ? "0" : "1");
        return c;
    }

    private Object settingNames(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject s : settings(store, workshopId(r)).values()) {
            JsonObject o = s.deepCopy();
            o.remove("workshopId");
            list.add(o);
        }
        return Json.obj("settingNames", list);
    }

    private static final String[] INVOICE_MODES = {"Prefix-AutoIncrement", "Manual", "Auto Generate"};

    private Object saveSetting(Req r) {
        Map<String, JsonObject> s = settings(store, workshopId(r));
        String name = r.q("settingName", "").trim();
        String value = r.q("value", "").trim();
        JsonObject setting = null;
        for (Map.Entry<String, JsonObject> e : s.entrySet()) {
            if (e.getKey().trim().equalsIgnoreCase(name)) {
                setting = e.getValue();
            }
        }
        if (setting == null || value.isEmpty()) {
            return result("Setting " + name + " not found");
        }
        setting.addProperty("value", value);
        // The three ways of numbering invoices exclude one another.
        if (value.equals("1") && isInvoiceMode(name)) {
            for (String mode : INVOICE_MODES) {
                if (!mode.equalsIgnoreCase(name) && s.containsKey(mode)) {
                    s.get(mode).addProperty("value", "0");
                }
            }
        }
        return result("Setting " + name + " succesfully Updated");
    }

    private static boolean isInvoiceMode(String name) {
        for (String mode : INVOICE_MODES) {
            if (mode.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    private Object saveInvoiceSetting(Req r) {
        Object out = saveSetting(r);
        JsonObject s = settings(store, workshopId(r)).get(r.q("settingName", "").trim());
        if (s != null && r.q("prefix") != null) {
            s.addProperty("prefix", r.q("prefix"));
        }
        return out;
    }

    private Object serviceSuggestions(Req r) {
        JsonObject o = Data.json("service_suggestions").getAsJsonObject();
        JsonArray bools = new JsonArray();
        for (int i = 0; i < o.getAsJsonArray("serviceSuggestionList").size(); i++) {
            bools.add(false);
        }
        o.add("serviceSuggestionListBool", bools);
        return o;
    }

    /** The configuration's registration-number rule for the field asked for. */
    private Object validationRules(Req r) {
        JsonObject c = Data.json("configuration").getAsJsonObject();
        return Json.obj("id", 1, "countryCode", Json.str(c, "countryCode"), "fieldName", r.q("fieldName", ""),
                "validationRegex", Json.str(c, "validationExpression"),
                "validationErrorMessageLabel", "Please enter a valid " + r.q("fieldName", "value"));
    }

    /** The corporate customers the workshop has saved on its job cards. */
    private Object companyNames(Req r) {
        long ws = workshopId(r);
        Set<String> seen = new LinkedHashSet<>();
        JsonArray out = new JsonArray();
        for (JsonObject t : store.where("tickets", "workshopId", ws)) {
            String c = Json.str(t, "customerCompany").trim();
            if (!c.isEmpty() && seen.add(c.toLowerCase())) {
                out.add(Json.obj("id", seen.size(), "customerCompany", c, "customerId", Json.str(t, "customerId")));
            }
        }
        return Json.obj("result", out);
    }

    private static JsonArray states() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.json("states").getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("normalStateCodeName", Json.str(s, "code"));
            s.addProperty("platePrefix", Json.str(s, "code"));
            out.add(s);
        }
        return out;
    }

    private Object allStates(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : states()) {
            JsonObject s = e.getAsJsonObject();
            out.add(Json.obj("id", s.get("id"), "name", Json.str(s, "stateName"), "code", Json.str(s, "code"),
                    "stateCodeId", s.get("stateCodeId")));
        }
        return Json.obj("stateList", out);
    }

    /** A list of names as objects {id, key: name}. */
    static JsonArray named(String file, String key) {
        JsonArray out = new JsonArray();
        int id = 0;
        for (JsonElement e : Data.json(file).getAsJsonArray()) {
            out.add(Json.obj("id", ++id, key, e.getAsString()));
        }
        return out;
    }

    private Object waitingReasons(Req r) {
        JsonArray out = named("waiting_reasons", "name");
        for (JsonElement e : out) {
            e.getAsJsonObject().addProperty("selected", false);
        }
        return Json.obj("technician", out);
    }

    private Object hsnCodes(Req r) {
        String type = r.q("type", "PART").toUpperCase();
        JsonObject all = Data.json("hsn_codes").getAsJsonObject();
        JsonArray codes = type.contains("SERV") || type.contains("LAB") || type.contains("SAC")
                ? all.getAsJsonArray("SERVICE") : all.getAsJsonArray("PART");
        return Json.obj("result", codes, "status", true);
    }

    private Object gstSetting(Req r) {
        JsonObject w = workshop(r);
        return Json.obj("isGstEnable", !Json.str(w, "gstin").isEmpty(), "gstIn", Json.str(w, "gstin"));
    }

    // The vehicle catalogue (data/vehicles.json: make, model, variant, fuel, years).

    private static List<JsonObject> vehicles() {
        List<JsonObject> out = new ArrayList<>();
        int id = 0;
        for (JsonElement e : Data.json("vehicles").getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            v.addProperty("svcVehicleId", ++id);
            out.add(v);
        }
        return out;
    }

    private static boolean same(JsonObject v, String key, String value) {
        return value == null || value.isEmpty() || Json.str(v, key).equalsIgnoreCase(value.trim());
    }

    private static boolean inYear(JsonObject v, String year) {
        if (year == null || year.trim().isEmpty()) {
            return true;
        }
        double y = Json.num(year);
        return y >= Json.num(v, "startYear") && y <= Json.num(v, "endYear");
    }

    private Object makes(Req r) {
        Set<String> makes = new LinkedHashSet<>();
        for (JsonObject v : vehicles()) {
            makes.add(Json.str(v, "make"));
        }
        JsonArray out = new JsonArray();
        for (String m : makes) {
            out.add(Json.obj("make", m));
        }
        return Json.obj("vehMake", out);
    }

    private Object models(Req r) {
        Set<String> models = new LinkedHashSet<>();
        for (JsonObject v : vehicles()) {
            if (same(v, "make", r.q("make"))) {
                models.add(Json.str(v, "model"));
            }
        }
        JsonArray out = new JsonArray();
        for (String m : models) {
            out.add(Json.obj("model", m));
        }
        return Json.obj("vehModel", out);
    }

    private Object years(Req r) {
        Set<Integer> years = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
        for (JsonObject v : vehicles()) {
            if (same(v, "make", r.q("make")) && same(v, "model", r.q("model"))) {
                for (int y = (int) Json.num(v, "startYear"); y <= Json.num(v, "endYear"); y++) {
                    years.add(y);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (Integer y : years) {
            out.add(Json.obj("year", String.valueOf(y)));
        }
        return Json.obj("vehYear", out);
    }

    private Object variants(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject v : vehicles()) {
            if (same(v, "make", r.q("make")) && same(v, "model", r.q("model")) && inYear(v, r.q("year"))) {
                out.add(Json.obj("svcVehicleId", v.get("svcVehicleId"), "variant", Json.str(v, "variant"),
                        "fuel", Json.str(v, "fuel")));
            }
        }
        return Json.obj("vehVariant", out);
    }

    private Object fuel(Req r) {
        Set<String> fuels = new LinkedHashSet<>();
        for (JsonObject v : vehicles()) {
            if (same(v, "make", r.q("make")) && same(v, "model", r.q("model")) && inYear(v, r.q("year"))
                    && same(v, "variant", r.q("variant"))) {
                fuels.add(Json.str(v, "fuel"));
            }
        }
        JsonArray out = new JsonArray();
        for (String f : fuels) {
            out.add(Json.obj("fuel", f));
        }
        return Json.obj("fuel", out);
    }

    /** Free-text search over "make model variant" (every word must match). */
    private JsonArray search(String text) {
        String[] words = text.toLowerCase().trim().split("\\s+");
        JsonArray out = new JsonArray();
        for (JsonObject v : vehicles()) {
            String all = (Json.str(v, "make") + " " + Json.str(v, "model") + " " + Json.str(v, "variant")).toLowerCase();
            boolean ok = true;
            for (String w : words) {
                if (!w.isEmpty() && !all.contains(w)) {
                    ok = false;
                }
            }
            if (ok) {
                JsonObject o = v.deepCopy();
                o.addProperty("year", Json.str(v, "endYear"));
                out.add(o);
            }
            if (out.size() >= 50) {
                break;
            }
        }
        return out;
    }
}
