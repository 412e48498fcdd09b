/*
 * Drives the insurance claim screens against a live back-end, behind the licence check. A helper
 * first creates an insurance job card over HTTP, carrying one part at 4000 and one labour line at
 * 800, with a policy but no claim. Each test then opens that card, moves into a claim or policy
 * screen through the activity it starts, fills the form with picks, date pickers and camera
 * captures, and saves. Finally it reads the stored record back through the API and checks that any
 * uploaded image is served. The private helpers wait for dialogs and views on the Robolectric main
 * looper before they tap anything.
 */
package apps.autorox.co.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import apps.autorox.co.AppTestBase;
import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.activities.updateinsurance1;
import apps.autorox.co.fragments.claimdetails_partsservice;
import apps.autorox.co.fragments.newclaim_partsservice;
import apps.autorox.co.utils.Constants;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The insurance claim jobs: behind the licence check an insurance job card is made over
 * HTTP as the new-job-card flow makes it, then opened as its dashboard row opens it, and each
 * claim screen is reached from the job card.
 */
public class ClaimJobsTest extends AppTestBase {

    /**
     * Each test assigns this field at its start, after the licence check has opened the hub.
     */
    private LandingActivity hub;

    // ---- helpers ----

    /**
     * An insurance job card as the new-job-card flow saves it: the vehicle and customer marked
     * insuranceClaim with an estimate of one part and one labour line, then the insurance page's policy
     * and accident (InsuranceFragment, no claim number yet).
     */
    private String insuranceJobCard(String vehicleNumber) throws Exception {
        // The workshop id is read from the static Constants value that the signed-in session set.
        String ws = Constants.workshop_id;
        // The estimate's two lines add up to 4000 + 800 = 4800. claimDetails later expects that
        // total as 4,800.00.
        String id = newJobCard(vehicleNumber, "{insuranceClaim:true,complaints:[{complaintId:'7',name:'Front bumper damage'}],lineItem:["
                + "{type:'p',partName:'Front Bumper',price:4000},{type:'s',partName:'Front Bumper',serviceName:'Bumper Fitting',price:800}]}", null);
        JsonObject policy = new JsonObject();
        policy.addProperty("insuranceComoanyName", "National Insurance");
        policy.addProperty("policyNo", "P-100");
        policy.addProperty("policyType", "Third Party");
        policy.addProperty("expDate", "Dec 31 2030");
        policy.addProperty("idvAmount", "450000");
        policy.addProperty("accidentDate", "Jan 05 2026");
        // The claim number is left empty, so the card starts with no claim. updateInsurancePolicy
        // relies on this when it expects claimInfo to stay empty.
        policy.addProperty("claimNo", "");
        policy.addProperty("driverLicenceNo", "DL-42");
        policy.addProperty("LicenceExpDate", "Dec 31 2031");
        policy.addProperty("serviceTicketId", id);
        JsonObject details = new JsonObject();
        details.add("vcustomerDetails", policy);
        details.add("vehicleDents", new JsonArray());
        // The details JSON goes through enc twice before it is put in the query string.
        api("auto/updateInsurance?insuranceDetails=" + enc(enc(details.toString())) + "&workShopId=" + ws + "&claimversion=0", "{}");
        return id;
    }

