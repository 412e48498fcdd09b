/*
 * Robolectric tests that drive the job-card screen end to end against a live back end. Each test
 * first calls openHub to open the landing hub, then creates a job card over HTTP, opens it from
 * the hub, taps its views, and checks both what the screen shows and what the server then holds.
 * The hub field is the one piece of shared state, and openHub must set it before any card is
 * opened. Selections in the app's pop-up lists all go through popupRows, which reads the most
 * recently shown dialog.
 */
package apps.autorox.co.jobcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import apps.autorox.co.AppTestBase;
import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.fragments.AddComplaintsActivity;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The job card: behind the licence check a job card is made over HTTP as the new-job-card
 * flow makes it, then opened as its dashboard row opens it (LandingActivity.onRowItemClicked).
 */
public class JobCardJobsTest extends AppTestBase {

    /**
     * Set by openHub at the start of each test; every openJobCard call opens its card from this
     * hub.
     */
    private LandingActivity hub;

    // ---- helpers ----

    /** The job card the jobs work on: a complaint, and an estimate of one part and one labour line. */
    private static final String BRAKES = "{complaints:[{complaintId:'7',name:'Brake noise'}],"
            + "lineItem:[{type:'p',partName:'Brake Pad',price:1000},{type:'s',serviceName:'Brake Service',price:500}]}";

    /** The ticket as the job card's own load answers it (getVehicleDetailsByMobile). */
    private JsonObject ticket(String id) {
        // Returns only the "vehicledetails" object of the response; tests read
        // serviceTicketDetails, dents, customervoice and CardList from it.
        return api("auto/getVehicleDetailsByMobile?serviceTicketId=" + id, null).getAsJsonObject("vehicledetails");
    }

    /** The hub behind the licence check; without a pincode the workshop's profile is incomplete (as after a web sign-up). */
    private void openHub(boolean withPincode) throws Exception {
        // With a pincode, the default account is used as it stands.
        if (withPincode) {
            hub = openHubBehindLicenceCheck();
            return;
        }
        // A fresh account has its pincode blanked through an updateWorkshop form post before the
        // hub opens, so the app loads a profile that lacks it.
        String user = newWorkshopAccount();
        call(token, "api/updateWorkshop", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("pincode", "").build());
        hub = openHubBehindLicenceCheck(user);
    }

