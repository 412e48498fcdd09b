/*
 * Stand-in for the app's back-end: files the app uploads (served back under files/), the
 * translation files (i18n/ prefix), invoices (numbers from the workshop's prefix and counter),
 * the job documents as small PDFs built from the ticket's data (work order, estimate, proforma,
 * invoice), e-mail (kept and printed, the mail stand-in), short links, service history, and the
 * delivery checklist service (squidex/ prefix: token, empty response, GraphQL read, save).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.UUID;

final class Documents extends Backend {
    Documents(Store store) {
        super(store);
    }

    @Override
    void routes(Server.Routes r) {
        r.get("i18n/{lang}/{file}", this::translation);
        r.get("files/{name}", this::file);
        r.get("images/{name}", this::file);
        r.any("auto/getAutoroxInvoice", this::invoice);
        r.any("auto/updateInvoice", this::updateInvoice);
        r.any("workshop/getworkShopPrefix", this::prefix);
        r.any("workshop/getGenerateInvoiceNoNew", this::generateInvoiceNo);
        r.any("workshop/isvalidInvoiceNo", this::validInvoiceNo);
        r.any("auto/isConsumableChecked", q -> Json.obj("result", Json.bool(ticket(q), "consumablesAdded")));
        r.any("custom/workshop/generateworkorder", this::workOrderPdf);
        r.any("workshop/generateworkorder", this::workOrderPdf);
        r.any("workshop/generateWorkOrderPrint", this::workOrderPdf);
        r.any("workshop/generatePdf", this::generatePdf);
        r.any("api/printInvoice", this::printInvoice);
        r.any("documents/{ticket}/{type}", this::document);
        r.any("pdf/_pdfgen", this::pdfgen);
        r.any("workshop/pdfemail", this::pdfEmail);
        r.any("serviceAdvisor/sendWorkOrderEmail", this::workOrderEmail);
        r.any("api/getTinyUrl", this::tinyUrl);
        r.get("t/{code}", this::shortLink);
        r.any("api/serviceHistory/{vehicleNo}", this::serviceHistory);
        r.any("auto/getServiceHistory", this::serviceHistoryOfTicket);
        r.any("commonUtility/getChecklistData", this::checklistData);
        r.any("squidex/identity-server/connect/token", this::squidexToken);
        r.any("squidex/api/content/audit/checklist-response", this::emptyResponse);
        r.any("squidex/api/content/audit/graphql", this::graphql);
        r.get("squidex/checklist/{id}", this::checklistPage);
        r.post("squidex/checklist/{id}", this::checklistSubmit);
        r.any("api/saveAndUpdateChecklistResponseData", this::saveChecklist);
    }

    // ---- files ----

    /** Keeps an uploaded file; its name is unique ("<id>_<original name>"). */
    static JsonObject saveFile(Store store, String name, String type, byte[] data) {
        JsonObject f = store.add("files", new JsonObject());
        String safe = name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        f.addProperty("name", Store.id(f) + "_" + safe);
        f.addProperty("original", name == null ? "" : name);
        // The app sends its photos as "image/*": they are served as the plain type their name tells.
        String plain = type == null || type.contains("*") ? URLConnection.guessContentTypeFromName(safe) : type;
        f.addProperty("type", plain == null ? "application/octet-stream" : plain);
        f.addProperty("size", data.length);
        store.blobs.put(Json.str(f, "name"), data);
        return f;
    }

    /** The path under which a stored file is served (relative to the server's address). */
    static String url(JsonObject file) {
        return "files/" + Json.str(file, "name");
    }

    private Object file(Req r) {
        String name = r.var("name");
        // The image buckets name a file as the app did (the claim's photos): the last one kept under it.
        List<JsonObject> same = store.where("files", "original", name);
        if (store.blobs.get(name) == null && !same.isEmpty()) {
            name = Json.str(same.get(same.size() - 1), "name");
        }
        byte[] data = store.blobs.get(name);
        JsonObject f = store.first("files", "name", name);
        if (data == null || f == null) {
            throw new Server.HttpError(404, "no such file: " + name);
        }
        return new Server.Raw(data, Json.str(f, "type"));
    }

    /**
     * i18n/{lang}/translation.json, translation_java.json, custom_translation.json: one file of plain
     * English texts answers every language and name.
     */
    private Object translation(Req r) {
        String file = r.var("file");
        if (!file.matches("(translation|translation_java|custom_translation)\\.json")) {
            throw new Server.HttpError(404, "no such translation file: " + file);
        }
        String text = Data.text("i18n/translation.json");
        return new Server.Raw(text.getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    // ---- invoices ----

    private static JsonArray taxes(JsonObject it) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.arrOf(it, "taxes")) {
            JsonObject t = e.getAsJsonObject();
            out.add(Json.obj("tax", Json.str(t, "type"), "taxPercent", (int) Json.num(t, "percent"), "taxValue", Json.num(t, "value")));
        }
        return out;
    }

    private Object invoice(Req r) {
        JsonObject t = ticket(r);
        JsonObject w = workshop(r);
        Estimates.Totals tot = Estimates.totals(store, t);
        JsonArray rows = new JsonArray();
        for (JsonObject it : Estimates.items(store, t)) {
            Estimates.priced(it);
            boolean labour = Json.str(it, "type").equals("s");
            double rate = Json.num(it, "taxPercent");
            rows.add(Json.obj("id", (int) Store.id(it), "type", Json.str(it, "type"), "partName", Json.str(it, "partName"),
                    "productCode", Json.str(it, "serviceName"), "partNumber", Json.str(it, "partNumber"),
                    "partPrice", labour ? "0" : Estimates.money(Json.num(it, "price")),
                    "labourPrice", labour ? Estimates.money(Json.num(it, "price") * Json.num(it, "quantity")) : "0.00",
                    "estimatedQty", Json.num(it, "quantity"), "discount", Json.num(it, "discountValue"),
                    "hsnCode", labour ? "" : Json.str(it, "hsnCode"), "sacCode", labour ? Json.str(it, "hsnCode") : "",
                    "tax", Estimates.money(rate), "taxType", "GST", "cgstRate", Estimates.money(rate / 2), "sgstRate",
                    Estimates.money(rate / 2), "igstRate", "0.00", "total", Estimates.money(Json.num(it, "totalPriceWithTax")),
                    "isDeclined", Json.bool(it, "declined"), "isfixedPrice", Json.bool(it, "priceFixed"), "allow", true,
                    "isRepeatJob", false, "isAccurateValue", true, "taxTypesAndValues", taxes(it)));
        }
        JsonObject inv = Json.objOf(t, "invoice");
        double cgst = 0;
        for (Map.Entry<String, Double> e : tot.taxes.entrySet()) {
            cgst += e.getValue();
        }
        JsonObject wd = Json.obj("invoiceNo", Json.str(inv, "invoiceNo"), "date", Json.str(inv, "invoiceDate").isEmpty()
                        ? today("dd-MM-yyyy") : Json.str(inv, "invoiceDate"), "estDateTime", Json.str(t, "arrivalDate"),
                "status", Json.str(t, "status"), "email", Json.str(t, "email"), "isGst", !Json.str(w, "gstin").isEmpty(),
                "totalRate", Estimates.money(tot.parts), "totalLaborCharge", Estimates.money(tot.labour),
                "totalTax", Estimates.money(tot.tax), "totalGross", Estimates.money(tot.grand),
                "CGST", Estimates.money(cgst / 2), "SGST", Estimates.money(cgst / 2),
                "totalMinAmnt", Estimates.money(tot.grand - tot.paid), "paidAmountForMyAX", Estimates.money(tot.paid),
                "balanceAmountForMyAX", Estimates.money(tot.grand - tot.paid));
        return Json.obj("result", Json.obj("isInsurance", Json.bool(t, "isInsurance"), "taxType", "GST",
                // The extra tax row (a cess over GST, as getPartLabourTotal's cessValue): none here.
                "totalTaxValue", 0.0, "isTaxApplicableView", false, "workShopDetails", wd,
                "priceDetails", Json.arr(rows)));
    }

    /** HSN/SAC code and tax rate of an invoice line (orderDetails: [{hsncode, partName, serviceName, type, rate}]). */
    private Object updateInvoice(Req r) {
        JsonObject t = ticket(r);
        String raw = r.q("orderDetails", "");
        JsonElement e = Json.parse(raw);
        if (e == null) {
            e = Json.parse(URLDecoder.decode(raw, StandardCharsets.UTF_8));
        }
        int n = 0;
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                for (JsonObject it : Estimates.items(store, t)) {
                    if (Json.str(it, "type").equalsIgnoreCase(Json.str(o, "type"))
                            && Json.str(it, "partName").equalsIgnoreCase(Json.str(o, "partName"))
                            && (Json.str(o, "serviceName").isEmpty() || Json.str(it, "serviceName").equalsIgnoreCase(Json.str(o, "serviceName")))) {
                        it.addProperty("hsnCode", Json.str(o, "hsncode"));
                        if (!Json.str(o, "rate").isEmpty()) {
                            it.add("taxes", Json.arr(Json.obj("type", "GST", "percent", Json.num(Json.str(o, "rate")))));
                        }
                        n++;
                    }
                }
            }
        }
        return Json.obj("result", n > 0 ? "Invoice updated successfully" : "No matching line", "status", String.valueOf(n > 0));
    }

    private Object prefix(Req r) {
        JsonObject t = ticket(r);
        long ws = (long) Json.num(t, "workshopId");
        JsonObject s = Reference.settings(store, ws).get("Prefix-AutoIncrement");
        return Json.obj("result", Json.obj("prefix", Json.str(s, "prefix"), "prefixno", String.valueOf(nextInvoiceNumber(ws))));
    }

    private long nextInvoiceNumber(long ws) {
        JsonObject c = store.first("invoiceCounters", "workshopId", ws);
        return c == null ? 1 : (long) Json.num(c, "last") + 1;
    }

    private boolean invoiceNoTaken(long ws, String no, JsonObject except) {
        for (JsonObject o : store.where("tickets", "workshopId", ws)) {
            if (o != except && Json.str(Json.objOf(o, "invoice"), "invoiceNo").equalsIgnoreCase(no)) {
                return true;
            }
        }
        return false;
    }

    /** Gives the ticket its invoice number (typed, or prefix + the workshop's next number). */
    private Object generateInvoiceNo(Req r) {
        JsonObject t = ticket(r);
        long ws = (long) Json.num(t, "workshopId");
        JsonObject inv = Json.objOf(t, "invoice");
        boolean now = false;
        String msg;
        if (Json.str(inv, "invoiceNo").isEmpty()) {
            String typed = r.q("invoiceNo", "").trim();
            String no;
            if (!typed.isEmpty()) {
                if (invoiceNoTaken(ws, typed, t)) {
                    return Json.obj("invoiceNo", Json.obj("msg", "Invoice Number already exists", "code", "409",
                            "isInvoiceGeneratedNow", false, "suggestionlist", new JsonArray()));
                }
                no = typed;
            } else {
                String prefix = r.q("prefix", "").isEmpty()
                        ? Json.str(Reference.settings(store, ws).get("Prefix-AutoIncrement"), "prefix") : r.q("prefix");
                if (Reference.setting(store, ws, "Auto Generate").equals("1")) {
                    prefix = "";
                }
                long n = nextInvoiceNumber(ws);
                JsonObject c = store.first("invoiceCounters", "workshopId", ws);
                if (c == null) {
                    c = store.add("invoiceCounters", Json.obj("workshopId", ws));
                }
                c.addProperty("last", n);
                no = prefix + n;
            }
            Estimates.Totals tot = Estimates.totals(store, t);
            inv.addProperty("invoiceNo", no);
            inv.addProperty("invoiceDate", today("dd-MM-yyyy"));
            inv.addProperty("amount", r.q("amount") != null && Json.num(r.q("amount")) > 0 ? Json.num(r.q("amount")) : tot.grand);
            now = true;
            msg = "Invoice generated successfully";
            String s = Json.str(t, "status");
            if (s.equals(Tickets.READY) || s.equals(Tickets.WIP) || s.equals(Tickets.ESTIMATE) || s.equals(Tickets.SPARES)) {
                Tickets.setStatus(t, Tickets.INVOICE);
            }
        } else {
            msg = "Invoice already generated";
        }
        return Json.obj("checklistOfferFilter", "", "invoiceNo", Json.obj("invoiceno", Json.str(inv, "invoiceNo"),
                "invoicedate", Json.str(inv, "invoiceDate"), "invoicedateNew", Json.str(inv, "invoiceDate"), "msg", msg,
                "code", "200", "isInvoiceGeneratedNow", now, "incrementInId", (int) nextInvoiceNumber(ws) - 1,
                "tabAbbr", "INV", "suggestionlist", new JsonArray()));
    }

    private Object validInvoiceNo(Req r) {
        JsonObject t = ticket(r);
        String no = Json.str(Json.objOf(t, "invoice"), "invoiceNo");
        boolean ok = no.isEmpty() || !invoiceNoTaken((long) Json.num(t, "workshopId"), no, t);
        return Json.obj("status", ok, "result", ok ? "valid" : "Invoice Number already exists");
    }

    // ---- PDFs ----

    private static final String[] KINDS = {"workorder", "estimate", "proforma", "invoice", "insurance"};

    private static String title(String type) {
        String t = type == null ? "" : type.toLowerCase();
        if (t.contains("work")) {
            return "Work Order";
        }
        if (t.contains("proforma")) {
            return "Proforma Invoice";
        }
        if (t.contains("ins")) {
            return "Insurance Invoice";
        }
        if (t.contains("est")) {
            return "Estimate";
        }
        return "Invoice";
    }

    /** The lines of a job document, from what the ticket holds. */
    List<String> documentLines(JsonObject t, String type) {
        JsonObject w = store.get("workshops", Json.str(t, "workshopId"));
        Estimates.Totals tot = Estimates.totals(store, t);
        List<String> lines = new ArrayList<>();
        lines.add(Json.str(w, "name") + " - " + title(type));
        lines.add(Json.str(w, "workshopAddress") + ", " + Json.str(w, "city") + " " + Json.str(w, "pincode"));
        if (!Json.str(w, "gstin").isEmpty()) {
            lines.add("GSTIN: " + Json.str(w, "gstin"));
        }
        lines.add("");
        lines.add("Job card: " + Json.str(t, "jobcardno") + "   Date: " + Json.str(t, "arrivalDate"));
        JsonObject inv = Json.objOf(t, "invoice");
        if (!Json.str(inv, "invoiceNo").isEmpty() && !title(type).equals("Work Order")) {
            lines.add("Invoice no: " + Json.str(inv, "invoiceNo") + "   Invoice date: " + Json.str(inv, "invoiceDate"));
        }
        lines.add("Vehicle: " + Json.str(t, "vehicleNumber") + "  " + Json.str(t, "make") + " " + Json.str(t, "model") + " "
                + Json.str(t, "variant") + " " + Json.str(t, "year") + " " + Json.str(t, "fuel"));
        lines.add("Customer: " + Json.str(t, "customerName") + "  " + Json.str(t, "mobileNo") + "  " + Json.str(t, "email"));
        lines.add("Odometer: " + Json.str(t, "odometer") + "   Delivery: " + Json.str(t, "deliveryDate"));
        lines.add("");
        if (title(type).equals("Work Order")) {
            lines.add("Complaints:");
            for (JsonElement e : Json.arrOf(t, "complaints")) {
                lines.add("  - " + Json.str(e.getAsJsonObject(), "customervoice"));
            }
            lines.add("");
        }
        lines.add(String.format("%-4s %-38s %6s %10s %10s", "#", "Item", "Qty", "Rate", "Amount"));
        int i = 0;
        for (JsonObject it : Estimates.items(store, t)) {
            if (Json.bool(it, "declined")) {
                continue;
            }
            Estimates.priced(it);
            String name = Json.str(it, "type").equals("s") ? Json.str(it, "partName") + " - " + Json.str(it, "serviceName")
                    : Json.str(it, "partName");
            if (name.length() > 38) {
                name = name.substring(0, 38);
            }
            lines.add(String.format("%-4d %-38s %6s %10s %10s", ++i, name, Json.str(it, "quantity"),
                    Estimates.money(Json.num(it, "price")), Estimates.money(Json.num(it, "totalPriceWithTax"))));
        }
        lines.add("");
        lines.add("Parts: " + Estimates.money(tot.parts) + "   Labour: " + Estimates.money(tot.labour)
                + "   Discount: " + Estimates.money(tot.discount));
        for (Map.Entry<String, Double> e : tot.taxes.entrySet()) {
            lines.add(e.getKey() + ": " + Estimates.money(e.getValue()));
        }
        lines.add("Grand total: " + Estimates.money(tot.grand) + "   Paid: " + Estimates.money(tot.paid)
                + "   Balance: " + Estimates.money(tot.grand - tot.paid));
        return lines;
    }

    /** A small valid PDF (one or more A4 pages of Courier text). */
    static byte[] pdf(List<String> lines) {
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < Math.max(1, lines.size()); i += 60) {
            pages.add(lines.subList(i, Math.min(lines.size(), i + 60)));
        }
        List<String> objects = new ArrayList<>();
        int n = pages.size();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < n; p++) {
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>");
        for (int p = 0; p < n; p++) {
            StringBuilder s = new StringBuilder("BT /F1 9 Tf 40 800 Td 12 TL\n");
            for (String l : pages.get(p)) {
                String ascii = l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
                s.append('(').append(ascii).append(") Tj T*\n");
            }
            s.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + s.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + s + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) {
            x.append(String.format("%010d 00000 n \n", off));
        }
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    private Server.Raw pdfOf(JsonObject t, String type) {
        return new Server.Raw(pdf(documentLines(t, type)), "application/pdf");
    }

    /** The work order; the no-token download (custom/ prefix) is checked against the workshop id. */
    private Object workOrderPdf(Req r) {
        JsonObject t;
        if (r.token() == null) {
            t = store.get("tickets", r.ticket());
            if (t == null || !Json.str(t, "workshopId").equals(r.q("workShopId", ""))) {
                throw new Server.HttpError(404, "no such service ticket");
            }
        } else {
            t = ticket(r);
        }
        return pdfOf(t, "workorder");
    }

    /**
     * The address of a job document of the ticket (answered as ExampleString's result); without a
     * token (the invoice screen downloads it) the document itself.
     */
    private Object generatePdf(Req r) {
        if (r.token() == null) {
            JsonObject doc = store.get("tickets", r.ticket());
            if (doc == null) {
                throw new Server.HttpError(404, "no such service ticket");
            }
            return pdfOf(doc, docKind(r.q("type", "invoice")));
        }
        JsonObject t = ticket(r);
        return Json.obj("result", r.base + "documents/" + Store.id(t) + "/" + docKind(r.q("type", "invoice")), "status", "true");
    }

    private static String docKind(String type) {
        String t = title(type);
        return t.equals("Work Order") ? "workorder" : t.equals("Proforma Invoice") ? "proforma"
                : t.equals("Insurance Invoice") ? "insurance" : t.equals("Estimate") ? "estimate" : "invoice";
    }

    /** Opened in the browser by the job card's print, so it is served without a token too. */
    private Object printInvoice(Req r) {
        JsonObject t = r.token() == null ? store.get("tickets", r.q("serviceticket")) : ticket(r, r.q("serviceticket"));
        if (t == null) {
            throw new Server.HttpError(404, "no such service ticket");
        }
        if (r.q("isDownload") != null || title(r.q("type", "")).equals("Work Order")) {
            return pdfOf(t, r.q("type", "invoice"));
        }
        // The print page: the job card's download loads it in a WebView, reads $("#invoicePrint").html()
        // and sends that to _pdfgen.
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset='utf-8'><script>window.$=function(s)"
                + "{var e=document.querySelector(s);return{html:function(){return e?e.innerHTML:null;}};};</script></head>"
                + "<body><div id='invoicePrint'>");
        for (String line : documentLines(t, r.q("type", "invoice"))) {
            h.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        }
        h.append("</div></body></html>");
        return new Server.Raw(h.toString().getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    /** documents/{ticket}/{type}: what generatePdf and short links point to. */
    private Object document(Req r) {
        JsonObject t = store.get("tickets", r.var("ticket"));
        String kind = r.var("type").replace(".pdf", "");
        boolean known = false;
        for (String k : KINDS) {
            known |= k.equals(kind);
        }
        if (t == null || !known) {
            throw new Server.HttpError(404, "no such document");
        }
        return pdfOf(t, kind);
    }

    /** HTML to PDF: the text of the page (tags dropped) set as lines. */
    private Object pdfgen(Req r) {
        String html = r.q("html", "");
        String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", " ")
                .replaceAll("(?i)<br\\s*/?>|</(p|div|tr|h\\d|li)>", "\n").replaceAll("<[^>]+>", " ")
                .replace("&nbsp;", " ").replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">");
        List<String> lines = new ArrayList<>();
        for (String l : text.split("\n")) {
            String s = l.replaceAll("\\s+", " ").trim();
            while (s.length() > 90) {
                lines.add(s.substring(0, 90));
                s = s.substring(90);
            }
            if (!s.isEmpty()) {
                lines.add(s);
            }
        }
        return new Server.Raw(pdf(lines), "application/pdf");
    }

    // ---- mail and links ----

    /** Keeps the mail and prints it (the mail stand-in). */
    static void mail(Store store, String to, String subject, String body) {
        store.add("mails", Json.obj("to", to, "subject", subject, "body", body, "date", now()));
        System.out.println("MAIL to " + to + ": " + subject);
        System.out.flush();
    }

    private static boolean email(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private Object pdfEmail(Req r) {
        JsonObject t = ticket(r);
        String to = r.q("emailId", "").trim();
        if (!email(to)) {
            return Json.obj("result", "Email has not sent", "status", false);
        }
        if (Json.str(t, "email").isEmpty()) {
            t.addProperty("email", to);
        }
        String kind = r.q("invoiceName", r.q("status", "invoice"));
        mail(store, to, title(kind) + " " + Json.str(t, "jobcardno"), String.join("\n", documentLines(t, kind)));
        return Json.obj("result", "Email has been sent Succesfully", "status", true);
    }

    private Object workOrderEmail(Req r) {
        JsonObject t = ticket(r);
        String to = r.q("email", "").trim();
        if (!email(to)) {
            return Json.obj("result", "false", "status", "false");
        }
        if (Json.str(t, "email").isEmpty()) {
            t.addProperty("email", to);
        }
        mail(store, to, "Work Order " + Json.str(t, "jobcardno"), String.join("\n", documentLines(t, "workorder")));
        // The job card reads result "true" as sent.
        return Json.obj("result", "true", "status", "true");
    }

    private Object tinyUrl(Req r) {
        JsonObject t = ticket(r);
        String kind = docKind(r.q("type", "invoice"));
        String target = "documents/" + Store.id(t) + "/" + kind;
        JsonObject link = store.first("links", "target", target);
        if (link == null) {
            link = store.add("links", Json.obj("target", target, "code", UUID.randomUUID().toString().substring(0, 8)));
        }
        return Json.obj("tinyUrl", r.base + "t/" + Json.str(link, "code"));
    }

    private Object shortLink(Req r) {
        JsonObject link = store.first("links", "code", r.var("code"));
        if (link == null) {
            throw new Server.HttpError(404, "no such link");
        }
        String[] p = Json.str(link, "target").split("/");
        return pdfOf(store.get("tickets", p[1]), p[2]);
    }

    // ---- service history ----

    private JsonObject historyRow(JsonObject t) {
        JsonObject w = store.get("workshops", Json.str(t, "workshopId"));
        Estimates.Totals tot = Estimates.totals(store, t);
        JsonObject inv = Json.objOf(t, "invoice");
        JsonArray lines = new JsonArray();
        for (JsonObject it : Estimates.items(store, t)) {
            if (!Json.bool(it, "declined")) {
                JsonObject o = Estimates.priced(it).deepCopy();
                o.remove("ticketId");
                lines.add(o);
            }
        }
        return Json.obj("jobcardNo", Json.str(t, "jobcardno"), "invoiceNo", Json.str(inv, "invoiceNo"),
                "ticketType", Json.bool(t, "isInsurance") ? "Insurance" : "Service", "vehicleNo", Json.str(t, "vehicleNumber"),
                "jobcardDate", Json.str(t, "arrivalDate"), "workshopName", Json.str(w, "name"), "location", Json.str(w, "location"),
                "paid", Json.round2(tot.paid), "dueAmount", Json.round2(tot.grand - tot.paid),
                "odoMeterInOut", Json.str(t, "odometer") + " / " + Json.str(t, "odometerOut"),
                "serviceAdvisor", Json.str(store.get("users", Json.str(t, "serviceAdvisor")), "userName"),
                "lineItemList", lines, "grandTotal", tot.grand, "invoiceAmount", Json.num(inv, "amount"), "itemsCount", lines.size(),
                "date", Json.str(t, "arrivalDate"), "invoiceNumber", Json.str(inv, "invoiceNo"), "invoiceTotal",
                Estimates.money(Json.num(inv, "amount")), "odometerReading", Json.str(t, "odometer"), "lineItems", lines,
                "servicePackage", "");
    }

    private Object serviceHistory(Req r) {
        String no = r.var("vehicleNo").toUpperCase().replaceAll("\\s+", "");
        JsonArray services = new JsonArray();
        JsonObject last = null;
        for (JsonObject t : store.where("tickets", "workshopId", workshopId(r))) {
            if (Json.str(t, "vehicleNumber").equals(no)) {
                services.add(historyRow(t));
                last = t;
            }
        }
        JsonObject out = last == null ? Json.obj("vehicleNo", no) : historyRow(last);
        out.add("services", services);
        return out;
    }

    private Object serviceHistoryOfTicket(Req r) {
        JsonObject t = ticket(r);
        JsonArray out = new JsonArray();
        for (JsonObject o : store.where("tickets", "workshopId", Json.str(t, "workshopId"))) {
            if (Json.str(o, "vehicleNumber").equals(Json.str(t, "vehicleNumber"))) {
                out.add(historyRow(o));
            }
        }
        return out;
    }

    // ---- delivery checklist (squidex/ prefix) ----

    private Object checklistData(Req r) {
        JsonObject t = ticket(r);
        JsonObject c = Data.json("checklist").getAsJsonObject();
        JsonObject resp = store.first("checklistResponses", "ticketId", Store.id(t));
        return Json.obj("checklistId", Json.str(c, "checklistId"), "checklistResponseId", resp == null ? "" : Json.str(resp, "uid"),
                "checklist_Url", r.base + "squidex/checklist/", "squidex_client_id", Json.str(c, "squidexClientId"),
                "squidex_client_secret", Json.str(c, "squidexClientSecret"), "checklistOfferFilter", "serviceTicket-" + Store.id(t));
    }

    private Object squidexToken(Req r) {
        JsonObject c = Data.json("checklist").getAsJsonObject();
        // Only client_id and client_secret are compared here, and grant_type is never read, unlike
        // Squidex's identity server, which also requires the client-credentials grant type before
        // it issues a token.
        if (!Json.str(c, "squidexClientId").equals(r.q("client_id", "")) || !Json.str(c, "squidexClientSecret").equals(r.q("client_secret", ""))) {
            throw new Server.HttpError(400, "invalid_client");
        }
        String token = UUID.randomUUID().toString();
        store.add("squidexTokens", Json.obj("token", token));
        return Json.obj("access_token", token, "token_type", "Bearer", "expires_in", 3600, "scope", r.q("scope", "squidex-api"));
    }

    private void squidexAuth(Req r) {
        String t = r.token();
        if (t == null || store.first("squidexTokens", "token", t) == null) {
            throw new Server.HttpError(401, "invalid token");
        }
    }

    private static JsonObject iv(Object v) {
        return Json.obj("iv", v);
    }

    private JsonObject responseContent(JsonObject resp) {
        return Json.obj("id", Json.str(resp, "uid"), "created", Json.str(resp, "created"), "lastModified", Json.str(resp, "modified"),
                "data", Json.obj("checklistRef", iv(Json.arr(Json.str(resp, "checklistId"))),
                        "responses", iv(resp.getAsJsonArray("responses")), "searchTag", iv(Json.str(resp, "searchTag")),
                        "isSubmitted", iv(Json.bool(resp, "isSubmitted"))),
                "_links", Json.obj("self", Json.obj("href", "api/content/audit/checklist-response/" + Json.str(resp, "uid"), "method", "GET")));
    }

    /** An empty checklist response (the app's ChecklistRequest; searchTag names the ticket). */
    private Object emptyResponse(Req r) {
        squidexAuth(r);
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String tag = Json.str(Json.objOf(in, "searchTag"), "iv");
        JsonObject ticket = null;
        for (String part : tag.split("[^0-9]+")) {
            if (!part.isEmpty() && ticket == null) {
                ticket = store.get("tickets", part);
            }
        }
        JsonObject resp = store.add("checklistResponses", Json.obj("uid", UUID.randomUUID().toString(),
                "ticketId", ticket == null ? 0 : Store.id(ticket), "searchTag", tag,
                "checklistId", Data.json("checklist").getAsJsonObject().get("checklistId").getAsString(),
                "responses", new JsonArray(), "isSubmitted", false, "created", now(), "modified", now()));
        return responseContent(resp);
    }

    private Object graphql(Req r) {
        squidexAuth(r);
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String query = Json.str(in, "query");
        // Only the first id in the query text is read, and the rest of the GraphQL query is
        // ignored, so the answer below always has the same fields. Squidex runs the query and
        // returns just the fields it selects.
        Matcher m = Pattern.compile("id:\\s*\\\\?\"([^\"\\\\]+)").matcher(query);
        JsonObject resp = m.find() ? store.first("checklistResponses", "uid", m.group(1)) : null;
        if (resp == null) {
            return Json.obj("data", Json.obj("findChecklistResponseContent", null));
        }
        JsonArray responses = new JsonArray();
        for (JsonElement e : resp.getAsJsonArray("responses")) {
            JsonObject a = e.getAsJsonObject();
            responses.add(Json.obj("questionRef", Json.arr(Json.obj("id", Json.str(a, "questionId"),
                    "data", Json.obj("questionText", Json.obj("en", Json.str(a, "questionText"), "ar", Json.str(a, "questionText"))))),
                    "comments", Json.str(a, "comments"), "responseText", Json.str(a, "responseText"),
                    "responseCategory", Json.str(a, "responseCategory"), "responseIndex", Json.num(a, "responseIndex")));
        }
        return Json.obj("data", Json.obj("findChecklistResponseContent", Json.obj("flatData", Json.obj(
                "checklistRef", Json.arr(Json.obj("id", Json.str(resp, "checklistId"))), "isSubmitted", Json.bool(resp, "isSubmitted"),
                "responses", responses))));
    }

    /** The page the app shows in its iframe: the checklist questions as a form. */
    private Object checklistPage(Req r) {
        JsonObject resp = store.first("checklistResponses", "uid", r.var("id"));
        if (resp == null) {
            throw new Server.HttpError(404, "no such checklist response");
        }
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset='utf-8'><title>Delivery checklist</title></head><body>");
        h.append("<h3>Delivery checklist</h3><form method='post'>");
        int i = 0;
        for (JsonElement q : Data.json("checklist").getAsJsonObject().getAsJsonArray("questions")) {
            i++;
            h.append("<p>").append(q.getAsString().replace("<", "&lt;")).append("<br>")
                    .append("<label><input type='radio' name='q").append(i).append("' value='Yes'>Yes</label> ")
                    .append("<label><input type='radio' name='q").append(i).append("' value='No'>No</label> ")
                    .append("<input name='c").append(i).append("' placeholder='Comments'></p>");
        }
        h.append(Json.bool(resp, "isSubmitted") ? "<p>Submitted.</p>" : "<button type='submit'>Submit</button>");
        h.append("</form></body></html>");
        return new Server.Raw(h.toString().getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    private Object checklistSubmit(Req r) {
        JsonObject resp = store.first("checklistResponses", "uid", r.var("id"));
        if (resp == null) {
            throw new Server.HttpError(404, "no such checklist response");
        }
        JsonArray answers = new JsonArray();
        int i = 0;
        for (JsonElement q : Data.json("checklist").getAsJsonObject().getAsJsonArray("questions")) {
            i++;
            answers.add(Json.obj("questionId", "q" + i, "questionText", q.getAsString(), "responseText", r.q("q" + i, ""),
                    "responseCategory", "Yes".equals(r.q("q" + i)) ? "positive" : "negative", "comments", r.q("c" + i, ""),
                    "responseIndex", i));
        }
        resp.add("responses", answers);
        resp.addProperty("isSubmitted", true);
        resp.addProperty("modified", now());
        return checklistPage(r);
    }

    /** The app's copy of the submitted answers, kept with the ticket. */
    private Object saveChecklist(Req r) {
        JsonObject in = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        JsonObject t = ticket(r, Json.str(in, "serviceTicketId"));
        JsonObject resp = store.first("checklistResponses", "uid", Json.str(in, "responseId"));
        if (resp != null && in.has("responseData") && in.get("responseData").isJsonArray()) {
            JsonArray answers = new JsonArray();
            for (JsonElement e : in.getAsJsonArray("responseData")) {
                JsonObject a = e.getAsJsonObject();
                JsonArray ref = Json.arrOf(a, "questionRef");
                answers.add(Json.obj("questionId", ref.size() > 0 ? ref.get(0).getAsString() : "", "questionText",
                        Json.str(a, "questionText"), "responseText", Json.str(a, "responseText"), "responseCategory",
                        Json.str(a, "responseCategory"), "comments", Json.str(a, "comments"), "responseIndex", Json.num(a, "responseIndex")));
            }
            resp.add("responses", answers);
        }
        t.add("checklist", in);
        return "Checklist saved successfully";
    }
}