    /**
     * A claim as the new-claim screen saves it: its accident photo uploaded, then the claim form
     * with the surveyor and the photo's name.
     */
    private void newClaimSaved(String id, String photo) throws Exception {
        // A few bytes under the given file name are enough for the upload call. The file name is
        // what later links the photo to the claim.
        MultipartBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", photo, RequestBody.create(MediaType.parse("image/*"), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}))
                .build();
        // The upload has to succeed first, because the claim saved below refers to the photo only
        // by its name.
        assertTrue(call(token, "serviceAdvisor/vehiclePhotosUpload", upload).contains("Upload Successfully"));
        JsonObject claim = new JsonObject();
        claim.addProperty("claimNo", "CL-3535");
        claim.addProperty("claimDate", "Jan 07 2026");
        claim.addProperty("surveyorName", "Ravi Surveyor");
        // The mobile number is stored with its +91 prefix, and claimDetails expects the detail
        // screen to show it without that prefix.
        claim.addProperty("surveyorMno", "+91 9800022222");
        claim.addProperty("surveyorEmail", "ravi.surveyor@example.com");
        claim.addProperty("accidentDate", "Jan 05 2026");
        claim.addProperty("serviceTicketId", id);
        JsonObject details = new JsonObject();
        details.add("vcustomerDetails", claim);
        // The vehicleDents entry names the uploaded photo, so the saved claim has one accident
        // photo.
        details.add("vehicleDents", new JsonParser().parse("[{\"image\":\"" + photo + "\"}]"));
        api("auto/updateInsurance?insuranceDetails=" + enc(enc(details.toString())) + "&workShopId=" + Constants.workshop_id
                + "&claimversion=0", "{}");
    }

    private String claimIdOf(String id) throws Exception {
        // The first claimInfo entry is read. If the ticket has no claim, get(0) throws.
        return api("auto/getVehicleDetailsByMobile?serviceTicketId=" + id, null).getAsJsonObject("vehicledetails")
                .getAsJsonArray("claimInfo").get(0).getAsJsonObject().get("claimId").getAsString();
    }

    /** Whether the back-end serves the image the app puts after its address. */
    private static boolean served(String image) {
        // The call is made without a token, and any non-empty body counts as the image being
        // served.
        return !call(null, image, null).isEmpty();
    }

    /** The job card once its insurance card shows. */
    private static VehicleDetailsNewActivity insured(VehicleDetailsNewActivity card) {
        // Both cards must be shown, because the tests tap controls inside either one.
        waitFor("the job card's insurance", () -> card.findViewById(R.id.insurance_details_card).isShown()
                && card.findViewById(R.id.claim_card).isShown());
        return card;
    }

    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        // If nothing was started, the intent is null and the class check throws. Otherwise the
        // started class must match, and the activity is built from that intent through setup.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void toast(String text) {
        // String.valueOf turns a missing toast into the text "null", so the wait keeps polling
        // instead of throwing.
        waitFor("the message " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Taps the row with this label in the pop-up list showing last. */
    private static void pick(String label) {
        // The wait holds until a dialog is both present and showing, so a closed dialog from an
        // earlier step is not used.
        waitFor("the list", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.labourparts);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The position is copied into an effectively final local so the wait's lambda can
            // capture it.
            int row = i;
            // A RecyclerView only binds rows near the visible area, so each position is scrolled
            // to before its view holder is looked up.
            list.scrollToPosition(row);
            waitFor("row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            if (label.equals(((TextView) item.findViewById(R.id.spinner_text)).getText().toString())) {
                item.findViewById(R.id.parent_layout).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // This is reached only when no row carries the label.
        throw new AssertionError("no " + label + " offered");
    }

    /** Sets the date picker showing last and taps OK. */
    private static void pickDate(int year, int month, int day) {
        // The date picker must be the latest dialog and must be showing. A cast to
        // DatePickerDialog follows, so any other dialog would not work.
        waitFor("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as DatePickerDialog.updateDate takes it. For example, month 2
        // appears as Mar in the field.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The camera stand-in takes its plain picture; the drawing dialog saves it as it is. */
    private static void takePhoto(android.app.Activity activity) {
        // The capture button is pressed only once the camera screen shows it.
        waitFor("the camera", () -> activity.findViewById(R.id.capturePhoto).isShown());
        activity.findViewById(R.id.capturePhoto).performClick();
        // Only a showing dialog that has a save button counts as the drawing dialog.
        waitFor("the picture to draw on", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_save) != null);
        Dialog drawing = ShadowDialog.getLatestDialog();
        drawing.findViewById(R.id.btn_save).performClick();
        // Idling lets the save's main-thread work run before the caller waits on the upload.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out on a phone-sized screen, so that its rows are there to tap. */
    private static void layout(View view) {
        // The view is measured and laid out at exactly 1080 by 1920. This lets a detached or
        // unmeasured list create its rows, so find can walk them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The view under root that shows the text. */
    private static View find(View root, String text) {
        // contentEquals compares against the CharSequence that getText returns, so styled text
        // matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The search is depth-first in child order, and it returns the first match or null.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A fresh device holds no photos of this ticket (ids start again with each back-end). */
    private static void deletePhotosOf(String id) throws Exception {
        // The photo folder is named after the ticket id, so photos left from an earlier back-end
        // run would otherwise show under a reused id.
        Path dir = Paths.get("/sdcard/DCIM/Autorox/Car_Documents_Photos/" + id);
        if (Files.exists(dir)) {
            try (Stream<Path> all = Files.walk(dir)) {
                // Reverse order visits deeper paths first, so files are deleted before the folders
                // that hold them.
                all.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }

    private void grantCamera(android.app.Activity activity) {
        // Camera and storage permissions are granted on the application, so the capture and save
        // steps are not stopped by a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---- the jobs ----

    @Test
    public void newInsuranceClaim() throws Exception {
        hub = openHubBehindLicenceCheck();
        String id = insuranceJobCard("TS09IN3434");
        // Old photos are cleared before the card opens, so the photo counts checked later start
        // from zero.
        deletePhotosOf(id);
        VehicleDetailsNewActivity card = insured(openJobCard(hub, id, false));
        card.findViewById(R.id.newclaim).performClick();
        // The new-claim button must start newclaim_partsservice. The next helper asserts this.
        newclaim_partsservice claim = next(card, newclaim_partsservice.class);

        // The claim form, the surveyor, a document and an accident photo.
        type(claim, R.id.input_claimNo, "CL-3434");
        claim.findViewById(R.id.input_claimDate).performClick();
        // This sets month 0 on the date picker, and the claim date field reads back as Jan 07
        // 2026.
        pickDate(2026, 0, 7);
        assertEquals("Jan 07 2026", text(claim, R.id.input_claimDate));
        type(claim, R.id.input_surveyorName, "Ravi Surveyor");
        type(claim, R.id.input_surveyorMNo, "9800011111");
        type(claim, R.id.input_surveyorEmail, "ravi.surveyor@example.com");
        grantCamera(claim);
        claim.findViewById(R.id.input_registration).performClick();
        takePhoto(claim);
        // The registration document's picture must be shown before the accident photo is taken.
        waitFor("the registration's picture", () -> claim.findViewById(R.id.input_registration_image).isShown());
        claim.findViewById(R.id.input_damazed_photos).performClick();
        takePhoto(claim);
        RecyclerView photos = claim.findViewById(R.id.damazedPhotos);
        // The accident photo list must hold exactly one item, and the update control must be
        // shown, before saving.
        waitFor("the accident photo uploaded", () -> photos.getAdapter().getItemCount() == 1
                && claim.findViewById(R.id.claimdetails_update_layout).isShown());
        claim.findViewById(R.id.claimdetails_update_layout).performClick();
        toast("Saved Sucessfully");
        JsonObject saved = api("auto/getVehicleDetailsByMobile?serviceTicketId=" + id, null).getAsJsonObject("vehicledetails")
                .getAsJsonArray("claimInfo").get(0).getAsJsonObject();
        assertEquals("CL-3434", saved.get("claim").getAsString());
        assertEquals("Ravi Surveyor", saved.get("surveyorName").getAsString());
        // The number was typed without a prefix, and the back-end holds it with +91 added.
        assertEquals("+91 9800011111", saved.get("surveyorMobile").getAsString());
        // The claim id is kept so the claim can be fetched by id at the end.
        String claimId = saved.get("claimId").getAsString();

        // Parts and labour: a part's service found by search goes on the estimate.
        waitFor("the parts tab", () -> claim.findViewById(R.id.partsservicebody).isShown());
        type(claim, R.id.searchByCustomerVoice, "brake pad");
        RecyclerView found = claim.findViewById(R.id.search_items_list);
        // The search results count only once the list is shown, has an adapter and has at least
        // one item.
        waitFor("the search results", () -> found.isShown() && found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        // The results are laid out so the chip rows exist for find to reach.
        layout(found);
        View chip = find(found, "Brake Pad Replacement");
        chip.performClick();
        // The chip becoming enabled again is taken as the sign that its save has finished.
        waitFor("the part saved", () -> chip.isEnabled());
        // Clearing the search brings back the estimate's parts list.
        claim.findViewById(R.id.searchdel).performClick();
        RecyclerView lines = claim.findViewById(R.id.partsList);
        // The parts list is expected to hold exactly two rows after the added service.
        waitFor("the part on the estimate", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        layout(lines);
        // The added service shows as its part's name in upper case, not as the chip's service
        // name.
        assertTrue(find(lines, "BRAKE PAD SET FRONT") != null);
        // The quotes around the name make the check match a whole JSON string value, not part of a
        // longer name.
        assertTrue(api("vuejs/lineItem/getTotalLineItems?serviceTicketId=" + id, null).toString().contains("\"Brake Pad Replacement\""));

        // The invoice number: the workshop's prefix and next number.
        claim.findViewById(R.id.creatinvoice).performClick();
        waitFor("the invoice number form", () -> claim.findViewById(R.id.sliding_layout_invoice).isShown()
                && !text(claim, R.id.option_one_number).isEmpty());
        // The expected invoice number joins the prefix and the number the form shows.
        String invoiceNo = text(claim, R.id.option_one_prefix) + text(claim, R.id.option_one_number);
        claim.findViewById(R.id.save_invoice).performClick();
        waitFor("the invoice tab", () -> claim.findViewById(R.id.invoiceTab).isShown());
        // The back-end's generated invoice number must equal the one the form offered.
        assertEquals(invoiceNo, api("workshop/getGenerateInvoiceNoNew?serviceTicket=" + id, null)
                .getAsJsonObject("invoiceNo").get("invoiceno").getAsString());

        // The back-end holds the claim with its accident photo, which its image bucket serves.
        JsonObject held = api("serviceAdvisor/getClaimDetailsById?claimInfo=" + claimId + "&workShopId=" + Constants.workshop_id, null)
                .getAsJsonObject("result");
        assertEquals("Jan 07 2026", held.get("claimDate").getAsString());
        assertEquals("ravi.surveyor@example.com", held.get("email").getAsString());
        assertEquals(1, held.getAsJsonArray("accidentPhotos").size());
        // The stored accident photo path must resolve to a served image.
        assertTrue(served(held.getAsJsonArray("accidentPhotos").get(0).getAsString()));
    }

    @Test
    public void claimDetails() throws Exception {
        hub = openHubBehindLicenceCheck();
        String id = insuranceJobCard("TS09IN3535");
        deletePhotosOf(id);
        // The photo name is built from the ticket id, and the same name goes into the saved
        // claim's vehicleDents.
        String photo = "Autorox_0" + id + "_1_0_1.jpg";
        newClaimSaved(id, photo);
        VehicleDetailsNewActivity card = insured(openJobCard(hub, id, false));
        RecyclerView claims = card.findViewById(R.id.claim_list);
        // The card must list exactly the one claim that newClaimSaved created.
        waitFor("the claim row", () -> claims.getChildCount() == 1);
        claims.getChildAt(0).findViewById(R.id.claimview).performClick();
        claimdetails_partsservice details = next(card, claimdetails_partsservice.class);

        // The test waits until the claim number shows, which marks the detail screen's data as
        // loaded.
        waitFor("the claim", () -> "CL-3535".equals(text(details, R.id.claimdetails_claimno)));
        assertEquals("Ravi Surveyor", text(details, R.id.claimdetails_surveyorname));
        assertEquals("9800022222", text(details, R.id.claimdetails_suveyormobile));
        // A newly saved claim shows the status Applied.
        assertEquals("Applied", text(details, R.id.claimdetails_status));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.damazedPhotos)).getAdapter().getItemCount());

        // The insurer approves: status, amount and date, an inspection date and the claim form.
        details.findViewById(R.id.claimdetails_status).performClick();
        pick("Approved");
        type(details, R.id.claimdetails_approvedamount, "7500");
        details.findViewById(R.id.claimdetails_approveddate).performClick();
        pickDate(2026, 0, 12);
        details.findViewById(R.id.claimdetails_inspectiondate).performClick();
        pickDate(2026, 0, 9);
        grantCamera(details);
        details.findViewById(R.id.input_claimForm).performClick();
        takePhoto(details);
        // The claim form image must be uploaded before the update is sent.
        waitFor("the claim form uploaded", () -> details.findViewById(R.id.claimForm_uploaddone).isShown());
        details.findViewById(R.id.claimdetails_update).performClick();
        toast("Survey approval updated successfully");
        // The totals come from the estimate made in insuranceJobCard: 4000 + 800 shows as
        // 4,800.00.
        waitFor("the estimate's totals", () -> details.findViewById(R.id.partsservicebody).isShown()
                && text(details, R.id.txt_avbamount).contains("4,800.00"));

        JsonObject held = api("serviceAdvisor/getClaimDetailsById?claimInfo=" + claimIdOf(id) + "&workShopId=" + Constants.workshop_id, null)
                .getAsJsonObject("result");
        assertEquals("Approved", held.get("status").getAsString());
        assertEquals("7500", held.get("approveamount").getAsString());
        assertEquals("Jan 12 2026", held.get("approveDate").getAsString());
        // The inspection date is read from the first inceptionDetails entry.
        assertEquals("Jan 09 2026", held.getAsJsonArray("inceptionDetails").get(0).getAsJsonObject().get("inceptiondate").getAsString());
        assertTrue(served(held.get("claimFormImage").getAsString()));
        // The approval lets the work go on.
        assertEquals("Work-In Progress", api("auto/getVehicleDetailsByMobile?serviceTicketId=" + id, null)
                .getAsJsonObject("vehicledetails").getAsJsonObject("serviceTicketDetails").get("vehiclestatus").getAsString());
    }

    @Test
    public void updateInsurancePolicy() throws Exception {
        hub = openHubBehindLicenceCheck();
        String id = insuranceJobCard("TS09IN3636");
        deletePhotosOf(id);
        VehicleDetailsNewActivity card = insured(openJobCard(hub, id, false));
        // The card first shows the policy number that insuranceJobCard stored.
        assertEquals("P-100", text(card, R.id.policynovalue));

        card.findViewById(R.id.insuranceviewvalue).performClick();
        updateinsurance1 policy = next(card, updateinsurance1.class);
        // The policy form is read only after it has loaded the stored number.
        waitFor("the policy", () -> "P-100".equals(text(policy, R.id.input_policyNumber)));
        assertEquals("National Insurance", text(policy, R.id.input_InsuranceCompany));
        type(policy, R.id.input_policyNumber, "P-200");
        policy.findViewById(R.id.input_policyType).performClick();
        pick("Comprehensive");
        policy.findViewById(R.id.input_policyExpiryDate).performClick();
        // Month 2 is March, because DatePickerDialog months are zero-based.
        pickDate(2031, 2, 31);
        assertEquals("Mar 31 2031", text(policy, R.id.input_policyExpiryDate));
        grantCamera(policy);
        policy.findViewById(R.id.input_insurance_copy).performClick();
        takePhoto(policy);
        waitFor("the policy copy uploaded", () -> policy.findViewById(R.id.insurancecopy_uploaddone).isShown());
        policy.findViewById(R.id.txtSubmitAssignTech).performClick();
        toast("Saved Sucessfully");

        // After the save, the policy screen starts the job card again, and that started intent is
        // used to build the new card.
        VehicleDetailsNewActivity after = insured(jobCard(shadowOf(policy).getNextStartedActivity(), id));
        waitFor("the new policy", () -> "P-200".equals(text(after, R.id.policynovalue)));
        assertEquals("Comprehensive", text(after, R.id.policytypevalue));
        assertEquals("Mar 31 2031", text(after, R.id.expirydatevalue));
        // The job card shows the new policy copy from the back-end.
        JsonObject ticket = api("auto/getVehicleDetailsByMobile?serviceTicketId=" + id, null).getAsJsonObject("vehicledetails");
        // The stored policy copy must be served by the back-end.
        assertTrue(served(ticket.getAsJsonObject("insuranceDetails").get("insuranceCopy").getAsString()));
        // Only the policy changed: no claim was opened.
        assertEquals(0, ticket.getAsJsonArray("claimInfo").size());
    }
}
