/*
 * Stand-in for the app's back-end: the estimate of a job card. Line items (parts "p" and labour
 * "s") are kept per ticket; totals (parts, labour, discounts, taxes, grand total, paid, balance)
 * are computed from the saved lines, declined lines left out. Also the parts-and-services
 * catalogue (data/parts.json, quick_services.json, collision_parts.json) the estimate screens
 * search and pick from.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Estimates extends Backend {
    Estimates(Store store) {
        super(store);
    }

    @Override
    void routes(Server.Routes r) {
        r.any("vuejs/lineItem/getTotalLineItems", q -> estimate(ticket(q)));
        r.any("vuejs/lineItem/saveLineItem", this::saveLineItems);
        r.any("auto/getPartCount", q -> Json.obj("partCount", totals(store, ticket(q)).partCount));
        r.any("serviceAdvisor/getPendingParsCount", q -> Json.obj("result", Work.pendingParts(store, ticket(q)),
                "pendingPartsCount", Work.pendingParts(store, ticket(q))));
        r.any("app/getPartLabourTotal/{serviceTicketId}", this::partLabourTotal);
        r.any("app/mobileInovoiceUpdatedCessValues/{serviceTicketId}", q -> {
            ticket(q, q.var("serviceTicketId"));
            return Json.obj("totalCessValue", "0.00");
        });
        r.any("auto/totalLabourUpdate", this::totalLabourUpdate);
        r.any("auto/getEstimationByPartsData", q -> parts(ticket(q)));
        r.any("serviceAdvisor/getQuickServices", this::quickServices);
        r.any("auto/getQuickServiceSublistdata", this::quickServiceParts);
        r.any("api/getSearchWithDetails", this::search);
        r.any("auto/getPartOrServices", this::partOrServices);
        r.any("api/saveSearchData", this::saveSearchData);
        r.any("serviceAdvisor/getWorkShopServices", this::workshopServices);
        r.any("serviceAdvisor/getWorkShopServicesWithPartNo", this::workshopServices);
        r.any("api/getServicesWithPrices", this::servicesWithPrices);
        r.any("api/getCustomLabourPrices", this::servicesWithPrices);
        r.any("auto/getCollisionList", q -> collision(null, ""));
        r.any("auto/getCollisionServices", q -> collision(ticket(q), q.q("type", "")));
        r.any("auto/saveCollision", this::saveCollision);
        r.any("auto/estimationByCustomerVoice", this::byCustomerVoice);
        r.any("auto/saveEstimationByCustomerVoice", this::linkToComplaint);
        r.any("serviceAdvisor/getOfferPrices", q -> Json.obj("partPricing", Json.obj("pricing", new JsonArray()),
                "labourPricing", Json.obj("pricing", new JsonArray())));
        r.any("api/getOffersForJobcard", q -> Json.obj("result", new JsonArray(), "offers", new JsonArray()));
        r.any("api/getPackages", q -> new JsonArray());
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", Json.round2(v));
    }

    // ---- line items and totals ----

    static List<JsonObject> items(Store store, JsonObject ticket) {
        return store.where("lineItems", "ticketId", Store.id(ticket));
    }

    /** One line's amounts: gross, discount, taxable base, each tax and the total with tax. */
    static JsonObject priced(JsonObject it) {
        double gross = Json.num(it, "price") * (it.has("quantity") ? Json.num(it, "quantity") : 1);
        double disc = Json.num(it, "discount");
        if (Json.bool(it, "isDiscountPercentType")) {
            disc = gross * disc / 100.0;
        }
        double net = Math.max(0, gross - disc);
        double rate = 0;
        JsonArray taxes = Json.arrOf(it, "taxes");
        for (JsonElement e : taxes) {
            rate += Json.num(e.getAsJsonObject(), "percent");
        }
        double base = Json.bool(it, "mrp") ? net / (1 + rate / 100.0) : net;
        double taxTotal = 0;
        for (JsonElement e : taxes) {
            JsonObject tx = e.getAsJsonObject();
            double v = Json.round2(base * Json.num(tx, "percent") / 100.0);
            tx.addProperty("value", v);
            taxTotal += v;
        }
        it.addProperty("itemPrice", Json.round2(base));
        it.addProperty("itemTax", Json.round2(taxTotal));
        it.addProperty("taxPercent", rate);
        it.addProperty("totalPriceWithTax", Json.round2(base + taxTotal));
        it.addProperty("discountValue", Json.round2(disc));
        return it;
    }

    /** The totals of a job card. */
    static final class Totals {
        double parts;
        double labour;
        double discount;
        double tax;
        double grand;
        double paid;
        double insurance;
        int partCount;
        final Map<String, Double> taxes = new LinkedHashMap<>();
    }

    static Totals totals(Store store, JsonObject ticket) {
        Totals t = new Totals();
        for (JsonObject it : items(store, ticket)) {
            if (Json.bool(it, "declined")) {
                continue;
            }
            priced(it);
            double base = Json.num(it, "itemPrice");
            if (Json.str(it, "type").equalsIgnoreCase("s")) {
                t.labour += base;
            } else {
                t.parts += base;
                t.partCount++;
            }
            t.discount += Json.num(it, "discountValue");
            for (JsonElement e : Json.arrOf(it, "taxes")) {
                JsonObject tx = e.getAsJsonObject();
                t.taxes.merge(Json.str(tx, "type").isEmpty() ? "GST" : Json.str(tx, "type"), Json.num(tx, "value"), Double::sum);
                t.tax += Json.num(tx, "value");
            }
            t.insurance += Json.num(it, "insurancePayable");
        }
        t.grand = Json.round2(t.parts + t.labour + t.tax);
        t.paid = Work.advanceTotal(store, ticket);
        return t;
    }

    static JsonObject totalsJson(Store store, JsonObject ticket) {
        Totals t = totals(store, ticket);
        JsonArray taxList = new JsonArray();
        for (Map.Entry<String, Double> e : t.taxes.entrySet()) {
            taxList.add(Json.obj("type", e.getKey(), "value", Json.round2(e.getValue())));
        }
        double rounded = Math.round(t.grand);
        double customer = Json.bool(ticket, "isInsurance") ? t.grand - t.insurance : t.grand;
        return Json.obj("partsTotal", Json.round2(t.parts), "labourTotal", Json.round2(t.labour),
                "discountTotal", Json.round2(t.discount), "taxTotalList", taxList, "grandTotal", t.grand,
                "roundOff", Json.round2(rounded - t.grand), "paid", Json.round2(t.paid),
                "balance", Json.round2(t.grand - t.paid),
                "customerPayableTotal", Json.round2(customer), "customerPaybleTotal", Json.round2(customer),
                "insurancePayableTotal", Json.round2(t.insurance), "insurancePaybleTotal", Json.round2(t.insurance));
    }

    /**
     * The line keys that the line-item answer's model (vuejs.LineItem, i.e. models.LineItem)
     * holds as Integer: sent as whole numbers, since Gson refuses a fraction there.
     */
    static final String[] WHOLE_LINE_KEYS = {"itemPrice", "itemTax", "taxPercent", "discount", "salvagePercent",
            "insurancePayable", "customerPayable", "totalPriceWithTax", "claimVersion", "depreciation",
            "stockInwardQuantity", "stockIssuedQuantity", "productId", "partId"};

    /** Part ids of parts the workshop typed start here, above the catalogue's (data/parts.json, collision_parts.json). */
    private static final long WORKSHOP_PART_IDS = 100000;

    /** The keys that saveLineItem's answer model (sveLnItm.LineItem) holds as Integer. */
    static final String[] WHOLE_SAVED_KEYS = {"claimVersion", "partId", "productId"};

    /** Rounds the named members to whole numbers; one that is no number is left out. */
    static void wholeNumbers(JsonObject o, String[] keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            String s = e.isJsonPrimitive() ? e.getAsString().trim().replace(",", "") : "";
            if (s.matches("-?\\d+(\\.\\d*)?([eE][+-]?\\d+)?|-?\\.\\d+")) {
                o.addProperty(k, Math.round(Double.parseDouble(s)));
            } else {
                o.remove(k);
            }
        }
    }

    /** The estimate as getTotalLineItems (and the screens that answer with it) answer it. */
    JsonObject estimate(JsonObject ticket) {
        return estimate(ticket, WHOLE_LINE_KEYS);
    }

    /** The estimate; the line members named by whole go out as whole numbers. */
    JsonObject estimate(JsonObject ticket, String[] whole) {
        JsonArray lines = new JsonArray();
        for (JsonObject it : items(store, ticket)) {
            JsonObject o = priced(it).deepCopy();
            o.remove("ticketId");
            wholeNumbers(o, whole);
            lines.add(o);
        }
        JsonObject totals = totalsJson(store, ticket);
        return Json.obj("lineItem", lines, "lineItems", lines, "ticketTotals", totals,
                "ticketDetails", Json.obj("status", Json.str(ticket, "status"), "isInsurance", Json.bool(ticket, "isInsurance"),
                        "isInsuranceCompany", Json.bool(ticket, "isInsurance"), "serviceTicketId", Store.id(ticket)),
                "ticketSettings", new JsonArray(), "partCount", totals(store, ticket).partCount, "status", "success");
    }

    private static final String[] ITEM_FIELDS = {"type", "partName", "serviceName", "partNumber", "price", "quantity",
            "discount", "isDiscountPercentType", "declined", "mrp", "hsnCode", "description", "offerItemId",
            "customerOfferMappingId", "availableQuantity", "insurancePayable", "customerPayable", "insurancePartType",
            "claimVersion", "depreciation", "isPriceFixed", "priceFixed", "partId", "productId", "rejectionReason",
            "stockIssued", "complaintId", "taxes", "technicianId", "imtNormal", "partCreatedByWorkshop", "fleetApproveStatus",
            "insuranceApproveStatus", "approvedByColumnChanged", "salvagePercent", "stockInwardQuantity",
            "stockIssuedQuantity"};

    /** Saves the lines of the body: a line with a known id is updated, one without is added. */
    private Object saveLineItems(Req r) {
        JsonObject t = ticket(r);
        JsonElement body = r.json();
        JsonArray in = body.isJsonObject() && body.getAsJsonObject().has("lineItem")
                ? body.getAsJsonObject().getAsJsonArray("lineItem")
                : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        for (JsonElement e : in) {
            if (e.isJsonObject()) {
                saveLine(t, e.getAsJsonObject());
            }
        }
        return estimate(t, WHOLE_SAVED_KEYS);
    }

    JsonObject saveLine(JsonObject t, JsonObject line) {
        JsonObject it = line.has("id") && !line.get("id").isJsonNull() ? store.get("lineItems", Json.str(line, "id")) : null;
        if (it != null && (long) Json.num(it, "ticketId") != Store.id(t)) {
            it = null;
        }
        if (it == null) {
            it = findSame(t, line);
        }
        if (it == null) {
            it = store.add("lineItems", Json.obj("ticketId", Store.id(t), "quantity", 1, "price", 0, "declined", false,
                    "taxes", new JsonArray(), "createdDate", now()));
        }
        for (String k : ITEM_FIELDS) {
            if (line.has(k) && !line.get(k).isJsonNull()) {
                it.add(k, line.get(k).deepCopy());
            }
        }
        if (Json.str(it, "type").isEmpty()) {
            it.addProperty("type", "p");
        }
        it.addProperty("type", Json.str(it, "type").toLowerCase());
        if (Json.str(it, "type").equals("p") && Json.str(it, "partId").isEmpty()) {
            // A part the workshop typed gets a part id of its own, past every catalogue part's, as a parts catalogue would.
            it.addProperty("partId", WORKSHOP_PART_IDS + store.next("workshopParts"));
        }
        if (Json.str(it, "partName").isEmpty()) {
            it.addProperty("partName", Json.str(it, "serviceName"));
        }
        if (Json.str(it, "serviceName").isEmpty()) {
            it.addProperty("serviceName", Json.str(it, "partName"));
        }
        if (Json.arrOf(it, "taxes").size() == 0 && line.has("taxPercent") && Json.num(line, "taxPercent") > 0) {
            it.add("taxes", Json.arr(Json.obj("type", "GST", "percent", Json.num(line, "taxPercent"))));
        }
        return priced(it);
    }

    /** A line without id that names the same part (or the same labour of a part) replaces it. */
    private JsonObject findSame(JsonObject t, JsonObject line) {
        String type = Json.str(line, "type").toLowerCase();
        for (JsonObject it : items(store, t)) {
            if (Json.str(it, "type").equals(type.isEmpty() ? "p" : type)
                    && Json.str(it, "partName").equalsIgnoreCase(Json.str(line, "partName"))
                    && Json.str(it, "serviceName").equalsIgnoreCase(Json.str(line, "serviceName"))) {
                return it;
            }
        }
        return null;
    }

    private Object partLabourTotal(Req r) {
        Totals t = totals(store, ticket(r, r.var("serviceTicketId")));
        return Json.obj("partTotal", Json.round2(t.parts), "labourTotal", Json.round2(t.labour), "gstTotal", Json.round2(t.tax),
                "cessValue", 0.0, "grandTotal", t.grand);
    }

    /** Sets the labour total: the labour lines' prices are scaled to it (or one line made). */
    private Object totalLabourUpdate(Req r) {
        JsonObject t = ticket(r, r.q("serviceTicketID"));
        double target = Json.num(r.q("totalLabourPrice"));
        List<JsonObject> labour = new ArrayList<>();
        double now = 0;
        for (JsonObject it : items(store, t)) {
            if (Json.str(it, "type").equals("s") && !Json.bool(it, "declined")) {
                labour.add(it);
                now += Json.num(it, "price") * Json.num(it, "quantity");
            }
        }
        if (labour.isEmpty()) {
            saveLine(t, Json.obj("type", "s", "partName", "Labour", "serviceName", "Labour", "price", target, "quantity", 1));
        } else if (now == 0) {
            labour.get(0).addProperty("price", target / Math.max(1, Json.num(labour.get(0), "quantity")));
        } else {
            for (JsonObject it : labour) {
                it.addProperty("price", Json.round2(Json.num(it, "price") * target / now));
            }
        }
        return Json.obj("result", "Labour price updated successfully", "status", "true");
    }

    private static List<JsonObject> catalogue() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Data.json("parts").getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject part(String idOrName) {
        for (JsonObject p : catalogue()) {
            if (Json.str(p, "id").equals(idOrName) || Json.str(p, "name").equalsIgnoreCase(idOrName)
                    || Json.str(p, "partNumber").equalsIgnoreCase(idOrName)) {
                return p;
            }
        }
        for (JsonElement side : Data.json("collision_parts").getAsJsonArray()) {
            for (JsonElement e : side.getAsJsonObject().getAsJsonArray("parts")) {
                JsonObject p = e.getAsJsonObject();
                if (Json.str(p, "id").equals(idOrName) || Json.str(p, "name").equalsIgnoreCase(idOrName)) {
                    return p;
                }
            }
        }
        return null;
    }

    private static JsonArray tax(double percent, double base) {
        return Json.arr(Json.obj("tax", "GST", "taxPercent", (int) percent, "taxValue", Json.round2(base * percent / 100)));
    }

    /** The line of the ticket for a part, and for one of its services. */
    private JsonObject line(JsonObject t, String type, String partName, String serviceName) {
        for (JsonObject it : items(store, t)) {
            if (Json.str(it, "type").equals(type) && Json.str(it, "partName").equalsIgnoreCase(partName)
                    && (serviceName == null || Json.str(it, "serviceName").equalsIgnoreCase(serviceName))) {
                return it;
            }
        }
        return null;
    }

    /** The Parts view of the estimate: each part with its labour, selected or not. */
    JsonObject parts(JsonObject t) {
        Map<String, JsonObject> byPart = new LinkedHashMap<>();
        for (JsonObject it : items(store, t)) {
            priced(it);
            String pn = Json.str(it, "partName");
            JsonObject row = byPart.get(pn.toLowerCase());
            if (row == null) {
                row = Json.obj("partName", pn, "partId", "", "status", "", "quantity", "1", "partPrice", "0", "labourPrice", "0",
                        "type", "p", "isSelected", true, "isDeclined", false, "serviceList", new JsonArray(), "taxTypesAndValues",
                        new JsonArray(), "discount", 0.0, "gstrate", 0.0, "totoalLabour", "0", "totoalLabourgst", 0.0,
                        "partNumber", "", "offerItemId", 0, "claimVersion", "", "labourTime", false, "amcService", false,
                        "customLabour", false);
                JsonObject known = part(pn);
                if (known != null) {
                    row.addProperty("quickServicePartsID", (int) Json.num(known, "id"));
                }
                byPart.put(pn.toLowerCase(), row);
            }
            if (Json.str(it, "type").equals("s")) {
                JsonArray sl = row.getAsJsonArray("serviceList");
                sl.add(Json.obj("serviceId", Json.str(it, "id"), "serviceName", Json.str(it, "serviceName"),
                        "labourPrice", money(Json.num(it, "itemPrice")), "gstrate", Json.num(it, "taxPercent"),
                        "isSelected", !Json.bool(it, "declined"), "isDeclined", Json.bool(it, "declined"),
                        "isLabourTypeTimeTrue", false, "previousLabourPrice", money(Json.num(it, "itemPrice")),
                        "Calculatepricewithtax", Json.num(it, "totalPriceWithTax"),
                        "taxTypesAndValues", tax(Json.num(it, "taxPercent"), Json.num(it, "itemPrice"))));
                row.addProperty("totoalLabourgst", Json.num(it, "taxPercent"));
                double lab = 0;
                for (JsonElement s : sl) {
                    if (Json.bool(s.getAsJsonObject(), "isSelected")) {
                        lab += Json.num(s.getAsJsonObject(), "labourPrice");
                    }
                }
                row.addProperty("totoalLabour", money(lab));
                row.addProperty("labourPrice", money(lab));
            } else {
                row.addProperty("partId", Json.str(it, "id"));
                row.addProperty("quantity", Json.str(it, "quantity"));
                row.addProperty("partPrice", money(Json.num(it, "price")));
                row.addProperty("calculatedPartPrice", money(Json.num(it, "itemPrice")));
                row.addProperty("discount", Json.num(it, "discount"));
                row.addProperty("gstrate", Json.num(it, "taxPercent"));
                row.addProperty("isDeclined", Json.bool(it, "declined"));
                row.addProperty("isSelected", !Json.bool(it, "declined"));
                row.addProperty("partNumber", Json.str(it, "partNumber"));
                row.addProperty("stockIssued", Json.str(it, "stockIssued"));
                row.addProperty("offerItemId", (long) Json.num(it, "offerItemId"));
                row.addProperty("claimVersion", Json.str(it, "claimVersion"));
                row.add("taxTypesAndValues", tax(Json.num(it, "taxPercent"), Json.num(it, "itemPrice")));
            }
        }
        Totals tot = totals(store, t);
        JsonArray list = new JsonArray();
        for (JsonObject o : byPart.values()) {
            list.add(o);
        }
        return Json.obj("taxType", "GST", "isTaxApplicable", tot.tax > 0, "totalTaxValue", Json.round2(tot.tax),
                "totalList", list, "estMap", Json.obj("estAmount", money(tot.grand), "totalPartPrice", money(tot.parts),
                        "totalLabourPrice", money(tot.labour), "tax", money(tot.tax), "mainStatus", Json.str(t, "status"),
                        "emaild", Json.str(t, "email"), "isGst", true, "isInsurance", Json.bool(t, "isInsurance"), "totalcess", 0.0));
    }

    // ---- catalogue ----

    private Object quickServices(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Data.json("quick_services").getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            // No "image": the app's QuickServiceList holds an icon resource id, chosen from the name.
            list.add(Json.obj("id", q.get("id"), "name", Json.str(q, "name")));
        }
        int count = r.ticket() == null || store.get("tickets", r.ticket()) == null ? 0 : totals(store, ticket(r)).partCount;
        return Json.obj("quickServiceList", list, "partCount", count);
    }

    /** A catalogue part as the quick-service screens list it, marked with what the ticket has. */
    private JsonObject partRow(JsonObject t, JsonObject p) {
        JsonObject have = t == null ? null : line(t, "p", Json.str(p, "name"), null);
        JsonArray servs = new JsonArray();
        double lab = 0;
        for (JsonElement e : p.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject sl = t == null ? null : line(t, "s", Json.str(p, "name"), Json.str(s, "name"));
            double price = sl != null ? Json.num(sl, "price") : Json.num(s, "price");
            boolean sel = sl != null && !Json.bool(sl, "declined");
            if (sel) {
                lab += price;
            }
            servs.add(Json.obj("id", Json.str(s, "id"), "serviceId", Json.str(s, "id"), "serviceName", Json.str(s, "name"),
                    "lprice", money(price), "labourPrice", money(price), "gstrate", Json.num(s, "gst"), "gst", Json.str(s, "gst"),
                    "isSelected", sel, "hsncode", Json.str(s, "sac"), "labourTypeTime", false, "isLabourTypeTimeTrue", false,
                    "labourTime", "0", "taxTypesAndValues", tax(Json.num(s, "gst"), price)));
        }
        double price = have != null ? Json.num(have, "price") : Json.num(p, "price");
        return Json.obj("id", Json.str(p, "id"), "partId", Json.str(p, "id"), "partInfoId", Json.str(p, "id"),
                "quickServicePartsID", p.get("id"), "partName", Json.str(p, "name"), "productName", Json.str(p, "name"),
                "partNumber", Json.str(p, "partNumber"), "partNo", Json.str(p, "partNumber"), "brand", Json.str(p, "brand"),
                "partPrice", money(price), "quantity", have == null ? "1" : Json.str(have, "quantity"),
                "Quantity", have == null ? "1" : Json.str(have, "quantity"), "type", "P", "isSelected", have != null && !Json.bool(have, "declined"),
                "isDeclined", have != null && Json.bool(have, "declined"), "status", have == null ? "" : "selected",
                "totalLabour", money(lab), "totoalLabour", money(lab), "gstrate", Json.num(p, "gst"), "hsncode", Json.str(p, "hsn"),
                "discount", have == null ? 0.0 : Json.num(have, "discount"), "DirectionName", Json.str(p, "direction"),
                "services", servs, "servList", servs, "serviceList", servs,
                "taxTypesAndValues", tax(Json.num(p, "gst"), price), "taxTypeAndValues", tax(Json.num(p, "gst"), price),
                "isPartHavePrice", price > 0, "isTlabourchecked", lab > 0, "labourTime", false);
    }

    private Object quickServiceParts(Req r) {
        JsonObject t = ticket(r);
        String qid = r.q("quickServiceId", "");
        JsonArray result = new JsonArray();
        for (JsonElement e : Data.json("quick_services").getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            if (!Json.str(q, "id").equals(qid) && !Json.str(q, "name").equalsIgnoreCase(r.q("quickserviceName", ""))) {
                continue;
            }
            JsonArray rows = new JsonArray();
            for (JsonElement pid : q.getAsJsonArray("parts")) {
                JsonObject p = part(pid.getAsString());
                if (p != null) {
                    rows.add(partRow(t, p));
                }
            }
            result.add(Json.obj("id", q.get("id"), "quicServicePartIdList", Json.arr(Json.obj("id", q.get("id"),
                    "partNameServicesList", rows))));
        }
        return Json.obj("result", result);
    }

    private static boolean hit(JsonObject p, String q) {
        String hay = (Json.str(p, "name") + " " + Json.str(p, "partNumber") + " " + Json.str(p, "brand")).toLowerCase();
        for (JsonElement s : p.getAsJsonArray("services")) {
            hay += " " + Json.str(s.getAsJsonObject(), "name").toLowerCase();
        }
        for (String w : q.toLowerCase().trim().split("\\s+")) {
            if (!w.isEmpty() && !hay.contains(w)) {
                return false;
            }
        }
        return true;
    }

    private Object search(Req r) {
        JsonObject t = r.ticket() == null ? null : store.get("tickets", r.ticket());
        String q = r.q("search", "");
        int page = Math.max(1, (int) Json.num(r.q("pageNo", "1")));
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonObject p : catalogue()) {
            if (!hit(p, q) || i++ < (page - 1) * 20 || out.size() >= 20) {
                continue;
            }
            JsonArray sub = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                sub.add(Json.obj("subId", s.get("id"), "subname", Json.str(s, "name"), "partId", p.get("id"), "type", "S",
                        "isselect", t != null && line(t, "s", Json.str(p, "name"), Json.str(s, "name")) != null));
            }
            out.add(Json.obj("mainId", p.get("id"), "partId", p.get("id"), "name", Json.str(p, "name"), "partNo",
                    Json.str(p, "partNumber"), "type", "P", "customLabour", false,
                    "isselect", t != null && line(t, "p", Json.str(p, "name"), null) != null, "sublist", sub));
        }
        return Json.obj("result", out);
    }

    private Object partOrServices(Req r) {
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String name = Json.str(in, "partName");
        String tid = Json.str(in, "serviceTicket");
        JsonObject t = ticket(r, tid.isEmpty() ? r.ticket() : tid);
        JsonObject p = part(name);
        if (p == null) {
            // A part the workshop added itself: answered from the ticket's own lines.
            p = Json.obj("id", "", "name", name, "partNumber", "", "brand", "", "price", 0, "hsn", "", "gst", 18,
                    "direction", "", "services", new JsonArray());
        }
        JsonObject row = partRow(t, p);
        row.addProperty("isPartCreatedByWorkShop", Json.str(p, "id").isEmpty());
        return Json.obj("result", row);
    }

    /** Picks (isselect true) or drops a catalogue part or one of its services on the ticket. */
    private Object saveSearchData(Req r) {
        JsonObject t = ticket(r);
        boolean select = !"false".equalsIgnoreCase(r.q("isselect", "true"));
        JsonObject p = part(r.q("mainId", r.q("partId", "")));
        if (p == null) {
            p = part(r.q("partId", ""));
        }
        if (p != null) {
            String subId = r.q("subId", "");
            JsonObject s = null;
            for (JsonElement e : p.getAsJsonArray("services")) {
                if (Json.str(e.getAsJsonObject(), "id").equals(subId)) {
                    s = e.getAsJsonObject();
                }
            }
            pick(t, p, s, select);
        }
        return estimate(t);
    }

    void pick(JsonObject t, JsonObject p, JsonObject s, boolean select) {
        String pn = Json.str(p, "name");
        JsonObject partLine = line(t, "p", pn, null);
        if (select) {
            if (partLine == null) {
                saveLine(t, Json.obj("type", "p", "partName", pn, "serviceName", pn, "partNumber", Json.str(p, "partNumber"),
                        "price", Json.num(p, "price"), "quantity", 1, "hsnCode", Json.str(p, "hsn"), "partId", p.get("id"),
                        "taxes", Json.arr(Json.obj("type", "GST", "percent", Json.num(p, "gst")))));
            } else {
                partLine.addProperty("declined", false);
            }
            if (s != null && line(t, "s", pn, Json.str(s, "name")) == null) {
                saveLine(t, Json.obj("type", "s", "partName", pn, "serviceName", Json.str(s, "name"), "price", Json.num(s, "price"),
                        "quantity", 1, "hsnCode", Json.str(s, "sac"), "taxes", Json.arr(Json.obj("type", "GST", "percent", Json.num(s, "gst")))));
            }
        } else {
            for (JsonObject it : items(store, t)) {
                if (Json.str(it, "partName").equalsIgnoreCase(pn)
                        && (s == null || (Json.str(it, "type").equals("s") && Json.str(it, "serviceName").equalsIgnoreCase(Json.str(s, "name"))))) {
                    store.remove("lineItems", Store.id(it));
                }
            }
        }
    }

    private Object workshopServices(Req r) {
        String q = r.q("search", "");
        JsonArray out = new JsonArray();
        for (JsonObject p : catalogue()) {
            if (hit(p, q)) {
                out.add(Json.obj("masterPartId", p.get("id"), "name", Json.str(p, "name"), "partNo", Json.str(p, "partNumber"),
                        "brand", Json.str(p, "brand"), "partPrice", Json.num(p, "price"), "cataLogPrice", money(Json.num(p, "price")),
                        "taxPercentageValue", (int) Json.num(p, "gst"), "type", "P", "status", true, "customLabour", false,
                        "availableQty", 10, "discount", 0, "isDiscountPercent", false));
            }
        }
        return Json.obj("categoriesList", out, "status", true, "message", "");
    }

    /** A part's services with their prices (partname names the part). */
    private Object servicesWithPrices(Req r) {
        JsonObject p = part(r.q("partname", r.q("partName", "")));
        JsonArray out = new JsonArray();
        if (p != null) {
            for (JsonElement e : p.getAsJsonArray("services")) {
                JsonObject s = e.getAsJsonObject();
                out.add(Json.obj("serviceId", s.get("id"), "serviceName", Json.str(s, "name"), "labourPrice", Json.num(s, "price"),
                        "price", Json.num(s, "price"), "gstrate", Json.num(s, "gst")));
            }
        }
        return Json.obj("result", out, "services", out, "partName", p == null ? "" : Json.str(p, "name"),
                "partPrice", p == null ? 0.0 : Json.num(p, "price"));
    }

    /**
     * The collision screen's sides (data/collision_parts.json: the side codes LH, RH, RR, FR, TP
     * and the parts its car pictures name). The list (no ticket) has the sides alone; a side's
     * services (type = its code) are its parts marked with the ticket's lines: picked, priced,
     * with labour, and shown (shouldShow) once picked.
     */
    private Object collision(JsonObject t, String type) {
        JsonArray result = new JsonArray();
        int id = 0;
        for (JsonElement e : Data.json("collision_parts").getAsJsonArray()) {
            JsonObject side = e.getAsJsonObject();
            String code = Json.str(side, "directionName");
            id++;
            if (!type.isEmpty() && !code.equalsIgnoreCase(type)) {
                continue;
            }
            JsonArray ps = new JsonArray();
            if (t != null) {
                for (JsonElement pe : side.getAsJsonArray("parts")) {
                    ps.add(collisionRow(t, pe.getAsJsonObject(), code));
                }
            }
            result.add(Json.obj("id", id, "directionName", code, "pServices", ps));
        }
        return Json.obj("result", result);
    }

    /** One part of a side as the collision screen reads it (newcollision.PService). */
    private JsonObject collisionRow(JsonObject t, JsonObject p, String code) {
        String name = Json.str(p, "name");
        JsonObject have = line(t, "p", name, null);
        boolean picked = have != null && !Json.bool(have, "declined");
        double price = have != null ? Json.num(have, "price") : Json.num(p, "price");
        JsonArray services = new JsonArray();
        double labour = 0;
        for (JsonElement e : p.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject sl = line(t, "s", name, Json.str(s, "name"));
            boolean sel = sl != null && !Json.bool(sl, "declined");
            double lp = sl != null ? Json.num(sl, "price") : Json.num(s, "price");
            if (sel) {
                labour += lp;
            }
            services.add(Json.obj("id", s.get("id"), "serviceId", Json.str(s, "id"), "serviceName", Json.str(s, "name"),
                    "type", "S", "lprice", lp, "labourPrice", money(lp), "gst", Json.str(s, "gst"), "gstRate", Json.num(s, "gst"),
                    "isSelected", sel, "hsncode", Json.str(s, "sac"), "partInfoId", Json.str(p, "id"),
                    "taxTypesAndValues", tax(Json.num(s, "gst"), lp)));
        }
        return Json.obj("id", Json.str(p, "id"), "partName", name, "type", "P", "partPrice", price, "amount", money(price),
                "quantity", have == null ? "1" : Json.str(have, "quantity"), "isSelected", picked,
                "isTlabourchecked", labour > 0, "totalLabour", money(labour), "DirectionName", code,
                "subPartDirectionName", code, "hsncode", Json.str(p, "hsn"), "gstrate", Json.num(p, "gst"),
                "discount", have == null ? 0.0 : Json.num(have, "discount"), "shouldShow", picked || labour > 0,
                "taxTypesAndValues", tax(Json.num(p, "gst"), price), "services", services);
    }

    /** Collision picks: orderDetails (query) or a map of finaldata (body) naming parts and labour. */
    private Object saveCollision(Req r) {
        JsonElement order = Json.parse(r.q("orderDetails", ""));
        if (order == null) {
            order = r.json();
        }
        String tid = r.ticket() != null ? r.ticket() : findKey(order, "serviceTicketId");
        JsonObject t = ticket(r, tid);
        List<JsonObject> rows = new ArrayList<>();
        collect(order, rows);
        for (JsonObject row : rows) {
            String name = firstOf(row, "partName", "part_name", "gloabname");
            boolean selected = !row.has("isSelected") || Json.bool(row, "isSelected");
            JsonObject p = part(name);
            if (p == null) {
                p = Json.obj("name", name, "partNumber", "", "price", Json.num(firstOf(row, "partPrice", "amount", "price")),
                        "gst", 18, "services", new JsonArray());
            }
            JsonObject pl = line(t, "p", name, null);
            if (selected) {
                pick(t, p, null, true);
                pl = line(t, "p", name, null);
            } else if (pl != null) {
                // A part taken off keeps the labour picked for it.
                store.remove("lineItems", Store.id(pl));
                pl = null;
            }
            double price = Json.num(firstOf(row, "partPrice", "amount", "price"));
            if (pl != null && price > 0) {
                pl.addProperty("price", price);
            }
            boolean anyService = false;
            for (JsonElement e : Json.arrOf(row, "services")) {
                JsonObject s = e.getAsJsonObject();
                String sn = firstOf(s, "serviceName", "name");
                if (sn.isEmpty()) {
                    continue;
                }
                JsonObject have = line(t, "s", name, sn);
                if (Json.bool(s, "isSelected") || Json.bool(s, "ischecked")) {
                    anyService = true;
                    saveLine(t, Json.obj("id", have == null ? null : Store.id(have), "type", "s", "partName", name, "serviceName", sn,
                            "price", Json.num(firstOf(s, "lprice", "labourPrice", "oprice")), "quantity", 1,
                            "taxes", Json.arr(Json.obj("type", "GST", "percent", s.has("gstRate") ? Json.num(s, "gstRate") : 18))));
                } else if (have != null) {
                    store.remove("lineItems", Store.id(have));
                }
            }
            double labour = Json.num(firstOf(row, "labourPrice", "totalLabour", "totoalLabour"));
            if (!anyService && labour > 0) {
                saveLine(t, Json.obj("type", "s", "partName", name, "serviceName", name + " labour", "price", labour,
                        "quantity", 1, "taxes", Json.arr(Json.obj("type", "GST", "percent", 18))));
            }
        }
        JsonObject est = estimate(t);
        est.addProperty("result", true);
        est.addProperty("partCount", String.valueOf(totals(store, t).partCount));
        return est;
    }

    private static String findKey(JsonElement e, String key) {
        if (e == null || e.isJsonNull() || e.isJsonPrimitive()) {
            return null;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String v = findKey(x, key);
                if (v != null) {
                    return v;
                }
            }
            return null;
        }
        JsonObject o = e.getAsJsonObject();
        if (!Json.str(o, key).isEmpty()) {
            return Json.str(o, key);
        }
        for (Map.Entry<String, JsonElement> m : o.entrySet()) {
            String v = findKey(m.getValue(), key);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static void collect(JsonElement e, List<JsonObject> out) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                collect(x, out);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (!firstOf(o, "partName", "part_name", "gloabname").isEmpty()) {
                out.add(o);
            } else {
                for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                    collect(m.getValue(), out);
                }
            }
        }
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!Json.str(o, k).isEmpty()) {
                return Json.str(o, k);
            }
        }
        return "";
    }

    /** The estimate grouped by the complaint each part is linked to. */
    private Object byCustomerVoice(Req r) {
        JsonObject t = ticket(r);
        JsonObject parts = parts(t);
        JsonArray list = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("complaints")) {
            JsonObject cv = c.getAsJsonObject();
            JsonArray sub = new JsonArray();
            for (JsonElement p : parts.getAsJsonArray("totalList")) {
                JsonObject row = p.getAsJsonObject();
                JsonObject pl = line(t, "p", Json.str(row, "partName"), null);
                if (pl != null && Json.str(pl, "complaintId").equals(Json.str(cv, "id"))) {
                    JsonObject s = row.deepCopy();
                    s.addProperty("Quantity", Json.str(row, "quantity"));
                    sub.add(s);
                }
            }
            list.add(Json.obj("id", Json.str(cv, "id"), "customerVoiceName", Json.str(cv, "customervoice"),
                    "isCustomerVoiceSelected", sub.size() > 0, "subList", sub));
        }
        JsonObject m = parts.getAsJsonObject("estMap");
        return Json.obj("estList", list, "totalMap", Json.obj("Estimation Amount", Json.str(m, "estAmount"),
                "Labour Price", Json.str(m, "totalLabourPrice"), "Part Price", Json.str(m, "totalPartPrice"),
                "mainStatus", Json.str(t, "status"), "emaild", Json.str(t, "email"), "isInsurance", Json.bool(t, "isInsurance")));
    }

    /**
     * Links parts to a complaint (customerVoiceId) or unlinks them. partId is one part, with
     * isselect, or {"parts":[{"partId":..,"isSelected":..}]} (the app URL-encodes that text once
     * more before Retrofit encodes the query, so it arrives still encoded), or a JSON list.
     */
    private Object linkToComplaint(Req r) {
        JsonObject t = ticket(r);
        String complaint = r.q("customerVoiceId", "");
        String raw = r.q("partId", "");
        if (raw.startsWith("%")) {
            raw = java.net.URLDecoder.decode(raw, java.nio.charset.StandardCharsets.UTF_8);
        }
        JsonElement parts = Json.parse(raw);
        if (parts != null && parts.isJsonObject() && parts.getAsJsonObject().has("parts")) {
            parts = parts.getAsJsonObject().get("parts");
        }
        boolean selectAll = !"false".equalsIgnoreCase(r.q("isselect", "true"));
        Map<String, Boolean> names = new LinkedHashMap<>();
        if (parts != null && parts.isJsonArray()) {
            for (JsonElement e : parts.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    names.put(firstOf(o, "partId", "id", "partName", "name"), !o.has("isSelected") || Json.bool(o, "isSelected"));
                } else {
                    names.put(e.getAsString(), selectAll);
                }
            }
        } else if (!raw.isEmpty()) {
            names.put(raw, selectAll);
        }
        int n = 0;
        for (Map.Entry<String, Boolean> e : names.entrySet()) {
            JsonObject it = partLine(t, e.getKey());
            if (it != null) {
                it.addProperty("complaintId", e.getValue() ? complaint : "");
                n++;
            }
        }
        return Json.obj("result", n > 0 ? "success" : "No parts linked", "status", n > 0, "partCount", totals(store, t).partCount);
    }

    /**
     * The ticket's part line that the app names by a part id: the part id of a line (the id the
     * estimate screens hold: a catalogue part's, or a typed part's own), else a line's own id, else
     * a part name; a catalogue part not yet on the ticket is picked first.
     */
    private JsonObject partLine(JsonObject t, String key) {
        for (JsonObject it : items(store, t)) {
            if (Json.str(it, "type").equals("p") && Json.str(it, "partId").equals(key)) {
                return it;
            }
        }
        JsonObject it = store.get("lineItems", key);
        if (it != null && (long) Json.num(it, "ticketId") == Store.id(t)) {
            return it;
        }
        it = line(t, "p", key, null);
        if (it == null) {
            JsonObject p = part(key);
            if (p != null) {
                pick(t, p, null, true);
                it = line(t, "p", Json.str(p, "name"), null);
            }
        }
        return it;
    }
}
