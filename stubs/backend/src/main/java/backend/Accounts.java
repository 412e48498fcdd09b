/*
 * Stand-in for the app's back-end: accounts and workshops. Sign-up by mobile OTP, sign-in
 * (which, as the licence server, always answers a licence window that lies in the past),
 * forgotten passwords, workshop registration and profile, app version, premium upgrade.
 * Each OTP it issues is printed to stdout: the SMS stand-in.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;

final class Accounts extends Backend {
    private final SecureRandom random = new SecureRandom();

    Accounts(Store store) {
        super(store);
    }

    @Override
    void routes(Server.Routes r) {
        r.any("api/mobileVerification/{mobileNo}/{hashkey}", this::mobileVerification);
        r.any("api/registerUser", this::registerUser);
        r.any("moblie/login", this::login);
        r.any("api/loginForIndependentMobileApp", this::loginIndependent);
        r.any("users/otpMobile", this::otpMobile);
        r.any("users/otpMobilecheck", this::otpMobileCheck);
        r.any("users/changeMobileUserPassword", this::changePassword);
        r.any("api/saveWorkshop", this::saveWorkshop);
        r.any("api/updateWorkshop", this::updateWorkshop);
        r.any("commonUtility/validateMobileNo", this::validateMobileNo);
        r.any("configdetails/currentVersion", q -> Data.json("version"));
        r.any("api/AppVersions", this::appVersions);
        r.any("api/paymentGatewayInfo", this::paymentGatewayInfo);
        r.any("api/savePaymentGatewayResponse", this::savePayment);
        r.any("api/upgradePackage/{workshopId}", this::upgradePackage);
    }

    private String otp() {
        return String.format("%04d", random.nextInt(10000));
    }

    private void sms(String mobile, String otp, String why) {
        System.out.println("SMS to " + mobile + ": " + otp + " is your OTP (" + why + ")");
        System.out.flush();
    }

    private JsonObject userByName(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        String n = name.trim();
        JsonObject u = store.first("users", "userName", n);
        return u != null ? u : store.first("users", "mobileNo", n);
    }

    /** Sign-up, step 1: an OTP for a mobile number not yet registered. */
    private Object mobileVerification(Req r) {
        String mobile = r.var("mobileNo").trim();
        if (!mobile.matches("\\d{6,15}")) {
            return Json.obj("result", "Please enter a valid mobile number", "otp", "");
        }
        if (userByName(mobile) != null) {
            return Json.obj("result", "Mobile number already registered", "otp", "");
        }
        String otp = otp();
        JsonObject pending = store.first("signupOtps", "mobileNo", mobile);
        if (pending == null) {
            pending = store.add("signupOtps", Json.obj("mobileNo", mobile));
        }
        pending.addProperty("otp", otp);
        sms(mobile, otp, "sign-up");
        return Json.obj("result", "Success", "otp", otp);
    }

    /** Sign-up, step 2: the user, once the OTP issued for the number comes back. */
    private Object registerUser(Req r) {
        JsonObject body = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        String mobile = Json.str(body, "mobileNo").trim();
        String otp = Json.str(body, "otp").trim();
        String password = Json.str(body, "password");
        JsonObject pending = store.first("signupOtps", "mobileNo", mobile);
        if (mobile.isEmpty() || password.isEmpty()) {
            return Json.obj("result", "Mobile number and password are required", "workShopId", "");
        }
        if (userByName(mobile) != null) {
            return Json.obj("result", "User already exists", "workShopId", "");
        }
        if (pending == null || !Json.str(pending, "otp").equals(otp)) {
            return Json.obj("result", "Invalid OTP", "workShopId", "");
        }
        store.remove("signupOtps", Store.id(pending));
        store.add("users", Json.obj("userName", mobile, "mobileNo", mobile, "password", password,
                "role", "WORKSHOPADMIN", "workshopId", ""));
        return Json.obj("result", "User Created Successfully!", "workShopId", "");
    }

    /** Sign-in. Issues a token; answers the role, flags and workshop with a past licence window. */
    private Object login(Req r) {
        String name = r.q("name");
        String password = r.q("password", "");
        JsonObject u = userByName(name);
        if (u == null) {
            return Json.obj("result", Json.obj("status", false));
        }
        if (!Json.str(u, "password").equals(password)) {
            return Json.obj("result", Json.obj("status", false, "message", "Invalid user"));
        }
        String token = UUID.randomUUID().toString();
        store.add("sessions", Json.obj("token", token, "userId", Store.id(u), "deviceToken", r.q("deviceToken", ""),
                "created", now()));
        JsonObject w = store.get("workshops", Json.str(u, "workshopId"));
        JsonObject res = new JsonObject();
        res.addProperty("userId", String.valueOf(Store.id(u)));
        if (w == null) {
            // Signed up, no workshop yet: the app goes on to the workshop registration.
            res.addProperty("status", false);
            return Json.obj("result", res, "token", token);
        }
        Map<String, JsonObject> s = Reference.settings(store, Store.id(w));
        Json.merge(res, Data.json("login_flags").getAsJsonObject());
        res.addProperty("role", Json.str(u, "role"));
        res.addProperty("status", true);
        res.addProperty("serviceadvisor", Store.id(u));
        res.addProperty("AssignTechnician", Json.str(s.get("Assign Technician"), "value"));
        res.addProperty("DentImageCount", Json.str(s.get("Minimum Dent Images"), "value"));
        res.addProperty("dentsenable", Json.str(s.get("Dents"), "value"));
        res.addProperty("accessoriesEnable", Json.str(s.get("Accessories"), "value"));
        res.addProperty("consumables", Json.str(s.get("Consumables Amount"), "value"));
        res.addProperty("invoicePrefix", Json.str(s.get("Prefix-AutoIncrement"), "prefix"));
        res.addProperty("prefixAutoIncrementStatus", (int) Json.num(s.get("Prefix-AutoIncrement"), "value"));
        res.addProperty("manualStatus", (int) Json.num(s.get("Manual"), "value"));
        res.addProperty("autoGenerateStatus", (int) Json.num(s.get("Auto Generate"), "value"));
        res.add("deliveredStatusId", Json.obj("id", Tickets.DELIVERED));
        res.add("checkinStatusId", Json.obj("id", Tickets.CHECKED_IN));
        res.add("workshopdetail", workshopDetail(w));
        return Json.obj("result", res, "token", token);
    }

    /**
     * The workshop as the login answers it. The licence window is the licence server's: it ended
     * yesterday, so it never holds today and the app refuses the sign-in ("License is Expired").
     */
    private JsonObject workshopDetail(JsonObject w) {
        JsonObject d = w.deepCopy();
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DATE, -1);
        Calendar from = (Calendar) to.clone();
        from.add(Calendar.DATE, -30);
        d.addProperty("FromDate", format(from.getTime(), "dd-MM-yyyy"));
        d.addProperty("ToDate", format(to.getTime(), "dd-MM-yyyy"));
        d.addProperty("license", "Expired");
        d.addProperty("versionDays", "0");
        return d;
    }

    /** The older mobile sign-in: the same user check, no licence data. */
    private Object loginIndependent(Req r) {
        JsonObject u = userByName(r.q("mobileNo"));
        if (u == null || !Json.str(u, "password").equals(r.q("password", ""))) {
            return Json.obj("result", "Invalid user", "workshopId", "");
        }
        return Json.obj("result", "success", "workshopId", Json.str(u, "workshopId"));
    }

    /** Forgotten password, step 1: an OTP to the user's registered mobile. */
    private Object otpMobile(Req r) {
        JsonObject u = userByName(r.q("username"));
        String mobile = r.q("mobile", "").trim();
        if (u == null || !Json.str(u, "mobileNo").equals(mobile)) {
            return Json.obj("result", false);
        }
        String otp = otp();
        u.addProperty("resetOtp", otp);
        sms(mobile, otp, "password reset");
        return Json.obj("result", true, "userid", Store.id(u), "otp", otp);
    }

    private Object otpMobileCheck(Req r) {
        JsonObject u = store.get("users", r.q("userid"));
        boolean ok = u != null && !Json.str(u, "resetOtp").isEmpty()
                && Json.str(u, "resetOtp").equals(r.q("otp", "").trim());
        return Json.obj("result", ok);
    }

    /** Forgotten password, last step: allowed while a reset OTP is outstanding for the user. */
    private Object changePassword(Req r) {
        JsonObject u = store.get("users", r.q("userid"));
        String password = r.q("password", "");
        if (u == null || Json.str(u, "resetOtp").isEmpty() || password.isEmpty()) {
            return Json.obj("result", false);
        }
        u.addProperty("password", password);
        u.remove("resetOtp");
        return Json.obj("result", true);
    }

    /** Workshop registration (a multipart body built by hand by the app). */
    private Object saveWorkshop(Req r) {
        JsonObject u = user(r);
        Map<String, String> f = r.fields();
        if (store.get("workshops", Json.str(u, "workshopId")) != null) {
            return Json.obj("result", false, "workShopId", Json.str(u, "workshopId"));
        }
        String name = f.getOrDefault("workshopName", "").trim();
        if (name.isEmpty()) {
            return Json.obj("result", false, "workShopId", "");
        }
        JsonObject w = Data.json("workshop_defaults").getAsJsonObject();
        applyFields(w, f);
        w.addProperty("contactNumber", f.getOrDefault("contactNumber", Json.str(u, "mobileNo")));
        // The owner's number defaults to the signed-up mobile, with the country code in front as
        // the profile screen saves it.
        if (!f.containsKey("ownerContactNumber")) {
            w.addProperty("ownerContactNumber", Json.str(Data.json("configuration").getAsJsonObject(),
                    "countryMasterPhoneCode") + Json.str(u, "mobileNo"));
        }
        w.addProperty("createdDate", now());
        store.add("workshops", w);
        saveLogo(r, w);
        u.addProperty("workshopId", Store.id(w));
        return Json.obj("result", true, "workShopId", String.valueOf(Store.id(w)));
    }

    private void applyFields(JsonObject w, Map<String, String> f) {
        String[][] map = {
                {"workshopName", "name"}, {"workshopAddress", "workshopAddress"}, {"workshopLocation", "location"},
                {"state", "state"}, {"city", "city"}, {"street", "street"}, {"gstin", "gstin"},
                {"ownerContactNumber", "ownerContactNumber"}, {"ownerName", "ownerName"},
                {"contactNumber", "contactNumber"}, {"stateCode", "stateCode"}, {"pincode", "pincode"},
                {"email", "email"}};
        for (String[] m : map) {
            if (f.containsKey(m[0])) {
                w.addProperty(m[1], f.get(m[0]).trim());
            }
        }
        w.addProperty("contactperson", Json.str(w, "ownerName"));
        w.addProperty("isGst", !Json.str(w, "gstin").isEmpty());
    }

    private void saveLogo(Req r, JsonObject w) {
        for (Req.Part p : r.parts()) {
            if (p.filename != null && p.data.length > 0) {
                JsonObject file = Documents.saveFile(store, p.filename, p.type, p.data);
                w.addProperty("logo", Documents.url(file));
                w.addProperty("logoid", Store.id(file));
            }
        }
    }

    /** Workshop profile edits (multipart, like the registration). */
    private Object updateWorkshop(Req r) {
        JsonObject w = workshop(r);
        Map<String, String> f = r.fields();
        String id = f.get("workshopId");
        if (id != null && !id.equals(String.valueOf(Store.id(w)))) {
            return Json.obj("result", false, "workShopId", String.valueOf(Store.id(w)));
        }
        applyFields(w, f);
        saveLogo(r, w);
        return Json.obj("result", true, "workShopId", String.valueOf(Store.id(w)));
    }

    /** A mobile number is valid when it has the length the country's configuration asks for. */
    private Object validateMobileNo(Req r) {
        String no = r.q("mobileNo", "").replaceAll("[\\s-]", "");
        String code = r.q("mobileCode", "").replace("+", "").trim();
        if (!code.isEmpty() && no.startsWith(code) && no.length() > 10) {
            no = no.substring(code.length());
        }
        JsonObject config = Data.json("configuration").getAsJsonObject();
        int len = (int) Json.num(config, "mobileNoMaxLength");
        return no.matches("\\d+") && (len == 0 || no.length() == len);
    }

    private Object appVersions(Req r) {
        JsonElement versions = Data.json("version");
        return Json.obj("appType", r.q("app_type", ""), "versions", versions);
    }

    private Object paymentGatewayInfo(Req r) {
        user(r);
        return Data.json("payment_gateway");
    }

    /** Keeps what the payment SDK answered for the workshop. */
    private Object savePayment(Req r) {
        JsonObject w = workshop(r);
        JsonObject p = r.json().isJsonObject() ? r.json().getAsJsonObject() : new JsonObject();
        p.addProperty("workshopId", Store.id(w));
        p.addProperty("savedAt", now());
        store.add("payments", p);
        return "Payment details saved";
    }

    /**
     * Upgrades the package only when a payment recorded for the workshop succeeded ("Ok" code)
     * for the premium amount. The payment stand-in answers unpaid, so this normally refuses.
     */
    private Object upgradePackage(Req r) {
        JsonObject w = workshop(r);
        double price = Json.num(Data.json("payment_gateway").getAsJsonObject(), "premiumAmount");
        boolean paid = false;
        for (JsonObject p : store.where("payments", "workshopId", Store.id(w))) {
            if (Json.str(p, "fcode").equalsIgnoreCase("Ok") && Json.num(p, "amt") >= price) {
                paid = true;
            }
        }
        if (!paid) {
            return Json.obj("message", "Payment not received", "status", false);
        }
        w.addProperty("packageUpgraded", true);
        w.addProperty("versionName", "Premium");
        return Json.obj("message", "Package upgraded successfully", "status", true);
    }
}
