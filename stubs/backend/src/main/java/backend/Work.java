/*
 * Stand-in for the app's back-end: the work on a job card and around it. Technicians, the jobs
 * of a ticket (its labour lines) with their technicians and start/pause/complete actions,
 * advance payments, customer feedback with its OTP, reservations and service advisors,
 * surveyors, insurance details and claims.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Work extends Backend {
    private final SecureRandom random = new SecureRandom();

    Work(Store store) {
        super(store);
    }

    @Override
    void routes(Server.Routes r) {
        r.any("serviceAdvisor/getTechnicians", this::technicians);
        r.any("serviceAdvisor/saveTechnician", this::saveTechnician);
        r.any("users/changeTechnicianStatus", this::technicianStatus);
        r.any("serviceAdvisor/saveJobsInfo", this::saveJobsInfo);
        r.any("auto/getServiceJobInfo", q -> jobInfo(ticket(q, q.q("serviceTicketID"))));
        r.any("auto/AssignTecnician", this::assign);
        r.any("auto/removeTecnician", this::unassign);
        r.any("serviceAdvisor/saveJobAction", this::jobAction);
        r.any("serviceAdvisor/jobcomplete", this::jobComplete);
        r.any("serviceAdvisor/postIndents", this::postIndents);
        r.any("paymentGatewayStatus", this::newPayment);
        r.any("paymentUpdate", this::updatePayment);
        r.any("auto/saveAdvancePayments", this::saveAdvance);
        r.any("auto/getAdvancePayments", this::advancePayments);
        r.any("paymentGateway/initiatepayment", this::initiatePayment);
        r.any("api/getFeedBack", this::feedback);
        r.any("auto/checkOtpOnServiceTicket", this::checkOtp);
        r.any("auto/saveFeedBackOnserviceTicketId", q -> saveFeedback(q, q.q("serviceTicketID"), true));
        r.any("serviceAdvisor/skipFeedBackOtp", q -> Json.str((JsonObject) saveFeedback(q, q.q("serviceTicket"), false), "result"));
        r.any("ser/getFeedbackData", this::feedbackSuggestions);
        r.any("reports/saveFeedback", this::saveSuggestions);
        r.get("api2/reservations", this::reservations);
        r.post("api2/reservations", this::createReservation);
        r.add("PUT", "api2/reservations/{id}", this::updateReservation);
        r.add("DELETE", "api2/reservations/{id}", this::deleteReservation);
        r.add("PATCH", "api2/reservations/{id}/update", this::reservationStatus);
        r.any("ser/getServiceAdvisor", this::serviceAdvisors);
        r.any("serviceAdvisor/getSurveyors", this::surveyors);
        r.any("serviceAdvisor/savesurveyor", this::saveSurveyorOfWorkshop);
        r.any("auto/displayInsurance", this::displayInsurance);
        r.any("auto/updateInsurance", this::updateInsurance);
        r.any("auto/getSurveyApprovals", this::surveyApprovals);
        r.any("auto/updateSurveyApprovals", this::updateSurveyApprovals);
        r.any("auto/saveSurveyor", this::saveClaimSurveyor);
        r.any("auto/surveyorMail", this::surveyorMail);
        r.any("auto/getDamagedPhotosAndSurveyorDetails", this::claimDetails);
        r.any("auto/updateDamagedPhotosAndSurveyorDetails", this::updateClaimDetails);
        r.any("serviceAdvisor/getClaimDetailsById", this::claimById);
        r.any("serviceAdvisor/updateInsuranceByClaimId", this::updateClaimById);
        r.any("auto/removeImage", this::removeImage);
    }

    // ---- technicians ----

    private JsonObject technicianRow(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("workshopId");
        return o;
    }

    private Object technicians(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : store.where("technicians", "workshopId", workshopId(r))) {
            if (Json.bool(t, "active")) {
                out.add(technicianRow(t));
            }
        }
        return Json.obj("technician", out);
    }

    private Object saveTechnician(Req r) {
        long ws = workshopId(r);
        String first = r.q("firstName", "").trim();
        if (first.isEmpty()) {
            return Json.obj("result", "First name is required", "status", "false");
        }
        JsonObject t = store.get("technicians", r.q("technicianId", ""));
        if (t == null || (long) Json.num(t, "workshopId") != ws) {
            t = store.add("technicians", Json.obj("workshopId", ws, "active", true, "rating", "0"));
        }
        t.addProperty("name", first);
        t.addProperty("lastname", r.q("secondName", ""));
        t.addProperty("aadharNo", r.q("aadharNo", ""));
        t.addProperty("address", r.q("address", ""));
        t.addProperty("designation", r.q("designation", ""));
        t.addProperty("expertise", r.q("specialization", ""));
        t.addProperty("experience", r.q("experience", ""));
        t.addProperty("alternativeMobileNo", r.q("alternateMobileNumber", ""));
        t.addProperty("mobileNo", r.q("mobileno", ""));
        if (!r.q("image", "").isEmpty()) {
            t.addProperty("image", served(r.q("image")));
        } else if (!t.has("image")) {
            t.addProperty("image", "");
        }
        return Json.obj("result", "Successfully Created", "status", "true", "technicianId", String.valueOf(Store.id(t)));
    }

    private Object technicianStatus(Req r) {
        JsonObject t = store.get("technicians", r.q("technicianId", ""));
        if (t == null || (long) Json.num(t, "workshopId") != workshopId(r)) {
            return Json.obj("result", "false");
        }
        t.addProperty("active", Boolean.parseBoolean(r.q("status", "false")));
        return Json.obj("result", "true");
    }

    // ---- jobs: the ticket's labour lines ----

    static List<JsonObject> jobs(Store store, JsonObject ticket) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : Estimates.items(store, ticket)) {
            if (Json.str(it, "type").equals("s") && !Json.bool(it, "declined")) {
                out.add(it);
            }
        }
        return out;
    }

    private JsonObject jobInfo(JsonObject t) {
        JsonArray status = new JsonArray();
        for (JsonObject j : jobs(store, t)) {
            // A completed job is "complete" to the app, as it sends it (kept here as "Completed").
            String action = Json.str(j, "action");
            status.add(Json.obj("partCategoryID", Store.id(j), "categoryName", Json.str(j, "serviceName"),
                    "action", action.isEmpty() ? "Assign" : action.equals("Completed") ? "complete" : action,
                    "pauseReason", Json.str(j, "pauseReason"), "techList", techs(j)));
        }
        return Json.obj("status", status);
    }

    private JsonArray techs(JsonObject job) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.arrOf(job, "techList")) {
            JsonObject tech = store.get("technicians", e.getAsString());
            if (tech != null) {
                out.add(Json.obj("techId", String.valueOf(Store.id(tech)), "techName",
                        (Json.str(tech, "name") + " " + Json.str(tech, "lastname")).trim(), "technicianIcon", Json.str(tech, "image")));
            }
        }
        return out;
    }

    /** Technicians on the job card (for the job card view). */
    static JsonArray techListOf(Store store, JsonObject t) {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject j : jobs(store, t)) {
            for (JsonElement e : Json.arrOf(j, "techList")) {
                JsonObject tech = store.get("technicians", e.getAsString());
                if (tech != null && !seen.contains(e.getAsString())) {
                    seen.add(e.getAsString());
                    out.add(Json.obj("name", (Json.str(tech, "name") + " " + Json.str(tech, "lastname")).trim(),
                            "image", Json.str(tech, "image"), "mobileno", Json.str(tech, "mobileNo")));
                }
            }
        }
        return out;
    }

    /** Parts not issued from stock yet (on an open ticket past the estimate). */
    static int pendingParts(Store store, JsonObject t) {
        int n = 0;
        for (JsonObject it : Estimates.items(store, t)) {
            if (!Json.str(it, "type").equals("s") && !Json.bool(it, "declined")
                    && !Json.str(it, "stockIssued").equalsIgnoreCase("true") && !Json.str(it, "stockIssued").equalsIgnoreCase("yes")
                    && Json.str(t, "status").equals(Tickets.SPARES)) {
                n++;
            }
        }
        return n;
    }

    private Object saveJobsInfo(Req r) {
        JsonObject t = ticket(r, r.q("ServiceTicketID"));
        boolean empty = store.where("technicians", o -> (long) Json.num(o, "workshopId") == workshopId(r) && Json.bool(o, "active")).isEmpty();
        return Json.obj("result", jobs(store, t).isEmpty() ? "No jobs" : "success", "isTechListEmpty", empty,
                "status", "true");
    }

    private JsonObject job(Req r, JsonObject t, String id) {
        JsonObject j = store.get("lineItems", id);
        if (j == null || (long) Json.num(j, "ticketId") != Store.id(t)) {
            throw new Server.HttpError(404, "no such job: " + id);
        }
        return j;
    }

    private Object assign(Req r) {
        JsonObject t = ticket(r);
        JsonObject j = job(r, t, r.q("partCategoryId", ""));
        JsonArray list = Json.arrOf(j, "techList");
        for (String id : r.q("assignedTechnicians", "").split("[,\\s]+")) {
            JsonObject tech = store.get("technicians", id);
            if (tech != null && (long) Json.num(tech, "workshopId") == workshopId(r) && !contains(list, id)) {
                list.add(id);
            }
        }
        for (String id : r.q("unassignedTechnicians", "").split("[,\\s]+")) {
            remove(list, id);
        }
        if (Json.str(j, "action").isEmpty()) {
            j.addProperty("action", "Assign");
        }
        return Json.obj("result", "success", "status", "true", "isTechListEmpty", list.size() == 0);
    }

    private static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    private static void remove(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsString().equals(v)) {
                a.remove(i);
            }
        }
    }

    private Object unassign(Req r) {
        JsonObject t = ticket(r);
        JsonObject j = job(r, t, r.q("partCategoryId", ""));
        j.add("techList", new JsonArray());
        j.addProperty("action", "Assign");
        return Json.obj("result", "success", "status", "true");
    }

    /** Start, Pause (with a waiting reason), Resume, complete. Starting puts the ticket in progress. */
    private Object jobAction(Req r) {
        JsonObject t = ticket(r);
        JsonObject j = job(r, t, r.q("partCategoryId", ""));
        String action = r.q("action", "");
        j.addProperty("action", action.equalsIgnoreCase("complete") ? "Completed" : action);
        if (action.equalsIgnoreCase("Pause")) {
            j.addProperty("pauseReason", r.q("reason", ""));
        } else {
            j.addProperty("pauseReason", "");
        }
        Json.arrOf(j, "actions").add(Json.obj("action", action, "technicianId", r.q("TechnicianId", ""), "date", now()));
        if (action.equalsIgnoreCase("Start") && Json.str(t, "status").equals(Tickets.ESTIMATE)) {
            Tickets.setStatus(t, Tickets.WIP);
        }
        boolean allDone = true;
        for (JsonObject o : jobs(store, t)) {
            if (!Json.str(o, "action").equals("Completed")) {
                allDone = false;
            }
        }
        return Json.obj("result", "success", "status", "true", "action", Json.str(j, "action"), "allJobsCompleted", allDone);
    }

    /** The job is done: every job of the ticket is marked completed. */
    private Object jobComplete(Req r) {
        JsonObject t = ticket(r);
        for (JsonObject j : jobs(store, t)) {
            j.addProperty("action", "Completed");
        }
        t.addProperty("jobDone", true);
        return "Job completed successfully";
    }

    private Object postIndents(Req r) {
        JsonObject t = ticket(r);
        t.addProperty("indentsPosted", true);
        return Json.obj("result", "Indents posted successfully", "ticketStatus", Json.str(t, "status"));
    }

    // ---- advance payments ----

    static List<JsonObject> payments(Store store, JsonObject t) {
        return store.where("payments", "ticketId", Store.id(t));
    }

    static double advanceTotal(Store store, JsonObject t) {
        double s = 0;
        for (JsonObject p : payments(store, t)) {
            s += Json.num(p, "amount");
        }
        return s;
    }

    static JsonArray paymentsOf(Store store, JsonObject t) {
        JsonArray out = new JsonArray();
        for (JsonObject p : payments(store, t)) {
            out.add(paymentRow(p));
        }
        return out;
    }

    private static JsonObject paymentRow(JsonObject p) {
        return Json.obj("receiptid", String.valueOf(Store.id(p)), "amount", Estimates.money(Json.num(p, "amount")),
                "date", Json.str(p, "date"), "paymentMode", Json.str(p, "paymentMode"), "bankName", Json.str(p, "bankName"),
                "chequeNo", Json.str(p, "chequeNo"), "type", Json.str(p, "type"));
    }

    static JsonObject advanceSummary(Store store, JsonObject t) {
        List<JsonObject> ps = payments(store, t);
        JsonObject last = ps.isEmpty() ? null : ps.get(ps.size() - 1);
        JsonObject inv = Json.objOf(t, "invoice");
        // The job card reads these amounts with Integer.parseInt: whole amounts go as whole numbers.
        return Json.obj("advanceAmount", whole(advanceTotal(store, t)), "advanceDate", last == null ? "" : Json.str(last, "date"),
                "advanceModeOfPayment", last == null ? "" : Json.str(last, "paymentMode"),
                "invoiceAmount", whole(Json.num(inv, "amount")), "invoiceDate", Json.str(inv, "invoiceDate"),
                "invoiceModeOfPayment", "", "discountAmount", "0", "discountDate", "", "discountModeOfPayment", "");
    }

    private static String whole(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : Estimates.money(amount);
    }

    /** The app sends the payment kind ("ADV") and the mode in either of type / paymentMode. */
    private static String[] kindAndMode(Req r) {
        String a = r.q("type", "");
        String b = r.q("paymentMode", "");
        boolean aIsKind = a.equalsIgnoreCase("ADV") || a.equalsIgnoreCase("INV");
        return aIsKind ? new String[]{a.toUpperCase(), b} : new String[]{b.isEmpty() ? "ADV" : b.toUpperCase(), a};
    }

    private Object newPayment(Req r) {
        JsonObject t = ticket(r);
        double amount = Json.num(r.q("amount"));
        if (amount <= 0) {
            return Json.obj("status", false, "result", "Amount must be more than zero");
        }
        String[] km = kindAndMode(r);
        JsonObject p = store.add("payments", Json.obj("ticketId", Store.id(t), "amount", amount, "type", km[0],
                "paymentMode", km[1], "bankName", r.q("bankName", ""), "chequeNo", r.q("chequeNo", ""),
                "date", r.q("paymentDate", today("dd-MM-yyyy")), "deviceType", r.q("deviceType", ""),
                "paymentInvoiceType", r.q("paymentInvoiceType", "")));
        return Json.obj("status", true, "result", "Payment saved successfully", "receiptId", String.valueOf(Store.id(p)));
    }

    private Object updatePayment(Req r) {
        JsonObject t = ticket(r);
        JsonObject p = store.get("payments", r.q("reciptId", ""));
        if (p == null || (long) Json.num(p, "ticketId") != Store.id(t)) {
            return Json.obj("status", false, "result", "No such payment");
        }
        String[] km = kindAndMode(r);
        p.addProperty("amount", Json.num(r.q("amount")));
        p.addProperty("type", km[0]);
        p.addProperty("paymentMode", km[1]);
        p.addProperty("bankName", r.q("bankName", ""));
        p.addProperty("chequeNo", r.q("chequeNo", ""));
        p.addProperty("date", r.q("paymentDate", Json.str(p, "date")));
        return Json.obj("status", true, "result", "Payment updated successfully", "receiptId", String.valueOf(Store.id(p)));
    }

    private Object saveAdvance(Req r) {
        JsonObject t = ticket(r);
        double amount = Json.num(r.q("amount"));
        if (amount <= 0) {
            return Json.obj("result", "Amount must be more than zero", "status", "false");
        }
        store.add("payments", Json.obj("ticketId", Store.id(t), "amount", amount, "type", "ADV", "paymentMode", "Cash",
                "date", r.q("date", today("dd-MM-yyyy"))));
        return Json.obj("result", "success", "status", "true");
    }

    private Object advancePayments(Req r) {
        return Json.obj("result", paymentsOf(store, ticket(r)));
    }

    /** Online payment of the invoice: no gateway here, so the answer says it is not available. */
    private Object initiatePayment(Req r) {
        ticket(r);
        return "Online payment is not available";
    }

    // ---- feedback ----

    private String issueOtp(JsonObject t) {
        String otp = String.format("%04d", random.nextInt(10000));
        t.addProperty("feedbackOtp", otp);
        System.out.println("SMS to " + Json.str(t, "mobileNo") + ": " + otp + " is your OTP (feedback for " + Json.str(t, "jobcardno") + ")");
        System.out.flush();
        return otp;
    }

    private Object feedback(Req r) {
        JsonObject t = ticket(r);
        JsonArray qs = new JsonArray();
        int i = 0;
        for (JsonElement e : Data.json("feedback_questions").getAsJsonArray()) {
            qs.add(Json.obj("id", String.valueOf(++i), "question", e.getAsString(), "answer", ""));
        }
        if (Json.str(t, "feedbackOtp").isEmpty()) {
            issueOtp(t);
        }
        return Json.obj("result", qs, "odometerIn", Json.str(t, "odometer").replaceAll("[^0-9]", ""), "mobileNo", Json.str(t, "mobileNo"));
    }

    /** An empty otp sends a new one; otherwise it is checked. */
    private Object checkOtp(Req r) {
        JsonObject t = ticket(r);
        String otp = r.q("otp", "").trim();
        if (otp.isEmpty()) {
            issueOtp(t);
            return Json.obj("result", "OTP sent", "status", "true");
        }
        boolean ok = otp.equals(Json.str(t, "feedbackOtp"));
        if (ok) {
            t.addProperty("feedbackOtpVerified", true);
        }
        return Json.obj("result", ok ? "valid authentication" : "invalid authentication", "status", String.valueOf(ok));
    }

    /** Saves the rating and answers; the vehicle is then delivered. */
    private Object saveFeedback(Req r, String ticketId, boolean withOtp) {
        JsonObject t = ticket(r, ticketId);
        if (withOtp && !Json.bool(t, "feedbackOtpVerified")) {
            return Json.obj("result", "Please verify the OTP", "status", "false");
        }
        String raw = r.q("feedBackDetails", "");
        JsonElement details = Json.parse(raw);
        if (details == null) {
            details = Json.parse(URLDecoder.decode(raw, StandardCharsets.UTF_8));
        }
        double out = Json.num(r.q("odometerOut"));
        if (out > 0 && out < Json.num(Json.str(t, "odometer").replaceAll("[^0-9.]", ""))) {
            return Json.obj("result", "Odometer Out cannot be less than Odometer In", "status", "false");
        }
        t.add("feedback", Json.obj("rating", r.q("rating", ""), "details", details, "otpVerified", withOtp, "date", now()));
        t.addProperty("odometerOut", r.q("odometerOut", ""));
        t.addProperty("deliveredDate", now());
        Tickets.setStatus(t, Tickets.DELIVERED_NAME);
        return Json.obj("result", "success", "status", "true");
    }

    private Object feedbackSuggestions(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.json("feedback_suggestions").getAsJsonArray()) {
            out.add(Json.obj("feedbackanswer", e.getAsString()));
        }
        return Json.obj("onlyFeedbackData", out);
    }

    private Object saveSuggestions(Req r) {
        JsonObject t = ticket(r);
        Json.arrOf(t, "suggestions").add(Json.obj("type", r.q("type", ""), "feedback", r.q("feedback", ""), "date", now()));
        return Json.obj("status", true, "result", true);
    }

    // ---- reservations ----

    /**
     * A reservation time as it is kept and answered: UTC "yyyy-MM-dd HH:mm:ss". The app sends
     * UTC ISO times ("2024-05-01T10:00:00.000Z"); an offset other than Z is turned into UTC.
     */
    static String utc(String text) {
        String t = text == null ? "" : text.trim();
        if (t.isEmpty()) {
            return "";
        }
        try {
            return java.time.OffsetDateTime.parse(t).withOffsetSameInstant(java.time.ZoneOffset.UTC)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        } catch (java.time.format.DateTimeParseException e) {
            // no offset: already UTC
        }
        String plain = t.replace('T', ' ');
        int dot = plain.indexOf('.');
        if (dot > 0) {
            plain = plain.substring(0, dot);
        }
        if (plain.endsWith("Z")) {
            plain = plain.substring(0, plain.length() - 1);
        }
        if (plain.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")) {
            plain += ":00";
        }
        if (!plain.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            throw new Server.HttpError(400, "not a time: " + text);
        }
        return plain;
    }

    /** Start and end of the body put in the kept form. */
    private static void times(JsonObject o) {
        for (String k : new String[]{"startTime", "endTime"}) {
            if (o.has(k)) {
                o.addProperty(k, utc(Json.str(o, k)));
            }
        }
    }

    private Object reservations(Req r) {
        long ws = workshopId(r);
        String from = utc(r.q("startTime", ""));
        String to = utc(r.q("endTime", ""));
        JsonArray out = new JsonArray();
        for (JsonObject o : store.where("reservations", "workshopId", ws)) {
            String s = Json.str(o, "startTime");
            if ((from.isEmpty() || s.compareTo(from) >= 0) && (to.isEmpty() || s.compareTo(to) <= 0)
                    && !Json.str(o, "status").equalsIgnoreCase("cancelled")) {
                JsonObject c = o.deepCopy();
                c.remove("workshopId");
                out.add(c);
            }
        }
        return out;
    }

    private Object createReservation(Req r) {
        long ws = workshopId(r);
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        if (Json.str(in, "startTime").isEmpty()) {
            throw new Server.HttpError(400, "startTime is required");
        }
        JsonObject o = Json.merge(new JsonObject(), in);
        o.remove("id");
        o.remove("serviceTicketId");
        o.addProperty("workshopId", ws);
        times(o);
        if (Json.str(o, "status").isEmpty()) {
            o.addProperty("status", "Booked");
        }
        store.add("reservations", o);
        JsonObject c = o.deepCopy();
        c.remove("workshopId");
        c.addProperty("message", "Reservation created successfully");
        c.addProperty("status", Json.str(o, "status"));
        return c;
    }

    private JsonObject reservation(Req r) {
        JsonObject o = store.get("reservations", r.var("id"));
        if (o == null || (long) Json.num(o, "workshopId") != workshopId(r)) {
            throw new Server.HttpError(404, "no such reservation");
        }
        return o;
    }

    private Object updateReservation(Req r) {
        JsonObject o = reservation(r);
        if (r.json().isJsonObject()) {
            JsonObject in = r.json().getAsJsonObject().deepCopy();
            in.remove("id");
            in.remove("workshopId");
            in.remove("serviceTicketId");
            JsonObject next = Json.merge(o.deepCopy(), in);
            times(next);
            Json.merge(o, next);
        }
        return "Reservation updated successfully";
    }

    private Object deleteReservation(Req r) {
        JsonObject o = reservation(r);
        store.remove("reservations", Store.id(o));
        return Json.obj("result", "Reservation deleted successfully");
    }

    private Object reservationStatus(Req r) {
        JsonObject o = reservation(r);
        String status = r.json().isJsonObject() ? Json.str(r.json().getAsJsonObject(), "status").trim() : "";
        if (status.isEmpty()) {
            throw new Server.HttpError(400, "status is required");
        }
        o.addProperty("status", status);
        return Json.obj("result", "Reservation status updated", "status", Json.str(o, "status"));
    }

    /** The workshop's users who advise customers: its admin (and any service advisors). */
    private Object serviceAdvisors(Req r) {
        long ws = workshopId(r);
        JsonArray out = new JsonArray();
        for (JsonObject u : store.where("users", "workshopId", ws)) {
            out.add(Json.obj("id", Store.id(u), "name", Json.str(u, "userName"), "userName", Json.str(u, "userName"),
                    "mobileNo", Json.str(u, "mobileNo"), "role", Json.str(u, "role")));
        }
        return Json.obj("serviceAdvisors", out);
    }

    // ---- surveyors and insurance ----

    private Object surveyors(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.where("surveyors", "workshopId", workshopId(r))) {
            out.add(Json.obj("id", Store.id(s), "surveyorName", Json.str(s, "name"), "phoneNo", Json.str(s, "mobileNo"),
                    "emailId", Json.str(s, "email"), "gender", Json.str(s, "gender")));
        }
        return Json.obj("surveyorList", out);
    }

    private Object saveSurveyorOfWorkshop(Req r) {
        long ws = workshopId(r);
        String name = r.q("name", "").trim();
        if (name.isEmpty()) {
            return Json.obj("result", "Surveyor name is required", "status", "false");
        }
        store.add("surveyors", Json.obj("workshopId", ws, "name", name, "mobileNo", r.q("mobileno", ""),
                "email", r.q("email", ""), "gender", r.q("gender", "")));
        return Json.obj("result", "Surveyor saved successfully", "status", "true");
    }

    private Object displayInsurance(Req r) {
        JsonObject t = ticket(r);
        JsonObject i = Json.objOf(t, "insurance");
        JsonObject c = lastClaim(t);
        JsonArray dents = new JsonArray();
        for (JsonElement e : Json.arrOf(t, "damagedPhotos")) {
            dents.add(e.getAsString());
        }
        return Json.obj("result", Json.obj("insuranceCompanyName", Json.str(i, "insuranceName"), "policyNumber",
                Json.str(i, "policyNumber"), "policyType", Json.str(i, "policytype"), "policyExpireDate", Json.str(i, "expDate"),
                "idvAmount", Json.str(i, "idvAmount"), "accidentDate", Json.str(i, "accidentDate"),
                "drivingLicenseNo", Json.str(i, "licenseNo"), "drivingLicenseExpDate", Json.str(i, "licenseExpireDate"),
                "insuranceCopy", Json.str(i, "insuranceCopy"), "rCCopy", Json.str(i, "rcCopy"), "firCopy", Json.str(i, "firCopy"),
                "claimForm", Json.str(i, "claimForm"), "drivingLicenseImage", Json.str(i, "drivingLicenseImage"),
                "ClaimNo", Json.str(c, "claimNo"), "surveyorName", Json.str(c, "surveyorName"),
                "surveyorEmail", Json.str(c, "surveyorEmail"), "surveyorMobileNo", Json.str(c, "surveyorMobileNo"), "Dents", dents));
    }

    private static JsonObject lastClaim(JsonObject t) {
        JsonArray cs = Json.arrOf(t, "claims");
        return cs.size() == 0 ? new JsonObject() : cs.get(cs.size() - 1).getAsJsonObject();
    }

    private static final String[][] INSURANCE_KEYS = {
            {"insuranceName", "insuranceName", "insuranceCompanyName", "insuranceComoanyName", "insuranceCompany", "companyName"},
            {"policyNumber", "policyNumber", "policyNo"},
            {"policytype", "policytype", "policyType"},
            {"expDate", "expDate", "policyExpireDate", "policyExpiryDate", "expiryDate"},
            {"idvAmount", "idvAmount", "idv"},
            {"accidentDate", "accidentDate"},
            {"licenseNo", "licenseNo", "drivingLicenseNo", "licenceNo", "driverLicenceNo"},
            {"licenseExpireDate", "licenseExpireDate", "drivingLicenseExpDate", "licenseExpiryDate", "LicenceExpDate"},
            {"insuranceCopy", "insuranceCopy", "insuranceCopyImage"}, {"rcCopy", "rcCopy", "rCCopy", "registrationImage"},
            {"firCopy", "firCopy", "firCopyImage"}, {"claimForm", "claimForm", "claimFormImage"},
            {"drivingLicenseImage", "drivingLicenseImage", "drivingLicenceImage"}};

    /**
     * An image the app names by its file name, as its image buckets answer it: the path under
     * which the back-end serves the file kept under that name (files/), to be put after its
     * address.
     */
    private static String served(String name) {
        return name.isEmpty() || name.startsWith("files/") ? name : "files/" + name;
    }

    private static String pick(JsonObject in, String... keys) {
        for (int i = 1; i < keys.length; i++) {
            if (!Json.str(in, keys[i]).isEmpty()) {
                return Json.str(in, keys[i]);
            }
        }
        return null;
    }

    /**
     * insuranceDetails: URL-encoded JSON {vcustomerDetails: the policy, accident and claim of a
     * ticket, vehicleDents: [{image}] its accident photos}. A claim number opens (or updates) a
     * claim, which keeps the photos; the policy alone opens none.
     */
    private Object updateInsurance(Req r) {
        String raw = r.q("insuranceDetails", "");
        JsonElement e = Json.parse(raw);
        if (e == null) {
            e = Json.parse(URLDecoder.decode(raw, StandardCharsets.UTF_8));
        }
        JsonObject body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        JsonObject in = body.has("vcustomerDetails") ? Json.objOf(body, "vcustomerDetails") : body;
        String id = pick(in, "", "serviceTicketId", "serviceTicket", "serviceticketId");
        JsonObject t = ticket(r, id == null ? r.ticket() : id);
        JsonObject ins = Json.objOf(t, "insurance");
        for (String[] k : INSURANCE_KEYS) {
            String v = pick(in, k);
            if (v != null) {
                ins.addProperty(k[0], k[0].matches("insuranceCopy|rcCopy|firCopy|claimForm|drivingLicenseImage") ? served(v) : v);
            }
        }
        if (Json.str(ins, "applydate").isEmpty()) {
            ins.addProperty("applydate", today("dd-MM-yyyy"));
        }
        ins.addProperty("approvalstatus", false);
        t.addProperty("isInsurance", true);
        String claimNo = pick(in, "", "claimNo", "ClaimNo");
        JsonObject claim = claimNo == null ? null : openClaim(t);
        JsonArray photos = claim == null ? Json.arrOf(t, "damagedPhotos") : Json.arrOf(claim, "images");
        for (JsonElement x : Json.arrOf(body, "vehicleDents")) {
            String name = served(x.isJsonObject() ? Json.str(x.getAsJsonObject(), "image") : x.getAsString());
            if (!name.isEmpty() && !photos.contains(new com.google.gson.JsonPrimitive(name))) {
                photos.add(name);
            }
        }
        if (claim == null) {
            return Json.obj("result", "Saved successfully", "status", "true");
        }
        claim.addProperty("claimNo", claimNo);
        String claimDate = pick(in, "", "claimDate");
        if (claimDate != null) {
            claim.addProperty("claimDate", claimDate);
        }
        for (String[] k : new String[][]{{"surveyorName", "surveyorName"}, {"surveyorEmail", "surveyorEmail"},
                {"surveyorMobileNo", "surveyorMobileNo", "surveyorMobile", "surveyorMno"}}) {
            String v = pick(in, k);
            if (v != null) {
                claim.addProperty(k[0], v);
            }
        }
        return Json.obj("result", "Saved successfully", "status", "true", "claimId", Json.str(claim, "id"));
    }

    private JsonObject openClaim(JsonObject t) {
        JsonArray cs = Json.arrOf(t, "claims");
        for (JsonElement e : cs) {
            JsonObject c = e.getAsJsonObject();
            if (!Json.str(c, "status").equalsIgnoreCase("Approved") && !Json.str(c, "status").equalsIgnoreCase("Rejected")) {
                return c;
            }
        }
        JsonObject c = Json.obj("id", String.valueOf(store.next("claims")), "claimVersion", String.valueOf(cs.size() + 1),
                "status", "Applied", "appliedDate", today("dd-MM-yyyy"), "claimNo", "", "images", new JsonArray());
        cs.add(c);
        if (Tickets.CODES.containsValue(Json.str(t, "status")) && Json.str(t, "status").equals(Tickets.ESTIMATE)) {
            Tickets.setStatus(t, Tickets.INS_PENDING);
        }
        return c;
    }

    private JsonObject claim(Req r, String claimId) {
        for (JsonObject t : store.where("tickets", "workshopId", workshopId(r))) {
            for (JsonElement e : Json.arrOf(t, "claims")) {
                if (Json.str(e.getAsJsonObject(), "id").equals(claimId)) {
                    JsonObject c = e.getAsJsonObject();
                    c.addProperty("serviceTicketId", String.valueOf(Store.id(t)));
                    return c;
                }
            }
        }
        throw new Server.HttpError(404, "no such claim: " + claimId);
    }

    private JsonObject surveyorDetail(JsonObject t, JsonObject c) {
        Estimates.Totals tot = Estimates.totals(store, t);
        return Json.obj("claimId", Json.str(c, "id"), "serviceTicket", String.valueOf(Store.id(t)),
                "vehicleNumber", Json.str(t, "vehicleNumber"), "name", Json.str(c, "surveyorName"),
                "mobileNo", Json.str(c, "surveyorMobileNo"), "email", Json.str(c, "surveyorEmail"),
                "appliedAmount", Json.str(c, "appliedAmount").isEmpty() ? Estimates.money(tot.grand) : Json.str(c, "appliedAmount"),
                "appliedDate", Json.str(c, "appliedDate"), "approvalAmount", Json.str(c, "approvedAmount"),
                "approvalDate", Json.str(c, "approvedDate"), "status", Json.str(c, "status"),
                "claimVersion", Json.str(c, "claimVersion"), "img", images(c), "inspectionlist", new JsonArray());
    }

    private static JsonArray images(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.arrOf(c, "images")) {
            out.add(Json.obj("img", e.getAsString(), "image", e.getAsString()));
        }
        return out;
    }

    private Object surveyApprovals(Req r) {
        String no = r.q("vehicleNumber", "").toUpperCase().replaceAll("\\s+", "");
        JsonArray out = new JsonArray();
        for (JsonObject t : store.where("tickets", "workshopId", workshopId(r))) {
            if (Json.str(t, "vehicleNumber").equals(no)) {
                for (JsonElement e : Json.arrOf(t, "claims")) {
                    out.add(surveyorDetail(t, e.getAsJsonObject()));
                }
            }
        }
        return Json.obj("result", out, "status", true);
    }

    /** The insurer's answer to a claim; an approval lets the work go on. */
    private Object updateSurveyApprovals(Req r) {
        JsonObject t = ticket(r);
        JsonObject c = null;
        for (JsonElement e : Json.arrOf(t, "claims")) {
            if (Json.str(e.getAsJsonObject(), "claimVersion").equals(r.q("claimVersion", "")) || c == null) {
                c = e.getAsJsonObject();
            }
        }
        if (c == null) {
            c = openClaim(t);
        }
        String status = r.q("status", "Approved");
        c.addProperty("status", status);
        c.addProperty("approvedAmount", r.q("ApprovedAmount", ""));
        c.addProperty("approvedDate", r.q("ApprovedDate", today("dd-MM-yyyy")));
        JsonObject ins = Json.objOf(t, "insurance");
        ins.addProperty("approvalstatus", status.equalsIgnoreCase("Approved"));
        ins.addProperty("approvalDate", Json.str(c, "approvedDate"));
        if (status.equalsIgnoreCase("Approved") && Json.str(t, "status").equals(Tickets.INS_PENDING)) {
            Tickets.setStatus(t, Tickets.WIP);
        }
        return Json.obj("result", "Survey approval updated successfully", "status", "true");
    }

    private Object saveClaimSurveyor(Req r) {
        JsonObject t = ticket(r);
        JsonObject c = r.q("claimId", "").isEmpty() ? openClaim(t) : claim(r, r.q("claimId"));
        c.addProperty("surveyorName", r.q("surveyorName", ""));
        c.addProperty("surveyorMobileNo", r.q("surveyorMobileNo", ""));
        return Json.obj("result", "Surveyor saved successfully", "status", "true");
    }

    private Object surveyorMail(Req r) {
        JsonObject t = ticket(r);
        JsonObject c = lastClaim(t);
        String to = Json.str(c, "surveyorEmail");
        if (to.isEmpty()) {
            return Json.obj("result", "No surveyor email", "status", false);
        }
        Documents.mail(store, to, "Claim documents of " + Json.str(t, "vehicleNumber"), "Claim " + Json.str(c, "claimNo"));
        return Json.obj("result", "Mail sent successfully", "status", true);
    }

    /** The claim form of a ticket (newclaim: its VedSuvList rows). */
    private Object claimDetails(Req r) {
        JsonObject t = ticket(r);
        JsonArray rows = new JsonArray();
        for (JsonElement e : Json.arrOf(t, "claims")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = surveyorDetail(t, c);
            row.addProperty("claimNo", Json.str(c, "claimNo"));
            row.addProperty("claimDate", Json.str(c, "claimDate"));
            row.addProperty("surveyorName", Json.str(c, "surveyorName"));
            row.addProperty("surveyorEmail", Json.str(c, "surveyorEmail"));
            row.addProperty("surveyorMobileNo", Json.str(c, "surveyorMobileNo"));
            row.add("images", Json.arrOf(c, "images"));
            rows.add(row);
        }
        return Json.obj("result", Json.obj("VedSuvList", rows), "VedSuvList", rows);
    }

    private Object updateClaimDetails(Req r) {
        JsonObject t = ticket(r);
        JsonObject c = openClaim(t);
        c.addProperty("appliedAmount", r.q("AppliedAmount", ""));
        c.addProperty("surveyorEmail", r.q("surveyorEmail", ""));
        c.addProperty("surveyorName", r.q("surveyorName", ""));
        c.addProperty("surveyorMobileNo", r.q("surveyorMobileNo", ""));
        JsonArray imgs = Json.arrOf(c, "images");
        for (String s : r.all("imgs")) {
            for (String one : s.replace("[", "").replace("]", "").split(",")) {
                if (!one.trim().isEmpty()) {
                    imgs.add(one.trim());
                }
            }
        }
        return Json.obj("result", "Claim details updated successfully", "status", "true");
    }

    private Object claimById(Req r) {
        JsonElement e = Json.parse(r.q("claimInfo", ""));
        String id = e != null && e.isJsonObject() ? Json.str(e.getAsJsonObject(), "claimId") : r.q("claimInfo", "");
        JsonObject c = claim(r, id);
        JsonObject t = ticket(r, Json.str(c, "serviceTicketId"));
        JsonObject ins = Json.objOf(t, "insurance");
        JsonArray inceptions = new JsonArray();
        for (JsonElement d : Json.arrOf(c, "inceptions")) {
            inceptions.add(Json.obj("inceptiondate", d.getAsString(), "inceptionId", inceptions.size() + 1));
        }
        // The keys of the app's insurance.Result; the documents are the ticket's.
        JsonObject res = Json.obj("claimInfo", Json.str(c, "id"), "claimNo", Json.str(c, "claimNo"),
                "claimDate", Json.str(c, "claimDate"), "claimversion", Json.str(c, "claimVersion"),
                "surveyorName", Json.str(c, "surveyorName"), "surveyorMobile", Json.str(c, "surveyorMobileNo"),
                "email", Json.str(c, "surveyorEmail"), "status", Json.str(c, "status"),
                "approveamount", Json.str(c, "approvedAmount"), "approveDate", Json.str(c, "approvedDate"),
                "accidentPhotos", Json.arrOf(c, "images").deepCopy(), "inceptionDetails", inceptions,
                "registrationImage", Json.str(ins, "rcCopy"), "drivingLicenceImage", Json.str(ins, "drivingLicenseImage"),
                "claimFormImage", Json.str(ins, "claimForm"), "firCopyImage", Json.str(ins, "firCopy"));
        return Json.obj("result", res, "status", true);
    }

    private Object updateClaimById(Req r) {
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        JsonElement info = Json.parse(Json.str(in, "claimInfo"));
        String id = info != null && info.isJsonObject() ? Json.str(info.getAsJsonObject(), "claimId") : Json.str(in, "claimInfo");
        JsonObject c = claim(r, id);
        JsonObject t = ticket(r, Json.str(c, "serviceTicketId"));
        for (String k : new String[]{"claimNo", "claimDate", "surveyorName", "surveyorEmail", "status"}) {
            if (!Json.str(in, k).isEmpty()) {
                c.addProperty(k, Json.str(in, k));
            }
        }
        if (!Json.str(in, "surveyorMobile").isEmpty()) {
            c.addProperty("surveyorMobileNo", Json.str(in, "surveyorMobile"));
        }
        if (!Json.str(in, "approveamount").isEmpty()) {
            c.addProperty("approvedAmount", Json.str(in, "approveamount"));
            c.addProperty("approvedDate", Json.str(in, "approveDate"));
        }
        if (in.has("inceptions") && in.get("inceptions").isJsonArray()) {
            c.add("inceptions", in.get("inceptions").deepCopy());
        }
        JsonObject ins = Json.objOf(t, "insurance");
        for (String[] k : INSURANCE_KEYS) {
            String v = pick(in, k);
            if (v != null) {
                ins.addProperty(k[0], k[0].matches("insuranceCopy|rcCopy|firCopy|claimForm|drivingLicenseImage") ? served(v) : v);
            }
        }
        JsonElement photos = in.get("damagedPhotos");
        if (photos != null && photos.isJsonArray()) {
            for (JsonElement p : photos.getAsJsonArray()) {
                Json.arrOf(c, "images").add(served(p.getAsString()));
            }
        }
        return Json.obj("result", true, "partCount", String.valueOf(Estimates.totals(store, t).partCount));
    }

    private Object removeImage(Req r) {
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String img = "";
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getKey().toLowerCase().contains("img") || e.getKey().toLowerCase().contains("image")) {
                img = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            }
        }
        int removed = 0;
        for (JsonObject t : store.where("tickets", "workshopId", workshopId(r))) {
            for (JsonElement e : Json.arrOf(t, "claims")) {
                JsonArray imgs = Json.arrOf(e.getAsJsonObject(), "images");
                for (int i = imgs.size() - 1; i >= 0; i--) {
                    if (!img.isEmpty() && imgs.get(i).getAsString().equals(img)) {
                        imgs.remove(i);
                        removed++;
                    }
                }
            }
            JsonArray dp = Json.arrOf(t, "damagedPhotos");
            for (int i = dp.size() - 1; i >= 0; i--) {
                if (!img.isEmpty() && dp.get(i).getAsString().equals(img)) {
                    dp.remove(i);
                    removed++;
                }
            }
        }
        return removed > 0 ? "Image removed successfully" : "Image not found";
    }
}
