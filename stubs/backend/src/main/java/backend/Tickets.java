/*
 * Stand-in for the app's back-end: service tickets (job cards). The new-job-card flow creates
 * them; the dashboard counts and lists, the job card view, statuses, delivery date, complaints,
 * accessories, dents and photos, customer details and vehicle history all read what was saved.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Tickets extends Backend {
    /** Status ids the login answers (checkinStatusId, deliveredStatusId). */
    static final int CHECKED_IN = 1;
    static final int DELIVERED = 12;

    static final String ESTIMATE = "Estimate";
    static final String INS_PENDING = "Ins Approval Pending";
    static final String SPARES = "Spares Pending";
    static final String WIP = "Work-In Progress";
    static final String READY = "Ready For Delivery";
    static final String INVOICE = "Invoice";
    static final String FEEDBACK = "Feedback";
    static final String DELIVERED_NAME = "Delivered";
    static final String CANCELLED = "Cancelled";

    /** The status codes the app sends (statusName / estimationStatus) and what they mean here. */
    static final Map<String, String> CODES = new LinkedHashMap<>();

    static {
        CODES.put("1", ESTIMATE);
        CODES.put("2", INS_PENDING);
        CODES.put("3", SPARES);
        CODES.put("6", WIP);
        CODES.put("11", READY);
        CODES.put("5", INVOICE);
        CODES.put("4", FEEDBACK);
        CODES.put("12", DELIVERED_NAME);
        CODES.put("13", CANCELLED);
    }

    private static final int PAGE = 10;

    Tickets(Store store) {
        super(store);
    }

    @Override
    void routes(Server.Routes r) {
        r.any("serviceAdvisor/saveCustomerAndVehicleMobile", this::create);
        r.any("serviceAdvisor/updateCustomerAndVehicle1", this::update);
        r.any("serviceticket/saveCustomerFromJobCard", this::saveCustomer);
        r.any("security/saveVehicleDetails", this::securityCheckIn);
        r.any("auto/getVehicleData", this::vehicleData);
        r.any("api2/reservations/duplicate/{vehicleNumber}", this::duplicate);
        r.any("serviceAdvisor/getServiceTicketsByStatus", q -> dashboard(q, q.q("status", "garage"), q.q("pageNo", "1"), q.q("search", "")));
        r.any("auto/getVariousCountsofVehicles", q -> dashboard(q, q.q("serviceName", "garage"), q.q("pageNumber", "1"), q.q("searchWord", "")));
        r.any("auto/getCurrentStatus", this::currentStatus);
        r.any("auto/statusChange", this::statusChange);
        r.any("serviceAdvisor/saveEstimationStatus", this::estimationStatus);
        r.any("auto/updateDateOfDelivery", this::deliveryDate);
        r.any("auto/getVehicleDetailsByMobile", this::fullDetails);
        r.any("auto/getCustomerDetails", this::customerDetails);
        r.any("auto/changeMobileNumber", this::changeMobile);
        r.any("serviceAdvisor/saveAccessories", this::saveAccessories);
        r.any("serviceAdvisor/saveVehImagesAndCustomerDetails", this::saveDents);
        r.any("serviceAdvisor/vehiclePhotosUpload", this::photosUpload);
        r.any("serviceAdvisor/amazonUpload", this::upload);
        r.any("auto/getComplaintsOnServiceTicket", this::complaints);
        r.any("auto/searchCustomerComplaint", this::searchComplaints);
        r.any("auto/getHighPrefrencesServicesByWorkShopId", this::frequentComplaints);
        r.any("auto/saveSingleComplaint", this::newComplaint);
        r.any("serviceAdvisor/saveCompliants", this::saveComplaints);
        r.any("auto/getVehicleHistory", this::vehicleHistory);
        r.any("serviceAdvisor/getJobCardMenu", this::jobCardMenu);
        r.any("serviceticket/creditLimitDetailsByVehicle", this::creditLimit);
        r.any("api/customerDetails", this::amc);
        r.any("api/customer", this::customers);
        r.any("customerAgreement/getCustomerDetails", this::agreement);
        r.any("customerAgreement/sendLink", this::agreementLink);
        r.any("customerAgreement/saveGdprCustomerData", this::gdpr);
        r.any("estimatonJobcard/saveDigitalSignature", this::signature);
        r.any("workshopCustomFieldController/getCustomField", this::customField);
        r.any("workshopCustomFieldController/getUserCustomFieldData", this::userCustomField);
        r.any("api/getPartsAddedToVehicle", this::estimationRequest);
        r.any("api/serviceRequest", this::serviceRequest);
    }

    // ---- creating and editing a job card ----

    private static final String[][] ALIASES = {
            {"vehicleNumber", "vehicleNumber", "vehicleNo", "vehNo", "registrationNumber", "regNo"},
            {"make", "make", "vehicleMake"},
            {"model", "model", "vehicleModel"},
            {"variant", "variant", "Variant", "vehicleVariant"},
            {"year", "year", "vehicleYear", "manufactureYear"},
            {"fuel", "fuel", "fuelType"},
            {"vinNo", "vinNo", "vin", "chassisNo"},
            {"engineNum", "engineNum", "engineNo", "engineNumber"},
            {"color", "color", "colour"},
            {"customerName", "customerName", "name", "ownerName"},
            {"mobileNo", "mobileNo", "mobileNumber", "mobile", "appMobileNo"},
            {"alternativeMobileNo", "alternativeMobileNo", "alternateMobileNo", "altMobileNo"},
            {"email", "email", "email_id", "emailId"},
            {"countryCode", "countryCode"},
            {"address1", "address1", "houseNo", "flat", "address"},
            {"address2", "address2", "street", "colonyStreet"},
            {"city", "city", "town"},
            {"state", "state", "stateName"},
            {"stateCode", "stateCode", "stateId"},
            {"pincode", "pincode", "pinCode"},
            {"country", "country"},
            {"customerCompany", "customerCompany", "companyName", "corporateName"},
            {"gstin", "gstin", "gstnNo", "gstNo"},
            {"odometer", "odometer", "odometerIn", "OdometerIn", "odometerReading"},
            {"fuelMeter", "fuelMeter", "Fuelmeter", "fuelmeter"},
            {"avgkms", "avgkms", "avgDayKms"},
            {"repairType", "repairType", "serviceType"},
            {"reservationId", "reservationId"},
            {"customerId", "customerId"},
            {"vehicleId", "vehicleId", "svcVehicleId"},
            {"serviceAdvisor", "serviceAdvisorId", "serviceAdvisor"},
            {"customFieldName", "customFieldName"},
            {"customFieldValue", "customFieldValue"}};

    /** Copies the customer and vehicle fields the app sent (under any of their names). */
    private static void apply(JsonObject ticket, JsonObject in) {
        apply(ticket, in, false);
    }

    /**
     * Copies the fields the app sent; with keepEmpty a field sent empty (and under no other of
     * its names with a value) clears the saved one, as when the customer form is saved whole.
     */
    private static void apply(JsonObject ticket, JsonObject in, boolean keepEmpty) {
        for (String[] a : ALIASES) {
            boolean done = false;
            boolean sentEmpty = false;
            for (int i = 1; i < a.length && !done; i++) {
                JsonElement v = in.get(a[i]);
                if (v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().trim().isEmpty())) {
                    ticket.add(a[0], v.isJsonPrimitive() ? new com.google.gson.JsonPrimitive(v.getAsString().trim()) : v);
                    done = true;
                } else if (v != null) {
                    sentEmpty = true;
                }
            }
            if (!done && sentEmpty && keepEmpty) {
                ticket.addProperty(a[0], "");
            }
        }
        if (ticket.has("vehicleNumber")) {
            ticket.addProperty("vehicleNumber", Json.str(ticket, "vehicleNumber").toUpperCase().replaceAll("\\s+", ""));
        }
        if (in.has("isInsurance") || in.has("insurance") || in.has("insuranceClaim")) {
            ticket.addProperty("isInsurance", Json.bool(in, "isInsurance") || Json.bool(in, "insurance") || Json.bool(in, "insuranceClaim"));
        }
        JsonElement complaints = in.get("complaints");
        if (complaints == null) {
            complaints = in.get("customerVoice");
        }
        if (complaints != null && complaints.isJsonArray()) {
            // The list sent is the job card's whole list: complaints left out are dropped, the
            // ones kept keep their ids.
            JsonArray old = Json.arrOf(ticket, "complaints");
            JsonArray now = new JsonArray();
            ticket.add("complaints", now);
            for (JsonElement c : complaints.getAsJsonArray()) {
                String text = c.isJsonObject() ? firstOf(c.getAsJsonObject(), "name", "customervoice", "complaint", "text")
                        : c.getAsString();
                String known = c.isJsonObject() ? Json.str(c.getAsJsonObject(), "complaintId") : "";
                JsonObject kept = null;
                for (JsonElement e : old) {
                    if (Json.str(e.getAsJsonObject(), "customervoice").equalsIgnoreCase(text.trim())) {
                        kept = e.getAsJsonObject();
                    }
                }
                if (kept != null) {
                    if (!complaintListed(now, text)) {
                        now.add(kept);
                    }
                } else {
                    addComplaint(ticket, text);
                }
                if (!known.isEmpty()) {
                    for (JsonElement e : now) {
                        if (Json.str(e.getAsJsonObject(), "customervoice").equalsIgnoreCase(text.trim())) {
                            e.getAsJsonObject().addProperty("complaintId", known);
                        }
                    }
                }
            }
        }
    }

    private static boolean complaintListed(JsonArray list, String text) {
        for (JsonElement e : list) {
            if (Json.str(e.getAsJsonObject(), "customervoice").equalsIgnoreCase(text.trim())) {
                return true;
            }
        }
        return false;
    }

    /** Complaints sent by id alone get their text from the known complaints. */
    private void nameComplaints(Req r, JsonObject in) {
        JsonElement complaints = in.get("complaints");
        if (complaints == null || !complaints.isJsonArray()) {
            return;
        }
        Map<String, String> known = knownComplaints(r);
        for (JsonElement c : complaints.getAsJsonArray()) {
            if (c.isJsonObject() && firstOf(c.getAsJsonObject(), "name", "customervoice", "complaint", "text").isEmpty()) {
                String text = known.get(Json.str(c.getAsJsonObject(), "complaintId"));
                if (text != null) {
                    c.getAsJsonObject().addProperty("name", text);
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

    static void addComplaint(JsonObject ticket, String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        JsonArray list = Json.arrOf(ticket, "complaints");
        for (JsonElement e : list) {
            if (Json.str(e.getAsJsonObject(), "customervoice").equalsIgnoreCase(text.trim())) {
                return;
            }
        }
        // Ids are never reused, so a part linked to a dropped complaint is not linked to a new one.
        long max = (long) Json.num(ticket, "lastComplaintId");
        for (JsonElement e : list) {
            max = Math.max(max, (long) Json.num(e.getAsJsonObject(), "id"));
        }
        ticket.addProperty("lastComplaintId", max + 1);
        list.add(Json.obj("id", String.valueOf(max + 1), "customervoice", text.trim(), "name", text.trim()));
    }

    private JsonObject parseParam(Req r, String name) {
        String raw = r.q(name);
        JsonElement e = Json.parse(raw);
        if (e == null && r.json().isJsonObject()) {
            e = r.json();
        }
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A new job card from the new-job-card wizard ("customerAndVehicle" JSON). */
    private Object create(Req r) {
        JsonObject u = user(r);
        JsonObject w = workshop(r);
        JsonObject in = parseParam(r, "customerAndVehicle");
        nameComplaints(r, in);
        JsonObject t = newTicket(w, u);
        apply(t, in);
        t.add("request", in);
        if (Json.str(t, "vehicleNumber").isEmpty()) {
            return Json.obj("userId", Store.id(u), "status", Json.obj("status", "Vehicle number is required"));
        }
        store.add("tickets", t);
        t.addProperty("jobcardno", "JC-" + Store.id(w) + "-" + store.next("jobcard-" + Store.id(w)));
        if (!r.q("vedVehicleCheckId", "").isEmpty()) {
            t.addProperty("vedVehicleCheckId", r.q("vedVehicleCheckId"));
        }
        // The reservation the job card was opened from now names it.
        JsonObject booking = store.get("reservations", Json.str(t, "reservationId"));
        if (booking != null && (long) Json.num(booking, "workshopId") == Store.id(w)) {
            booking.addProperty("serviceTicketId", String.valueOf(Store.id(t)));
        }
        return saved(u, t);
    }

    private JsonObject newTicket(JsonObject w, JsonObject u) {
        JsonObject t = new JsonObject();
        t.addProperty("workshopId", Store.id(w));
        t.addProperty("serviceAdvisor", Store.id(u));
        t.addProperty("status", ESTIMATE);
        t.addProperty("arrivalDate", now());
        t.addProperty("isInsurance", false);
        t.add("complaints", new JsonArray());
        t.add("accessories", new JsonArray());
        t.add("dents", new JsonArray());
        t.add("history", Json.arr(Json.obj("status", ESTIMATE, "date", now())));
        int days = (int) Json.num(w, "defaultServiceDurationInDays");
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DATE, days <= 0 ? 1 : days);
        // As the app shows and sends it (its date formatter: "MMM dd yyyy", Locale.US).
        t.addProperty("deliveryDate", new java.text.SimpleDateFormat("MMM dd yyyy", java.util.Locale.US).format(c.getTime()));
        return t;
    }

    private static JsonObject saved(JsonObject u, JsonObject t) {
        return Json.obj("userId", Store.id(u), "status", Json.obj("status", "success",
                "serviceTicketId", String.valueOf(Store.id(t)), "ServiceTicketNumber", Json.str(t, "jobcardno"),
                "vehNo", Json.str(t, "vehicleNumber"), "insuranceClaim", Json.bool(t, "isInsurance")));
    }

    private Object update(Req r) {
        JsonObject u = user(r);
        JsonObject t = ticket(r, r.q("serviceTicket"));
        JsonObject in = parseParam(r, "customerAndVehicle");
        nameComplaints(r, in);
        apply(t, in);
        return Json.obj("message", "Customer and vehicle details updated successfully", "status", true,
                "result", saved(u, t));
    }

    private Object saveCustomer(Req r) {
        JsonObject t = ticket(r);
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        apply(t, in, true);
        if (in.has("isCorporate") && !Json.bool(in, "isCorporate")) {
            t.addProperty("customerCompany", "");
            t.addProperty("gstin", "");
        }
        return Json.obj("result", "Customer details saved successfully", "status", true);
    }

    /** The gate check-in of a vehicle (SaveVehicle: its id is the vedVehicleCheckId of the job card). */
    private Object securityCheckIn(Req r) {
        long ws = workshopId(r);
        String no = r.q("vehicleNumber", "").toUpperCase().replaceAll("\\s+", "");
        if (no.isEmpty()) {
            throw new Server.HttpError(400, "vehicleNumber is required");
        }
        JsonObject c = store.add("vehicleChecks", Json.obj("workshopId", ws, "vehicleNumber", no,
                "statusId", r.q("statusId", ""), "date", now()));
        return Json.obj("id", Store.id(c), "vehicleNumber", no, "status", "checked in", "result", "success");
    }

    private List<JsonObject> ofWorkshop(Req r) {
        return store.where("tickets", "workshopId", workshopId(r));
    }

    private static boolean open(JsonObject t) {
        String s = Json.str(t, "status");
        return !s.equals(DELIVERED_NAME) && !s.equals(CANCELLED);
    }

    /** What the workshop knows of a vehicle from its earlier job cards. */
    private Object vehicleData(Req r) {
        String no = r.q("vehicleNumber", "").toUpperCase().replaceAll("\\s+", "");
        JsonObject last = null;
        JsonObject current = null;
        for (JsonObject t : ofWorkshop(r)) {
            if (Json.str(t, "vehicleNumber").equals(no)) {
                last = t;
                if (open(t)) {
                    current = t;
                }
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("vehicleNumber", no);
        res.addProperty("exists", last == null ? "0" : "1");
        if (last != null) {
            JsonObject src = last;
            for (String[] a : ALIASES) {
                if (src.has(a[0])) {
                    res.add(a[0], src.get(a[0]));
                }
            }
            res.addProperty("Variant", Json.str(src, "variant"));
            res.addProperty("email_id", Json.str(src, "email"));
            res.addProperty("emailId", Json.str(src, "email"));
            res.addProperty("alternateMobileNo", Json.str(src, "alternativeMobileNo"));
            res.addProperty("vehicleId", Json.str(src, "vehicleId"));
            res.addProperty("companyName", Json.str(src, "customerCompany"));
            res.addProperty("gstnNo", Json.str(src, "gstin"));
            res.addProperty("historyServiceticketId", String.valueOf(Store.id(src)));
            String odometer = r.q("Odometer", "");
            res.addProperty("odometer", odometer.isEmpty() ? Json.str(src, "odometer") : odometer);
        }
        res.addProperty("delivered", current == null ? "1" : "0");
        res.addProperty("serviceticketId", current == null ? "" : String.valueOf(Store.id(current)));
        res.addProperty("vehicleStatus", current == null ? "" : Json.str(current, "status"));
        res.addProperty("insuranceExists", current != null && Json.bool(current, "isInsurance") ? "1" : "0");
        res.add("complaints", current == null ? new JsonArray() : current.getAsJsonArray("complaints"));
        return Json.obj("result", res);
    }

    /** True when the vehicle already has an open job card in this workshop. */
    private Object duplicate(Req r) {
        String no = r.var("vehicleNumber").toUpperCase().replaceAll("\\s+", "");
        for (JsonObject t : ofWorkshop(r)) {
            if (Json.str(t, "vehicleNumber").equals(no) && open(t)) {
                return true;
            }
        }
        return false;
    }

    // ---- dashboard ----

    /** One dashboard row, under every name the row models read. */
    JsonObject row(JsonObject t) {
        JsonObject o = new JsonObject();
        String id = String.valueOf(Store.id(t));
        o.addProperty("id", id);
        o.addProperty("jobcardno", Json.str(t, "jobcardno"));
        o.addProperty("vehicleNumber", Json.str(t, "vehicleNumber"));
        o.addProperty("make", Json.str(t, "make"));
        o.addProperty("model", Json.str(t, "model"));
        o.addProperty("year", Json.str(t, "year"));
        o.addProperty("fuel", Json.str(t, "fuel"));
        o.addProperty("customerName", Json.str(t, "customerName"));
        o.addProperty("mobileNo", Json.str(t, "mobileNo"));
        o.addProperty("arrivalDate", Json.str(t, "arrivalDate"));
        o.addProperty("deliveryDate", Json.str(t, "deliveryDate"));
        o.addProperty("dateofdelivery", Json.str(t, "deliveryDate"));
        o.addProperty("serviceStatus", Json.str(t, "status"));
        o.addProperty("status", Json.str(t, "status"));
        double total = Estimates.totals(store, t).grand;
        o.addProperty("estimateTotal", Estimates.money(total));
        o.addProperty("estimatedAmount", Estimates.money(total));
        o.addProperty("image", Json.str(t, "image"));
        o.addProperty("isInsurance", Json.bool(t, "isInsurance") ? "1" : "0");
        JsonArray claims = Json.arrOf(t, "claims");
        o.addProperty("claimcount", claims.size());
        JsonObject ins = Json.objOf(t, "insurance");
        o.addProperty("insuranceName", Json.str(ins, "insuranceName"));
        o.addProperty("appliedDate", Json.str(ins, "applydate"));
        o.addProperty("approvalDate", Json.str(ins, "approvalDate"));
        return o;
    }

    private boolean needsTechnician(JsonObject t) {
        String s = Json.str(t, "status");
        if (!(s.equals(ESTIMATE) || s.equals(WIP) || s.equals(SPARES) || s.equals(INS_PENDING))) {
            return false;
        }
        List<JsonObject> jobs = Work.jobs(store, t);
        for (JsonObject j : jobs) {
            if (Json.arrOf(j, "techList").size() == 0) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject t, String search) {
        if (search == null || search.trim().length() < 1) {
            return true;
        }
        String hay = (Json.str(t, "vehicleNumber") + " " + Json.str(t, "customerName") + " " + Json.str(t, "mobileNo")
                + " " + Json.str(t, "make") + " " + Json.str(t, "model") + " " + Json.str(t, "fuel") + " "
                + Json.str(t, "jobcardno")).toLowerCase();
        // Comma-separated values (two makes, two fuels) are alternatives; the words of one are all needed.
        for (String alternative : search.toLowerCase().split(",")) {
            boolean all = !alternative.isBlank();
            for (String w : alternative.trim().split("\\s+")) {
                all &= hay.contains(w);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** Counts per status and one page of the list the app asked for (type as the app names it). */
    private Object dashboard(Req r, String type, String pageText, String search) {
        List<JsonObject> all = ofWorkshop(r);
        Collections.reverse(all);
        Map<String, Predicate<JsonObject>> lists = new LinkedHashMap<>();
        lists.put("garage", Tickets::open);
        lists.put("workinprogress", t -> Json.str(t, "status").equals(WIP));
        lists.put("estimation", t -> Json.str(t, "status").equals(ESTIMATE));
        lists.put("assigntechnician", this::needsTechnician);
        lists.put("insurance", t -> open(t) && Json.bool(t, "isInsurance"));
        lists.put("sparesPending", t -> Json.str(t, "status").equals(SPARES));
        lists.put("Invoice", t -> Json.str(t, "status").equals(INVOICE) || Json.str(t, "status").equals(FEEDBACK));
        lists.put("readyForDelivery", t -> Json.str(t, "status").equals(READY));
        lists.put("delivered", t -> Json.str(t, "status").equals(DELIVERED_NAME));
        lists.put("approvalpending", t -> Json.str(t, "status").equals(INS_PENDING));
        lists.put("service", t -> open(t) && !Json.bool(t, "isInsurance"));
        lists.put("collision", t -> open(t) && Json.bool(t, "isInsurance"));

        JsonObject res = new JsonObject();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map.Entry<String, Predicate<JsonObject>> e : lists.entrySet()) {
            int n = 0;
            for (JsonObject t : all) {
                if (e.getValue().test(t)) {
                    n++;
                }
            }
            counts.put(e.getKey(), n);
        }
        List<JsonObject> requests = new ArrayList<>();
        for (JsonObject q : requests(workshopId(r))) {
            if (Json.str(q, "status").equals("Pending")) {
                requests.add(q);
            }
        }
        res.addProperty("vehiclesInGarabageCount", counts.get("garage"));
        res.addProperty("workinprogressCount", counts.get("workinprogress"));
        res.addProperty("estimateCount", counts.get("estimation"));
        res.addProperty("assignTechnicianCount", counts.get("assigntechnician"));
        res.addProperty("insuranceCount", counts.get("insurance"));
        res.addProperty("sparespendingCount", counts.get("sparesPending"));
        res.addProperty("invoiceCount", counts.get("Invoice"));
        res.addProperty("readyForDeliveryCount", counts.get("readyForDelivery"));
        res.addProperty("Delivered", counts.get("delivered"));
        res.addProperty("approvalPendingCount", counts.get("approvalpending"));
        res.addProperty("serviceVehicles", counts.get("service"));
        res.addProperty("collisionVehicles", counts.get("collision"));
        res.addProperty("myAutoroxCount", requests.size());
        String[] keys = {"estimationRequest", "workinprogress", "myAutuorxEstimation", "assignTechnician", "insuranceclaims",
                "listSparesPending", "Invoice", "readyForDelivery", "garages", "approvalPending", "service", "collision"};
        for (String k : keys) {
            res.add(k, new JsonArray());
        }
        int page = Math.max(1, (int) Json.num(pageText));
        JsonArray rows = new JsonArray();
        String key = listKey(type);
        if (type.equalsIgnoreCase("myAutorox")) {
            int i = 0;
            for (JsonObject q : requests) {
                if (matches(q, search) && i++ >= (page - 1) * PAGE && rows.size() < PAGE) {
                    rows.add(requestRow(q));
                }
            }
        } else {
            Predicate<JsonObject> p = null;
            for (Map.Entry<String, Predicate<JsonObject>> e : lists.entrySet()) {
                if (e.getKey().equalsIgnoreCase(type)) {
                    p = e.getValue();
                }
            }
            if (p == null) {
                p = Tickets::open;
            }
            int i = 0;
            for (JsonObject t : all) {
                if (p.test(t) && matches(t, search) && i++ >= (page - 1) * PAGE && rows.size() < PAGE) {
                    rows.add(row(t));
                }
            }
        }
        res.add(key, rows);
        return Json.obj("result", res, "status", true);
    }

    private static String listKey(String type) {
        switch (type.toLowerCase()) {
            case "estimation":
                return "estimationRequest";
            case "workinprogress":
                return "workinprogress";
            case "myautorox":
            case "delivered":
                return "myAutuorxEstimation";
            case "assigntechnician":
                return "assignTechnician";
            case "insurance":
                return "insuranceclaims";
            case "sparespending":
                return "listSparesPending";
            case "invoice":
                return "Invoice";
            case "readyfordelivery":
                return "readyForDelivery";
            case "approvalpending":
                return "approvalPending";
            case "service":
                return "service";
            case "collision":
                return "collision";
            default:
                return "garages";
        }
    }

    // ---- status ----

    private Object currentStatus(Req r) {
        JsonObject t = ticket(r);
        long ws = Store.id(workshop(r));
        boolean skipAcc = Reference.setting(store, ws, "Accessories").equals("1");
        boolean skipDents = Reference.setting(store, ws, "Dents").equals("1");
        return Json.obj("partCount", Json.obj("accessories", skipAcc || Json.bool(t, "accessoriesSaved"),
                "dents", skipDents || Json.bool(t, "dentsSaved"), "currentStatus", Json.str(t, "status")));
    }

    static void setStatus(JsonObject t, String status) {
        if (!Json.str(t, "status").equals(status)) {
            t.addProperty("status", status);
            Json.arrOf(t, "history").add(Json.obj("status", status, "date", now()));
        }
    }

    private Object statusChange(Req r) {
        JsonObject t = ticket(r, r.q("serviceTicketID"));
        String code = r.q("statusName", "").trim();
        String status = CODES.getOrDefault(code, null);
        if (status == null) {
            for (String s : CODES.values()) {
                if (s.equalsIgnoreCase(code)) {
                    status = s;
                }
            }
        }
        if (status == null) {
            return Json.obj("result", "Unknown status " + code, "status", "false");
        }
        if (!open(t)) {
            return Json.obj("result", "Service ticket is closed", "status", "false");
        }
        if (status.equals(READY) && r.q("jobDone") != null && Boolean.parseBoolean(r.q("jobDone"))) {
            t.addProperty("jobDone", true);
        }
        if (!r.q("amount", "").isEmpty()) {
            t.addProperty("proformaAmount", r.q("amount"));
        }
        setStatus(t, status);
        // The app's callers take "success" as done and show any other result as a message.
        return Json.obj("result", "success", "status", "true");
    }

    /** saveEstimationStatus: "1" cancels the job card. */
    private Object estimationStatus(Req r) {
        JsonObject t = ticket(r);
        String code = r.q("estimationStatus", "");
        if (code.equals("1")) {
            if (!open(t)) {
                return Json.obj("status", "Service Ticket is already closed.", "result", false);
            }
            setStatus(t, CANCELLED);
        } else if (code.equals("0")) {
            setStatus(t, ESTIMATE);
        }
        t.addProperty("estimationStatus", code);
        return Json.obj("status", "Service Ticket status updated successfully.", "result", true);
    }

    private Object deliveryDate(Req r) {
        JsonObject t = ticket(r, r.q("serviceTicketID"));
        String d = r.q("deliveryDate", "").trim();
        if (d.isEmpty()) {
            return Json.obj("result", "Delivery date is required", "status", "false");
        }
        t.addProperty("deliveryDate", d);
        // The app shows its own toast when the result is "success".
        return Json.obj("result", "success", "status", "true");
    }

    // ---- the job card view ----

    private Object fullDetails(Req r) {
        JsonObject t = ticket(r);
        JsonObject w = workshop(r);
        Estimates.Totals tot = Estimates.totals(store, t);
        JsonObject d = new JsonObject();
        JsonObject std = new JsonObject();
        String[] keep = {"vehicleNumber", "make", "model", "variant", "year", "fuel", "customerName", "mobileNo", "email",
                "address1", "address2", "city", "state", "pincode", "deliveryDate", "arrivalDate", "vinNo", "color",
                "jobcardno", "customerCompany", "gstin"};
        for (String k : keep) {
            std.addProperty(k, Json.str(t, k));
        }
        std.addProperty("vehicleNo", Json.str(t, "vehicleNumber"));
        std.addProperty("serviceticket", Json.str(t, "jobcardno"));
        std.addProperty("serviceTicketId", String.valueOf(Store.id(t)));
        std.addProperty("vehiclestatus", Json.str(t, "status"));
        std.addProperty("insuranceexist", Json.bool(t, "isInsurance"));
        std.addProperty("country", Json.str(t, "country").isEmpty() ? "India" : Json.str(t, "country"));
        d.add("serviceTicketDetails", std);
        // The job card dials "+" and this number, so it carries the country code the ticket was saved with.
        String code = Json.str(t, "countryCode").replace("+", "");
        d.add("vehicleDetail", Json.obj("imageName", Json.str(t, "image"), "mobileNo",
                code.isEmpty() ? Json.str(t, "mobileNo") : code + " " + Json.str(t, "mobileNo")));
        // The job card (and the add-complaints screen it opens) knows a complaint by its id in the
        // complaint list, the id the complaints were picked by.
        JsonArray voices = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("complaints")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            if (!Json.str(v, "complaintId").isEmpty()) {
                v.addProperty("id", Json.str(v, "complaintId"));
            }
            voices.add(v);
        }
        d.add("customervoice", voices);
        d.add("odometer", Json.obj("odomometer", Json.str(t, "odometer"), "fuelMeter", Json.str(t, "fuelMeter"),
                "avgkms", Json.str(t, "avgkms"), "nextServiceDate", Json.str(t, "nextServiceDate")));
        JsonObject est = new JsonObject();
        est.addProperty("totalpartPrices", Estimates.money(tot.parts));
        est.addProperty("totalLabourPrices", Estimates.money(tot.labour));
        est.addProperty("totalDiscount", Estimates.money(tot.discount));
        est.addProperty("totalprices", Estimates.money(tot.grand));
        est.addProperty("partsPending", String.valueOf(Work.pendingParts(store, t)));
        est.addProperty("pendingcount", String.valueOf(Work.pendingParts(store, t)));
        est.addProperty("serviceType", Json.bool(t, "isInsurance") ? "Insurance" : "Service");
        est.add("payments", Work.paymentsOf(store, t));
        d.add("estimate", est);
        JsonObject ins = Json.objOf(t, "insurance");
        d.add("insuranceDetails", ins.deepCopy());
        JsonArray dents = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("dents")) {
            JsonObject x = e.getAsJsonObject();
            dents.add(Json.obj("img", Json.str(x, "img"), "state", Json.num(x, "state") == 0 ? 3 : (int) Json.num(x, "state"),
                    "isimgfromonline", true));
        }
        d.add("dents", dents);
        d.add("damagedPhotos", Json.arrOf(t, "damagedPhotos"));
        JsonArray claims = new JsonArray();
        for (JsonElement e : Json.arrOf(t, "claims")) {
            JsonObject c = e.getAsJsonObject();
            claims.add(Json.obj("claim", Json.str(c, "claimNo"), "claimId", Json.str(c, "id"), "status", Json.str(c, "status"),
                    "statusimg", Json.str(c, "status"), "surveyorName", Json.str(c, "surveyorName"),
                    "surveyorMobile", Json.str(c, "surveyorMobileNo")));
        }
        d.add("claimInfo", claims);
        d.add("acclist", t.getAsJsonArray("accessories"));
        d.add("techlist", Work.techListOf(store, t));
        d.add("advanceAmount", Work.advanceSummary(store, t));
        d.addProperty("isPostIndent", false);
        d.add("CardList", Json.obj("ticketStatus", Json.str(t, "status"), "estimatedAmount", Estimates.money(tot.grand),
                "partsCount", String.valueOf(tot.partCount), "jobsCount", String.valueOf(Work.jobs(store, t).size()),
                "advAmount", Estimates.money(Work.advanceTotal(store, t)), "invoiceAmount",
                Estimates.money(Json.num(Json.objOf(t, "invoice"), "amount")), "gststatus", !Json.str(w, "gstin").isEmpty(),
                "isCorporate", !Json.str(t, "customerCompany").isEmpty(), "isMyAutorox", false, "repeatJob", false,
                "indentsPosted", false, "jobs", jobsState(t)));
        d.addProperty("isInvoiceGenreated", !Json.str(Json.objOf(t, "invoice"), "invoiceNo").isEmpty());
        d.add("historyList", history(t, true));
        return Json.obj("vehicledetails", d, "isInsurance", Json.bool(t, "isInsurance"),
                "isSignatureExist", !Json.str(t, "signature").isEmpty());
    }

    /** "Completed" once every job (labour line) of the ticket is completed, as the job card's Job Done reads it. */
    private String jobsState(JsonObject t) {
        List<JsonObject> jobs = Work.jobs(store, t);
        for (JsonObject j : jobs) {
            if (!Json.str(j, "action").equals("Completed")) {
                return "Pending";
            }
        }
        return jobs.isEmpty() ? "" : "Completed";
    }

    private Object customerDetails(Req r) {
        JsonObject t = ticket(r);
        return Json.obj("result", Json.obj("customerName", Json.str(t, "customerName"), "mobileNo", Json.str(t, "mobileNo"),
                "alternateMobileNo", Json.str(t, "alternativeMobileNo"), "emailId", Json.str(t, "email"),
                "odometer", Json.str(t, "odometer")));
    }

    private Object changeMobile(Req r) {
        JsonObject t = ticket(r);
        String no = r.q("mobileNo", "").trim();
        if (!no.matches("\\+?\\d{6,15}")) {
            return Json.obj("result", "Please enter a valid mobile number", "status", "false");
        }
        t.addProperty("mobileNo", no);
        return Json.obj("result", "Mobile number changed successfully", "status", "true");
    }

    /** acc is the app's JSON (a list, or an object of name: details). */
    private Object saveAccessories(Req r) {
        JsonObject t = ticket(r);
        JsonElement acc = Json.parse(r.q("acc", ""));
        JsonArray list = new JsonArray();
        if (acc != null && acc.isJsonArray()) {
            int i = 0;
            for (JsonElement e : acc.getAsJsonArray()) {
                i++;
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    list.add(Json.obj("name", firstOf(o, "name", "accessoryName", "accName"),
                            "optionID", firstOf(o, "optionID", "optionId", "id").isEmpty() ? String.valueOf(i) : firstOf(o, "optionID", "optionId", "id"),
                            "optionDetails", firstOf(o, "optionDetails", "details", "value", "status")));
                } else {
                    list.add(Json.obj("name", e.getAsString(), "optionID", String.valueOf(i), "optionDetails", "Yes"));
                }
            }
        } else if (acc != null && acc.isJsonObject()) {
            int i = 0;
            for (Map.Entry<String, JsonElement> e : acc.getAsJsonObject().entrySet()) {
                list.add(Json.obj("name", e.getKey(), "optionID", String.valueOf(++i), "optionDetails",
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        }
        t.add("accessories", list);
        t.addProperty("accessoriesSaved", true);
        if (r.q("OdometerIn") != null) {
            t.addProperty("odometer", r.q("OdometerIn"));
        }
        if (r.q("Fuelmeter") != null) {
            t.addProperty("fuelMeter", r.q("Fuelmeter"));
        }
        return Json.obj("result", "Accessories saved successfully", "status", true, "serviceTicketId", String.valueOf(Store.id(t)));
    }

    /**
     * vehImages: URL-encoded JSON {vcustomerDetails: {serviceTicketId, imageType}, vehicleDents:
     * [{image: file name}], insuranceExist}; the photos themselves come afterwards by upload.
     */
    private Object saveDents(Req r) {
        String raw = r.q("vehImages", "");
        JsonElement e = Json.parse(raw);
        if (e == null) {
            e = Json.parse(java.net.URLDecoder.decode(raw, java.nio.charset.StandardCharsets.UTF_8));
        }
        JsonObject in = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        JsonObject cust = Json.objOf(in, "vcustomerDetails");
        String id = firstOf(cust, "serviceTicketId", "serviceTicket");
        if (id.isEmpty()) {
            id = firstOf(in, "serviceTicketId", "serviceTicket");
        }
        JsonObject t = ticket(r, id.isEmpty() ? r.ticket() : id);
        String type = Json.str(cust, "imageType").isEmpty() ? "Dents" : Json.str(cust, "imageType");
        String listName = type.equalsIgnoreCase("Dents") ? "dents" : "photos";
        // The names sent are the photos the phone still holds for this ticket: the ones saved before
        // stay, and each name not yet listed is added.
        JsonArray target = Json.arrOf(t, listName).deepCopy();
        for (JsonElement img : Json.arrOf(in, "vehicleDents")) {
            String name = img.isJsonObject() ? firstOf(img.getAsJsonObject(), "image", "img", "name") : img.getAsString();
            boolean listed = false;
            for (JsonElement d : target) {
                listed |= Json.str(d.getAsJsonObject(), "file").equals(name);
            }
            if (name.isEmpty() || listed) {
                continue;
            }
            target.add(Json.obj("img", name, "file", name, "state", 1, "imageType", type));
        }
        t.add(listName, target);
        if (type.equalsIgnoreCase("Dents")) {
            t.addProperty("dentsSaved", true);
        }
        return Json.obj("result", "saved successfully", "status", "true");
    }

    /**
     * Multipart photos, kept under their file names; those named before by
     * saveVehImagesAndCustomerDetails are matched by file name (a claim's accident photos are
     * named after their upload, by updateInsurance).
     */
    private Object photosUpload(Req r) {
        List<JsonObject> mine = ofWorkshop(r);
        JsonArray ok = new JsonArray();
        for (Req.Part p : r.parts()) {
            if (p.filename == null || p.data.length == 0) {
                continue;
            }
            JsonObject file = Documents.saveFile(store, p.filename, p.type, p.data);
            ok.add(p.filename);
            for (JsonObject t : mine) {
                for (String list : new String[]{"dents", "photos"}) {
                    for (JsonElement e : Json.arrOf(t, list)) {
                        JsonObject d = e.getAsJsonObject();
                        if (Json.str(d, "file").equals(p.filename)) {
                            d.addProperty("img", Documents.url(file));
                            d.addProperty("state", 3);
                        }
                    }
                }
            }
        }
        return Json.obj("result", ok.size() > 0 ? ok.size() + " Upload Successfully" : "Upload failed: no photo",
                "uploadSuccessImages", ok);
    }

    /** Other uploads (technician photos, insurance documents): kept, names answered. */
    private Object upload(Req r) {
        user(r);
        JsonArray names = new JsonArray();
        for (Req.Part p : r.parts()) {
            if (p.filename != null && p.data.length > 0) {
                names.add(Documents.url(Documents.saveFile(store, p.filename, p.type, p.data)));
            }
        }
        return Json.obj("result", names.size() > 0 ? "Upload Successfully" : "No files", "status", String.valueOf(names.size() > 0),
                "files", names);
    }

    // ---- complaints ----

    private Object complaints(Req r) {
        JsonObject t = ticket(r);
        return Json.obj("result", t.getAsJsonArray("complaints"));
    }

    /** Complaint texts by id: the common ones (data/complaints.json) 1.., the workshop's own 1000+. */
    private Map<String, String> knownComplaints(Req r) {
        Map<String, String> all = new LinkedHashMap<>();
        int i = 0;
        for (JsonElement e : Data.json("complaints").getAsJsonArray()) {
            all.put(String.valueOf(++i), e.getAsString());
        }
        for (JsonObject c : store.where("complaints", "workshopId", workshopId(r))) {
            all.put(String.valueOf(1000 + Store.id(c)), Json.str(c, "text"));
        }
        return all;
    }

    private Object searchComplaints(Req r) {
        String q = r.q("searchText", "").toLowerCase().trim();
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> c : knownComplaints(r).entrySet()) {
            if (q.isEmpty() || c.getValue().toLowerCase().contains(q)) {
                out.add(Json.obj("id", c.getKey(), "customervoice", c.getValue(), "name", c.getValue()));
            }
        }
        return Json.obj("result", out);
    }

    /** The complaints this workshop records most, then the common ones. */
    private Object frequentComplaints(Req r) {
        Map<String, Integer> freq = new LinkedHashMap<>();
        for (JsonObject t : ofWorkshop(r)) {
            for (JsonElement e : t.getAsJsonArray("complaints")) {
                freq.merge(Json.str(e.getAsJsonObject(), "customervoice").toLowerCase(), 1, Integer::sum);
            }
        }
        List<Map.Entry<String, String>> known = new ArrayList<>(knownComplaints(r).entrySet());
        known.sort((a, b) -> freq.getOrDefault(b.getValue().toLowerCase(), 0) - freq.getOrDefault(a.getValue().toLowerCase(), 0));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> c : known.subList(0, Math.min(20, known.size()))) {
            out.add(Json.obj("id", c.getKey(), "customervoice", c.getValue(), "name", c.getValue()));
        }
        return Json.obj("result", out);
    }

    private Object newComplaint(Req r) {
        String text = r.q("complaintText", "").trim();
        if (text.isEmpty()) {
            throw new Server.HttpError(400, "complaintText is required");
        }
        for (Map.Entry<String, String> c : knownComplaints(r).entrySet()) {
            if (c.getValue().equalsIgnoreCase(text)) {
                return Json.obj("result", Integer.parseInt(c.getKey()), "id", c.getKey(), "customervoice", c.getValue());
            }
        }
        JsonObject c = store.add("complaints", Json.obj("workshopId", workshopId(r), "text", text));
        return Json.obj("result", (int) (1000 + Store.id(c)), "id", String.valueOf(1000 + Store.id(c)), "customervoice", text);
    }

    /** The complaints picked for a job card: {serviceTicket, customerComplaints: [{complaintId}]}. */
    private Object saveComplaints(Req r) {
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String id = firstOf(in, "serviceTicket", "serviceTicketId", "serviceticketId");
        JsonObject t = ticket(r, id.isEmpty() ? r.ticket() : id);
        Map<String, String> known = knownComplaints(r);
        int n = 0;
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            for (JsonElement c : e.getValue().getAsJsonArray()) {
                String picked = c.isJsonPrimitive() ? c.getAsString() : Json.str(c.getAsJsonObject(), "complaintId");
                String text = c.isJsonPrimitive() ? known.getOrDefault(c.getAsString(), c.getAsString())
                        : known.getOrDefault(Json.str(c.getAsJsonObject(), "complaintId"),
                        firstOf(c.getAsJsonObject(), "customervoice", "complaint", "text"));
                if (!text.isEmpty()) {
                    addComplaint(t, text);
                    for (JsonElement k : t.getAsJsonArray("complaints")) {
                        if (known.containsKey(picked) && Json.str(k.getAsJsonObject(), "customervoice").equalsIgnoreCase(text.trim())) {
                            k.getAsJsonObject().addProperty("complaintId", picked);
                        }
                    }
                    n++;
                }
            }
        }
        return Json.obj("result", n > 0 ? "Complaints saved successfully" : "No complaints", "status", n > 0,
                "serviceTicketId", String.valueOf(Store.id(t)), "complaints", t.getAsJsonArray("complaints"));
    }

    // ---- history ----

    private JsonArray history(JsonObject current, boolean excludeCurrent) {
        JsonArray out = new JsonArray();
        for (JsonObject t : store.where("tickets", "workshopId", Json.str(current, "workshopId"))) {
            if (!Json.str(t, "vehicleNumber").equals(Json.str(current, "vehicleNumber")) || (excludeCurrent && t == current)) {
                continue;
            }
            JsonObject inv = Json.objOf(t, "invoice");
            out.add(Json.obj("vehicleNumber", Json.str(t, "vehicleNumber"), "jobcardNo", Json.str(t, "jobcardno"),
                    "serviceTicketId", String.valueOf(Store.id(t)), "createDate", Json.str(t, "arrivalDate"),
                    "deliveryDate", Json.str(t, "deliveryDate"), "customerName", Json.str(t, "customerName"),
                    "mobileNo", Json.str(t, "mobileNo"), "status", Json.str(t, "status"),
                    "checkoutTime", Json.str(t, "deliveredDate"), "ododmeterOut", Json.str(t, "odometerOut"),
                    "InvoiceTotal", Estimates.money(Json.num(inv, "amount"))));
        }
        return out;
    }

    private Object vehicleHistory(Req r) {
        String no = r.q("vehicleNumber", "").toUpperCase().replaceAll("\\s+", "");
        JsonObject probe = Json.obj("workshopId", workshopId(r), "vehicleNumber", no);
        JsonArray all = history(probe, false);
        String except = r.q("serviceTicketId", "");
        JsonArray out = new JsonArray();
        boolean insurance = false;
        for (JsonElement e : all) {
            if (!Json.str(e.getAsJsonObject(), "serviceTicketId").equals(except)) {
                out.add(e);
            }
        }
        for (JsonObject t : ofWorkshop(r)) {
            if (Json.str(t, "vehicleNumber").equals(no) && Json.bool(t, "isInsurance")) {
                insurance = true;
            }
        }
        return Json.obj("result", out, "isInsuranceExist", insurance);
    }

    /** The job card's summary card (getJobCardMenu). */
    private Object jobCardMenu(Req r) {
        JsonObject t = ticket(r, r.q("serviceTicketID"));
        Estimates.Totals tot = Estimates.totals(store, t);
        int visits = 0;
        for (JsonObject o : ofWorkshop(r)) {
            if (Json.str(o, "vehicleNumber").equals(Json.str(t, "vehicleNumber"))) {
                visits++;
            }
        }
        JsonObject c = Json.obj("serviceTicketID", Store.id(t), "serviceTicketNumber", Json.str(t, "jobcardno"),
                "ticketStatus", Json.str(t, "status"), "estimatedAmount", Json.round2(tot.grand), "partsCount", tot.partCount,
                "jobsCount", Work.jobs(store, t).size(), "advAmount", (int) Work.advanceTotal(store, t),
                "invoiceAmount", Json.num(Json.objOf(t, "invoice"), "amount"), "visitsCount", visits,
                "isMyAutorox", false, "isCorporate", !Json.str(t, "customerCompany").isEmpty(), "gststatus", true,
                "repeatJob", visits > 1, "indentsPosted", Json.bool(t, "indentsPosted"), "userId", (int) Json.num(t, "serviceAdvisor"),
                "insuranceExists", Json.bool(t, "isInsurance"), "email", Json.str(t, "email"));
        int assigned = 0;
        int completed = 0;
        int inProgress = 0;
        for (JsonObject j : Work.jobs(store, t)) {
            String action = Json.str(j, "action");
            assigned += Json.arrOf(j, "techList").size() > 0 ? 1 : 0;
            completed += action.equals("Completed") ? 1 : 0;
            inProgress += action.equalsIgnoreCase("Start") || action.equalsIgnoreCase("Resume") || action.equalsIgnoreCase("Pause") ? 1 : 0;
        }
        c.addProperty("Jobs Assign count", assigned);
        c.addProperty("jobsCompletedCount", completed);
        c.addProperty("jobsInProgressCount", inProgress);
        return Json.obj("CardList", Json.arr(c));
    }

    private Object creditLimit(Req r) {
        String no = r.q("vehicleNumber", "").toUpperCase().replaceAll("\\s+", "");
        JsonObject last = null;
        for (JsonObject t : ofWorkshop(r)) {
            if (Json.str(t, "vehicleNumber").equals(no)) {
                last = t;
            }
        }
        boolean corporate = last != null && !Json.str(last, "customerCompany").isEmpty();
        return Json.obj("isCorporate", corporate, "creditLimitAmount", 0, "usedCreditLimitAmount", 0.0,
                "creditDurationDays", 0, "customerName", last == null ? "" : Json.str(last, "customerName"),
                "mobileNo", last == null ? "" : Json.str(last, "mobileNo"), "vehicleList", new JsonArray());
    }

    /** No annual maintenance contracts are sold here: the answer says so. */
    private Object amc(Req r) {
        user(r);
        return Json.obj("status", false, "message", "", "isAmc", false, "isExtendedWarranty", false);
    }

    /** Customers known from the workshop's job cards, one per mobile number. */
    private Object customers(Req r) {
        String search = r.q("search", "").toLowerCase();
        Map<String, JsonObject> byMobile = new LinkedHashMap<>();
        for (JsonObject t : ofWorkshop(r)) {
            String m = Json.str(t, "mobileNo");
            if (m.isEmpty() || !matches(t, search)) {
                continue;
            }
            byMobile.put(m, Json.obj("customerId", m, "customerName", Json.str(t, "customerName"), "mobileNo", m,
                    "email", Json.str(t, "email"), "address1", Json.str(t, "address1"), "address2", Json.str(t, "address2"),
                    "city", Json.str(t, "city"), "pincode", Json.str(t, "pincode"), "companyName", Json.str(t, "customerCompany")));
        }
        String id = r.q("customerId", "");
        JsonArray out = new JsonArray();
        for (JsonObject c : byMobile.values()) {
            if (id.isEmpty() || Json.str(c, "customerId").equals(id)) {
                out.add(c);
            }
        }
        return Json.obj("result", out, "count", out.size());
    }

    /** The customer's data agreement with the caller's workshop, or null. */
    private JsonObject agreementOf(Req r, String mobile) {
        long ws = workshopId(r);
        List<JsonObject> l = store.where("agreements", a -> Json.str(a, "mobileNo").equals(mobile) && (long) Json.num(a, "workshopId") == ws);
        return l.isEmpty() ? null : l.get(0);
    }

    private Object agreement(Req r) {
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String mobile = firstOf(in, "mobileNo", "mobileNumber", "mobile");
        JsonObject a = agreementOf(r, mobile);
        return Json.obj("isAcceptedUser", a != null && Json.bool(a, "accepted"), "status", a == null ? "NOT_SENT" : Json.str(a, "state"));
    }

    private Object agreementLink(Req r) {
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String mobile = firstOf(in, "mobileNo", "mobileNumber", "mobile");
        JsonObject a = agreementOf(r, mobile);
        if (a == null) {
            a = store.add("agreements", Json.obj("mobileNo", mobile, "workshopId", workshopId(r), "accepted", false));
        }
        if (!Json.bool(a, "accepted")) {
            a.addProperty("state", "SENT");
        }
        System.out.println("SMS to " + mobile + ": please read and accept the customer agreement");
        return Json.obj("status", true, "message", "Link sent successfully", "result", new JsonArray());
    }

    private Object gdpr(Req r) {
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String mobile = firstOf(in, "mobileNo", "mobileNumber", "mobile");
        JsonObject a = agreementOf(r, mobile);
        if (a == null) {
            a = store.add("agreements", Json.obj("mobileNo", mobile, "workshopId", workshopId(r)));
        }
        Json.merge(a, in);
        a.addProperty("workshopId", workshopId(r));
        a.addProperty("accepted", true);
        a.addProperty("state", "ACCEPTED");
        return Json.obj("status", true, "message", "Customer data saved", "result", new JsonArray());
    }

    private Object signature(Req r) {
        JsonObject t = ticket(r);
        t.addProperty("signature", r.q("signatureName", ""));
        return Json.obj("result", "Signature saved successfully", "status", "true");
    }

    /** No custom job-card fields are configured for workshops here. */
    private Object customField(Req r) {
        return Json.obj("workshopId", workshopId(r), "isCustomFieldAvailable", false, "isWorkhopCustomFieldSettingOn", false,
                "fieldName", "", "fieldType", "", "autoroxFieldDataDto", new JsonArray());
    }

    /** The custom field value saved with the job card (customFieldValue of customerAndVehicle). */
    private Object userCustomField(Req r) {
        JsonObject t = ticket(r);
        return Json.obj("fieldName", Json.str(t, "customFieldName"), "userSelectedValue",
                t.has("customFieldValue") ? Json.str(t, "customFieldValue") : null);
    }

    // ---- estimation requests from the customers' app ----

    /** The requests a workshop holds; the first time, the ones in data/estimation_requests.json. */
    private List<JsonObject> requests(long ws) {
        List<JsonObject> own = store.where("estimationRequests", "workshopId", ws);
        if (own.isEmpty() && store.where("estimationRequestsSeeded", "workshopId", ws).isEmpty()) {
            store.add("estimationRequestsSeeded", Json.obj("workshopId", ws));
            for (JsonElement e : Data.json("estimation_requests").getAsJsonArray()) {
                JsonObject q = e.getAsJsonObject();
                q.addProperty("workshopId", ws);
                q.addProperty("status", "Pending");
                q.addProperty("dateOfRequest", now());
                own.add(store.add("estimationRequests", q));
            }
        }
        return own;
    }

    private JsonObject requestRow(JsonObject q) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"vehicleNumber", "make", "model", "year", "fuel", "customerName", "mobileNo", "dateOfRequest"}) {
            o.addProperty(k, Json.str(q, k));
        }
        o.addProperty("id", String.valueOf(Store.id(q)));
        o.addProperty("arrivalDate", Json.str(q, "dateOfRequest"));
        o.addProperty("deliveryDate", Json.str(q, "serviceAvailabilityDate"));
        o.addProperty("estimateTotal", "0");
        o.addProperty("isInsurance", "0");
        o.addProperty("claimcount", 0);
        o.addProperty("jobcardno", "");
        o.addProperty("image", "");
        return o;
    }

    private Object estimationRequest(Req r) {
        long ws = workshopId(r);
        requests(ws);
        JsonObject q = store.get("estimationRequests", r.q("vehicleId"));
        if (q == null || (long) Json.num(q, "workshopId") != ws) {
            throw new Server.HttpError(404, "no such estimation request");
        }
        JsonObject v = new JsonObject();
        for (String k : new String[]{"vehicleNumber", "make", "model", "fuel", "mobileNo", "name", "address", "dateOfRequest"}) {
            v.addProperty(k, Json.str(q, k));
        }
        v.addProperty("name", Json.str(q, "customerName"));
        JsonArray images = new JsonArray();
        for (JsonElement e : Json.arrOf(q, "images")) {
            images.add(e.getAsString());
        }
        v.add("images", images);
        return Json.obj("result", Json.obj("vehicleDetails", Json.arr(v),
                "pricesList", Json.obj("Leak/MalFunction", Json.arrOf(q, "complaints")), "status", Json.str(q, "status")));
    }

    private Object serviceRequest(Req r) {
        long ws = workshopId(r);
        JsonObject q = store.get("estimationRequests", r.q("vehicleId"));
        if (q == null || (long) Json.num(q, "workshopId") != ws) {
            return Json.obj("result", "No such request", "status", false);
        }
        String status = r.q("status", "");
        if (status.equalsIgnoreCase("Accept")) {
            q.addProperty("status", "Accepted");
            q.addProperty("serviceAvailabilityDate", r.q("serviceAvailabilityDate", ""));
            q.addProperty("bringCarforInspection", Boolean.parseBoolean(r.q("bringCarforInspection", "false")));
            return Json.obj("result", "Customer Request Accepted successfully", "status", true, "id", Store.id(q));
        }
        if (status.equalsIgnoreCase("Reject")) {
            q.addProperty("status", "Rejected");
            return Json.obj("result", "Customer Request has been Rejected", "status", true, "id", Store.id(q));
        }
        return Json.obj("result", "Unknown status " + status, "status", false);
    }
}