    /**
     * Dispatches only an ACTION_DOWN at (1,1), with no matching UP; the tests use it on dropdown
     * views that open their list on a touch rather than on a click.
     */
    private static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** The labels of the pop-up list showing last (documents, states, payment modes); the row named click is tapped. */
    private static List<String> popupRows(String click) {
        // The row count comes from the adapter, and each position is scrolled to before it is
        // read, because a RecyclerView binds view holders only for rows on screen.
        waitFor("the list", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.labourparts);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Captured in a final copy because the lambda below cannot use the changing loop
            // index.
            int row = i;
            list.scrollToPosition(i);
            waitFor("row " + i, () -> list.findViewHolderForAdapterPosition(row) != null);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            seen.add(text(item, R.id.spinner_text));
            // Stops at the first row whose label equals click, so the returned list holds only the
            // labels up to and including the tapped one.
            if (seen.get(i).equals(click)) {
                item.findViewById(R.id.parent_layout).performClick();
                // Drains the main looper so the work posted by the click has run before the caller
                // goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return seen;
            }
        }
        // When click is null every row is read and the assertion holds; for example,
        // popupRows(null) after the print button returns all five document names. A named row that
        // is not found fails here and lists the labels that were seen.
        assertTrue("no " + click + " in " + seen, click == null);
        return seen;
    }

    /**
     * Selection only: the labels popupRows collects are dropped.
     */
    private static void pick(String label) {
        popupRows(label);
    }

    /**
     * Share and view actions arrive wrapped in a chooser; this checks the wrapper and returns the
     * inner intent, which carries the document's URL or text.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    // ---- the jobs ----

    @Test
    public void viewServiceTicket() throws Exception {
        openHub(true);
        String id = newJobCard("TS09AB1234", BRAKES, "6");
        // Records a 300 advance before the card opens, so the card shows "₹300".
        api("auto/saveAdvancePayments?serviceTicket=" + id + "&date=2026-01-05&amount=300", null);
        // The insurance JSON is URL-encoded into the query. The insurer and policy number set here
        // are checked on the card, along with the "Insurance Approval Pending" bar.
        api("auto/updateInsurance?insuranceDetails=" + enc("{\"vcustomerDetails\":{\"serviceTicketId\":\"" + id
                + "\",\"insuranceName\":\"United India\",\"policyNumber\":\"P-778\"}}"), "{}");
        VehicleDetailsNewActivity card = openJobCard(hub, id, false);

        // The vehicle line begins with the plate, followed by " / JC-" and the job card number.
        assertTrue(text(card, R.id.vehicleno).startsWith("TS09AB1234 / JC-"));
        assertEquals("Anil Kumar", text(card, R.id.ownername));
        assertEquals("91 9876543210", text(card, R.id.vehcontactno));
        RecyclerView complaints = card.findViewById(R.id.complint_list);
        // The complaint saved as "Brake noise" is shown title-cased.
        assertEquals("Brake Noise", text(complaints.getChildAt(0), R.id.complaint));
        // The estimate splits into parts (1000) and labour (500); with a zero discount the total
        // is 1,000 + 500 = 1,500.
        assertEquals("₹1,000.00", text(card, R.id.estimate_parts));
        assertEquals("₹500.00", text(card, R.id.estimate_labour));
        assertEquals("₹0.00", text(card, R.id.discount));
        // The total is waited for rather than read at once, unlike the amounts above it.
        waitFor("the totals", () -> "₹1,500.00".equals(text(card, R.id.estimate_totaltext)));
        RecyclerView statuses = card.findViewById(R.id.vehicle_status_list);
        assertEquals(7, statuses.getAdapter().getItemCount());
        assertEquals("₹300", text(card, R.id.advanceamount));
        card.findViewById(R.id.acessories_layout).performClick();
        waitFor("the accessories", () -> ((RecyclerView) card.findViewById(R.id.accessorieslist)).getChildCount() >= 3);
        // each label shows once on the loaded card: the loading placeholder's copies went with it
        for (String label : Arrays.asList("Vehicle Status", "Date of Delivery:", "Next Service", "Complaints/Customer Voice",
                "Add Parts/Labour", "Accessories and Contents", "Parts", "Labour", "Discount", "Total",
                "Parts Pending", "Print Job Card")) {
            // findViewsWithText matches any view whose text contains the label, ignoring case. The
            // filter keeps only shown views whose trimmed text equals it exactly: "Parts" would
            // otherwise also match "Parts Pending" and "Add Parts/Labour".
            ArrayList<View> shown = new ArrayList<>();
            card.getWindow().getDecorView().findViewsWithText(shown, label, View.FIND_VIEWS_WITH_TEXT);
            shown.removeIf(v -> !v.isShown() || !label.equals(((TextView) v).getText().toString().trim()));
            assertEquals(label, 1, shown.size());
        }
        assertEquals("United India", text(card, R.id.companynamevalue));
        assertEquals("P-778", text(card, R.id.policynovalue));
        // insured, no claim approved yet: the action bar waits for the insurer
        assertEquals(View.VISIBLE, card.findViewById(R.id.sparespendinglayout).getVisibility());
        assertEquals("Insurance Approval Pending", text(card, R.id.sparespending));

        // The print button lists the five document types; passing null reads them all without
        // tapping any.
        card.findViewById(R.id.printjobcard).performClick();
        assertEquals(Arrays.asList("Work Order", "Estimate (Parts)", "Proforma Invoice (Parts)", "Estimate (Services)",
                "Proforma Invoice (Services)"), popupRows(null));
    }

    @Test
    public void callCustomer() throws Exception {
        openHub(true);
        VehicleDetailsNewActivity card = openJobCard(hub, newJobCard("TS09AB1235", BRAKES, null), false);
        // Tapping the number opens a confirmation dialog; its positive button starts the call.
        card.findViewById(R.id.vehcontactno).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the system asks for the call permission and the user allows it
        ShadowActivity.PermissionsRequest asked = shadowOf(card).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(card.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        card.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The shown "91 9876543210" becomes the dial URI "tel:+919876543210".
        assertEquals("tel:+919876543210", dial.getDataString());
        // With the permission held, the phone icon of a card opened afresh calls its customer.
        VehicleDetailsNewActivity other = openJobCard(hub, newJobCard("TS09AB1241", BRAKES, null), false);
        other.findViewById(R.id.mobile_icon).performClick();
        assertEquals("tel:+919876543210", shadowOf(other).getNextStartedActivity().getDataString());
    }

    @Test
    public void setDeliveryDate() throws Exception {
        openHub(true);
        String id = newJobCard("TS09AB1236", BRAKES, null);
        VehicleDetailsNewActivity card = openJobCard(hub, id, false);
        card.findViewById(R.id.dateofdeliverycalendar).performClick();
        // Five days after today, so the picked date depends on when the test runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 5);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the confirmation", () -> "Delivery date updated successfully".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Both the card and the server hold the date as "MMM dd yyyy" in US English: abbreviated
        // month, two-digit day, four-digit year.
        String shown = new SimpleDateFormat("MMM dd yyyy", Locale.US).format(day.getTime());
        assertEquals(shown, text(card, R.id.dateofdelivery));
        assertEquals(shown, ticket(id).getAsJsonObject("serviceTicketDetails").get("deliveryDate").getAsString());
    }

    @Test
    public void recordDentsWithPhotos() throws Exception {
        openHub(true);
        String id = newJobCard("TS09AB1237", BRAKES, null);
        // the new job card came with one dent photo
        api("serviceAdvisor/saveVehImagesAndCustomerDetails?vehImages=" + enc(enc("{\"vcustomerDetails\":{\"serviceTicketId\":\""
                + id + "\",\"imageType\":\"Dents\"},\"vehicleDents\":[{\"image\":\"j10_dent.jpg\"}]}")), null);
        // A 2000-byte JPEG part named like the record, so the card's first dent has a stored file
        // behind it.
        call(token, "serviceAdvisor/vehiclePhotosUpload", new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file",
                "j10_dent.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[2000])).build());
        VehicleDetailsNewActivity card = openJobCard(hub, id, false);
        // camera and media permissions were granted earlier
        shadowOf(card.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        RecyclerView dents = card.findViewById(R.id.dentsandscratcheslistview);
        // Each pass adds one dent, taking the list from one entry to two and then three.
        for (int n = 2; n <= 3; n++) {
            card.findViewById(R.id.addmoredents).performClick();
            assertEquals(View.VISIBLE, card.findViewById(R.id.root).getVisibility());
            card.findViewById(R.id.capturePhoto).performClick();
            // The dialog showing now is kept so the wait can tell when a different one, the photo
            // editor, has opened.
            Dialog before = ShadowDialog.getLatestDialog();
            waitFor("the photo to draw on", () -> ShadowDialog.getLatestDialog() != before
                    && ShadowDialog.getLatestDialog().findViewById(R.id.capturedImage) != null);
            Dialog edit = ShadowDialog.getLatestDialog();
            View photo = edit.findViewById(R.id.capturedImage);
            long t = SystemClock.uptimeMillis();
            // A down, move and up sequence on the photo draws one stroke before it is saved.
            photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 90, 0));
            photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 160, 0));
            edit.findViewById(R.id.btn_save).performClick();
            // Saving closes the capture panel that addmoredents opened.
            assertEquals(View.GONE, card.findViewById(R.id.root).getVisibility());
            int shown = n;
            // Pass n expects n rows with the upload mark on n − 1 of them; at n = 3 that is three
            // rows and two marks.
            waitFor("the photo uploaded", () -> {
                int uploaded = 0;
                for (int i = 0; i < dents.getChildCount(); i++) {
                    uploaded += dents.getChildAt(i).findViewById(R.id.uploaddone).getVisibility() == View.VISIBLE ? 1 : 0;
                }
                return dents.getChildCount() == shown && uploaded == shown - 1;
            });
        }
        // After the added dents, the accept and reject controls are shown.
        assertEquals(View.VISIBLE, card.findViewById(R.id.accept_reject_layout).getVisibility());
        // the back-end holds all three dents, and the card opened again lists them
        JsonArray saved = ticket(id).getAsJsonArray("dents");
        assertEquals(3, saved.size());
        // The third saved dent's image path is fetched from the server and must return more than
        // 1000 characters.
        String img = saved.get(2).getAsJsonObject().get("img").getAsString();
        assertTrue(call(null, img, null).length() > 1000);
        RecyclerView again = openJobCard(hub, id, false).findViewById(R.id.dentsandscratcheslistview);
        waitFor("the three dents", () -> again.getAdapter() != null && again.getAdapter().getItemCount() == 3);
        // Back from the card starts the landing hub and finishes the card.
        card.onBackPressed();
        assertEquals(LandingActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        assertTrue(card.isFinishing());
    }

    @Test
    public void printDownloadEmailShareDocuments() throws Exception {
        // Without a pincode, printing, downloading, e-mailing and sharing a document first require
        // the profile sheet.
        openHub(false);
        String id = newJobCard("TS09AB1238", BRAKES, "6");
        VehicleDetailsNewActivity card = openJobCard(hub, id, false);
        View sheet = card.findViewById(R.id.sliding_workshop_registration);
        // print the estimate: the workshop profile lacks its pincode, so it is completed first
        card.findViewById(R.id.printjobcard).performClick();
        pick("Estimate (Parts)");
        // Choosing a document brings up the profile sheet instead of the document.
        assertEquals(View.VISIBLE, sheet.getVisibility());
        completeProfile(card, sheet, "36AABCS1429B1ZV");
        // A one-slot array lets the waiting lambdas store the intent they find.
        Intent[] next = new Intent[1];
        waitFor("the document to open", () -> (next[0] = shadowOf(card).getNextStartedActivity()) != null);
        String printed = chosen(next[0]).getDataString();
        // The printed document opens through a printInvoice URL on the configured API base for
        // this ticket; the part after the base is then fetched directly.
        assertTrue(printed, printed.startsWith(System.getProperty("api.base.url") + "api/printInvoice?serviceticket=" + id));
        assertTrue(call(null, printed.substring(System.getProperty("api.base.url").length()), null).contains("Estimate"));
        // Once the profile is submitted and the document opens, the sheet is hidden again.
        assertEquals(View.GONE, sheet.getVisibility());

        // download the work order
        card.findViewById(R.id.pdfdownloadjobcard).performClick();
        pick("Work Order");
        waitFor("the work order to open", () -> (next[0] = shadowOf(card).getNextStartedActivity()) != null);
        assertEquals("application/pdf", next[0].getType());
        // Read as ISO-8859-1 so that each byte maps to one character; the "%PDF" header and the
        // document title can then be searched without decoding errors.
        String pdf = new String(Files.readAllBytes(new File(card.getExternalFilesDir(null), "workorder.pdf").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Work Order"));

        // e-mail the estimate to the customer
        card.findViewById(R.id.emailjobcard).performClick();
        pick("Estimate (Services)");
        // The expected text matches the app's toast word for word, spelling included.
        waitFor("the mail sent", () -> "Email has been sent Succesfully".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // share a link to the proforma invoice
        card.findViewById(R.id.sharejobcard).performClick();
        pick("Proforma Invoice (Parts)");
        waitFor("the share sheet", () -> (next[0] = shadowOf(card).getNextStartedActivity()) != null);
        // The shared link travels as EXTRA_TEXT in the inner intent; it is fetched from the server
        // without the API base.
        String link = chosen(next[0]).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(call(null, link.substring(System.getProperty("api.base.url").length()), null).contains("Proforma Invoice"));
    }

    /**
     * Fills the job card's workshop-profile sheet and submits it; with a GST number, it is first
     * submitted without the phone number, which the sheet asks for.
     */
    private static void completeProfile(VehicleDetailsNewActivity card, View sheet, String gstin) {
        type(sheet, R.id.garagename, "Test Motors");
        type(sheet, R.id.address, "Plot 4");
        type(sheet, R.id.location, "Ameerpet");
        // The state field opens its list on a touch, and the state is picked from that list.
        touch(card.findViewById(R.id.statedropdown));
        pick("Telangana");
        type(sheet, R.id.pincode, "500016");
        type(sheet, R.id.street, "Main Road");
        type(sheet, R.id.city1, "Hyderabad");
        type(sheet, R.id.ownername1, "Ravi");
        type(sheet, R.id.email, "ravi@example.com");
        // With a GSTIN, the first submit leaves out the phone number; the card must refuse it with
        // a toast and keep the sheet open. Without a GSTIN, the sheet is submitted only once,
        // phone number included.
        if (gstin != null) {
            type(sheet, R.id.gstin, gstin);
            card.findViewById(R.id.submit).performClick();
            assertEquals("Please enter Phone Number", String.valueOf(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.VISIBLE, sheet.getVisibility());
        }
        type(sheet, R.id.phonenumber, "9123456780");
        card.findViewById(R.id.submit).performClick();
    }

    @Test
    public void shareEstimateCompletingProfile() throws Exception {
        openHub(false);
        String id = newJobCard("TS09AB1242", BRAKES, "6");
        VehicleDetailsNewActivity card = openJobCard(hub, id, false);
        // Share is tapped while the profile still lacks a pincode, so picking the estimate brings
        // up the sheet. This path passes no GSTIN, and once the sheet is submitted the share goes
        // ahead.
        card.findViewById(R.id.sharejobcard).performClick();
        pick("Estimate (Parts)");
        completeProfile(card, card.findViewById(R.id.sliding_workshop_registration), null);
        Intent[] next = new Intent[1];
        waitFor("the share sheet", () -> (next[0] = shadowOf(card).getNextStartedActivity()) != null);
        String link = chosen(next[0]).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(call(null, link.substring(System.getProperty("api.base.url").length()), null).contains("Estimate"));
    }

    @Test
    public void advancePaymentAddAndEdit() throws Exception {
        openHub(true);
        String id = newJobCard("TS09AB1239", BRAKES, null);
        VehicleDetailsNewActivity card = openJobCard(hub, id, false);
        // The edit icon opens the advance-payment form.
        card.findViewById(R.id.advancepayment_edit_img).performClick();
        touch(card.findViewById(R.id.input_type));
        // "Others" reveals a free-text mode field, here filled with "UPI".
        pick("Others");
        type(card.getWindow().getDecorView(), R.id.input_type_others, "UPI");
        type(card.getWindow().getDecorView(), R.id.input_amount, "500");
        card.findViewById(R.id.input_dateofadvance).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        card.findViewById(R.id.saveAdvanceAmountDetails).performClick();
        RecyclerView payments = card.findViewById(R.id.advanceAmountList);
        // The payment list is expanded so its rows are laid out and can be read.
        card.findViewById(R.id.advancepayment_showorhide).performClick();
        waitFor("the payment listed", () -> payments.getChildCount() == 1 && "₹500.00".equals(text(payments.getChildAt(0), R.id.advanceamount)));
        assertEquals("UPI", text(payments.getChildAt(0), R.id.advancemodeofpayment));

        // Editing fills the form with the stored amount, formatted as "500.00".
        payments.getChildAt(0).findViewById(R.id.edit_payment).performClick();
        assertEquals("500.00", text(card, R.id.input_amount));
        type(card.getWindow().getDecorView(), R.id.input_amount, "750");
        card.findViewById(R.id.saveAdvanceAmountDetails).performClick();
        waitFor("the payment changed", () -> payments.getChildCount() == 1 && "₹750.00".equals(text(payments.getChildAt(0), R.id.advanceamount)));
        // The server still holds a single payment, now 750.00, so the edit replaced the entry
        // rather than adding a new one.
        JsonArray held = api("auto/getAdvancePayments?serviceTicketId=" + id, null).getAsJsonArray("result");
        assertEquals(1, held.size());
        assertEquals("750.00", held.get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals("UPI", held.get(0).getAsJsonObject().get("paymentMode").getAsString());
        // No invoice yet: its amount shows as dashes beside the advance.
        assertEquals("---", text(openJobCard(hub, id, false), R.id.invoiceamount));
    }

    @Test
    public void cancelJobCardAndMarkJobDone() throws Exception {
        openHub(true);
        String cancelled = newJobCard("TS09AB1240", BRAKES, null);
        VehicleDetailsNewActivity card = openJobCard(hub, cancelled, false);
        // Cancelling asks for confirmation; clickyes confirms, and the card then returns to the
        // landing hub.
        card.findViewById(R.id.jobcardcancellation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.clickyes).performClick();
        Intent[] next = new Intent[1];
        waitFor("the hub", () -> (next[0] = shadowOf(card).getNextStartedActivity()) != null);
        assertEquals(LandingActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Cancelled", ticket(cancelled).getAsJsonObject("serviceTicketDetails").get("vehiclestatus").getAsString());

        String done = newJobCard("TS09AB1241", BRAKES, "6");
        VehicleDetailsNewActivity card2 = openJobCard(hub, done, false);
        // The job-done control is shown for this card before it is tapped.
        assertEquals(View.VISIBLE, card2.findViewById(R.id.jobdone).getVisibility());
        // Marking the job done opens the invoice screen with IsInvoiceclicked set and the ticket
        // id in "vehicleid".
        card2.findViewById(R.id.jobdonebutton).performClick();
        waitFor("the invoice", () -> (next[0] = shadowOf(card2).getNextStartedActivity()) != null);
        assertTrue(next[0].getBooleanExtra("IsInvoiceclicked", false));
        assertEquals(done, next[0].getStringExtra("vehicleid"));
        // ticket throws a checked exception, which a waiting lambda cannot pass on, so it is
        // wrapped in an AssertionError.
        waitFor("the jobs completed", () -> {
            try {
                JsonObject t = ticket(done);
                return "Completed".equals(t.getAsJsonObject("CardList").get("jobs").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Once the jobs read "Completed", the vehicle status is "Ready For Delivery".
        assertEquals("Ready For Delivery", ticket(done).getAsJsonObject("serviceTicketDetails").get("vehiclestatus").getAsString());
    }

    @Test
    public void deliveryChecklist() throws Exception {
        openHub(true);
        String id = newJobCard("TS09AB1242", BRAKES, "12");
        // Unlike the other tests, this card is opened with the last flag set to true.
        VehicleDetailsNewActivity card = openJobCard(hub, id, true);
        waitFor("the checklist button", () -> card.findViewById(R.id.checklistbutton).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.checklistbutton).performClick();
        waitFor("the checklist", () -> card.findViewById(R.id.checklistview).getVisibility() == View.VISIBLE);
        // the checklist page in the frame: the user answers and submits its form
        String page = shadowOf((WebView) card.findViewById(R.id.checklistpopupview)).getLastLoadData().data;
        // With (?s) the dots also match line breaks, and the greedy leading part means the last
        // src='…' in the page is captured. If there is no match the whole page is returned
        // unchanged, and the assertion below prints it.
        String src = page.replaceAll("(?s).*src='([^']*)'.*", "$1");
        assertTrue(src, src.startsWith(System.getProperty("api.base.url") + "squidex/checklist/"));
        // Answers "Yes" to fields q1 to q3, posts them to the form, and expects "Submitted." back.
        FormBody.Builder answers = new FormBody.Builder();
        for (int i = 1; i <= 3; i++) {
            answers.add("q" + i, "Yes");
        }
        assertTrue(call(null, src.substring(System.getProperty("api.base.url").length()), answers.build()).contains("Submitted."));
        // Closing the frame hides the checklist view.
        card.findViewById(R.id.checklistclose).performClick();
        waitFor("the checklist saved", () -> card.findViewById(R.id.checklistview).getVisibility() == View.GONE);
    }

    @Test
    public void addCustomerComplaints() throws Exception {
        openHub(true);
        String id = newJobCard("TS09AB1243", BRAKES, null);
        VehicleDetailsNewActivity card = openJobCard(hub, id, false);
        card.findViewById(R.id.addcomplaints).performClick();
        // Robolectric records started activities without launching them, so the complaints screen
        // is built by hand from the intent the card started.
        AddComplaintsActivity add = Robolectric.buildActivity(AddComplaintsActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        type(add.getWindow().getDecorView(), R.id.customerComplaintsedt, "Door rattle");
        add.findViewById(R.id.customerComplaintstxtAdd).performClick();
        // The count becomes 2 because the new complaint joins the job card's existing "Brake
        // noise".
        waitFor("the complaint added", () -> text(add, R.id.selectedComplaintsCount).startsWith("2 "));
        add.findViewById(R.id.saveVehicleDetails).performClick();
        Intent[] next = new Intent[1];
        waitFor("the job card again", () -> (next[0] = shadowOf(add).getNextStartedActivity()) != null);
        // The job card is rebuilt from the intent that the complaints screen started on saving.
        VehicleDetailsNewActivity again = Robolectric.buildActivity(VehicleDetailsNewActivity.class, next[0]).setup().get();
        RecyclerView complaints = again.findViewById(R.id.complint_list);
        waitFor("both complaints", () -> complaints.getChildCount() == 2);
        // The new complaint is second in the list and title-cased, and the server's customer voice
        // holds both entries.
        assertEquals("Door Rattle", text(complaints.getChildAt(1), R.id.complaint));
        JsonArray held = ticket(id).getAsJsonArray("customervoice");
        assertEquals(2, held.size());
    }
}
