package apps.autorox.co.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import apps.autorox.co.AppTestBase;
import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.fragments.AssignTechnicianFragmentNew;
import apps.autorox.co.fragments.FeedbackFragment;
import apps.autorox.co.fragments.HomeNewFragment;
import apps.autorox.co.fragments.InvoiceFragment;
import apps.autorox.co.fragments.ServiceHistoryFragment;
import apps.autorox.co.fragments.TechnicianListFragment;
import apps.autorox.co.models.CheckListData;
import apps.autorox.co.utils.Constants;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The work on a job card: technicians and pausing, invoice, feedback, history. */
public class WorkJobsTest extends AppTestBase {

    @Test
    public void assignTechnicianAndPauseJob() throws Exception {
        LandingActivity hub = openHub(true);
        String ticket = newJobCard("TS09AB1234", KIRANS, null);
        // The technician with a photo, as the technician form saves and uploads one.
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        api("serviceAdvisor/saveTechnician?workShopId=" + Constants.workshop_id + "&firstName=Ramesh&secondName=Rao"
                + "&aadharNo=&address=&designation=Mechanic&specialization=Brakes&experience=5&alternateMobileNumber=&mobileno="
                + newMobile() + "&image=ramesh.jpg&technicianId=", null);
        call(token, "serviceAdvisor/amazonUpload", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file[0]", "ramesh.jpg", RequestBody.create(MediaType.parse("image/*"), photo.toByteArray())).build());
        // The job card, then its estimate, and on to the technicians.
        VehicleDetailsNewActivity card = openJobCard(hub, ticket, false);
        tap(card, R.id.estimateviewdetails);
        LandingActivity landing = next(card);
        tap(landing, R.id.submit_assign_tech);
        waitFor("the jobs to assign", () -> screen(landing) instanceof AssignTechnicianFragmentNew
                && rows(landing) != null && rows(landing).getChildCount() == 1);
        // Add a technician to the labour job: the technician list in assign mode, tap the technician.
        rows(landing).getChildAt(0).findViewById(R.id.tech_image).performClick();
        waitFor("the technicians", () -> screen(landing) instanceof TechnicianListFragment
                && ((RecyclerView) landing.findViewById(R.id.technician_list)).getChildCount() == 1);
        ((RecyclerView) landing.findViewById(R.id.technician_list)).getChildAt(0).findViewById(R.id.mainLayout).performClick();
        waitFor("the job with its technician", () -> screen(landing) instanceof AssignTechnicianFragmentNew
                && rows(landing) != null && rows(landing).getChildCount() == 1
                && "Ramesh".contentEquals(((TextView) rows(landing).getChildAt(0).findViewById(R.id.tech_name)).getText()));
        // Its photo as the back-end serves it (Picasso hands its loads over in batches 200 ms apart).
        waitFor("the technician's photo", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Drawable shown = ((ImageView) rows(landing).getChildAt(0).findViewById(R.id.tech_image_select)).getDrawable();
            return shown != null && shown.getClass().getSimpleName().equals("PicassoDrawable");
        });
        // Start the job, then pause it with a reason.
        View row = rows(landing).getChildAt(0);
        row.findViewById(R.id.play_btn_Layout).performClick();
        waitFor("the job to start", () -> "Pause".equalsIgnoreCase(((TextView) row.findViewById(R.id.play_btn_txt)).getText().toString()));
        row.findViewById(R.id.play_btn_Layout).performClick();
        RecyclerView reasons = landing.findViewById(R.id.reasons_grid);
        waitFor("the waiting reasons", () -> reasons.isShown() && reasons.getChildCount() > 0);
        String reason = ((TextView) reasons.getChildAt(0).findViewById(R.id.reason_txt)).getText().toString();
        reasons.getChildAt(0).findViewById(R.id.reason_parent).performClick();
        waitFor("the pause", () -> "Resume".equalsIgnoreCase(((TextView) row.findViewById(R.id.play_btn_txt)).getText().toString()));
        assertTrue(reason.equalsIgnoreCase(((TextView) row.findViewById(R.id.reason_txt)).getText().toString()));
        JsonObject job = api("auto/getServiceJobInfo?serviceTicketID=" + ticket + "&workshopId=" + Constants.workshop_id, null)
                .getAsJsonArray("status").get(0).getAsJsonObject();
        assertEquals("Pause", job.get("action").getAsString());
        assertEquals("Ramesh Rao", job.getAsJsonArray("techList").get(0).getAsJsonObject().get("techName").getAsString());
    }

    @Test
    public void invoice() throws Exception {
        LandingActivity hub = openHub(false);
        String ticket = newJobCard("TS09AB1234", KIRANS, null);
        LandingActivity landing = openInvoice(hub, ticket);
        RecyclerView lines = invoiceLines(landing);
        assertEquals("BRAKE PAD", text(lines.getChildAt(0), R.id.txt_gpname));
        assertEquals("1,180.00", text(lines.getChildAt(0), R.id.txt_gpprice));
        assertEquals("labour", text(lines.getChildAt(1), R.id.service_txt));

        // A line's HSN code and tax, saved on the back-end.
        lines.getChildAt(0).performClick();
        AutoCompleteTextView hsn = landing.findViewById(R.id.input_hsn);
        waitFor("the HSN codes", () -> hsn.isShown() && hsn.getAdapter() != null);
        hsn.setText("8708");
        ((EditText) landing.findViewById(R.id.input_tax)).setText("28");
        landing.findViewById(R.id.close).performClick();
        waitFor("the line's HSN code saved", () -> {
            try {
                return "8708".equals(api("auto/getAutoroxInvoice?serviceTicketId=" + ticket + "&workshopId=" + Constants.workshop_id
                        + "&claimVersion=", null).getAsJsonObject("result").getAsJsonArray("priceDetails").get(0).getAsJsonArray()
                        .get(0).getAsJsonObject().get("hsnCode").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Email the customer invoice, then print it.
        View invoice = screen(landing).getView();
        invoice.findViewById(R.id.emailIcon).performClick();
        pick("Customer Invoice");
        waitFor("the mail", () -> "Email has been sent Succesfully".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        invoice.findViewById(R.id.printIcon).performClick();
        pick("Customer Invoice");
        Intent[] viewer = new Intent[1];
        waitFor("the PDF viewer", () -> (viewer[0] = shadowOf(landing).getNextStartedActivity()) != null);
        assertEquals("application/pdf", viewer[0].getType());
        // The viewer, another app, is handed the file through the app's content provider.
        assertEquals("content", viewer[0].getData().getScheme());
        byte[] pdf = new byte[4];
        landing.getContentResolver().openInputStream(viewer[0].getData()).read(pdf);
        assertEquals("%PDF", new String(pdf, "ISO-8859-1"));

        // Proforma: back to the estimate, ready for delivery; then the invoice again, and close the job card.
        invoice.findViewById(R.id.proforma_txt).performClick();
        tap(landing, R.id.invoice_txt);
        invoiceLines(landing);
        closeJobCard(landing);
        assertEquals("Feedback", status(ticket));
    }

    @Test
    public void customerFeedbackWithOtp() throws Exception {
        LandingActivity hub = openHub(false);
        String ticket = newJobCard("TS09AB1234", KIRANS, null);
        LandingActivity landing = openInvoice(hub, ticket);
        invoiceLines(landing);
        // Closing the job card opens the feedback, and the customer gets an OTP.
        String otp = sms(() -> closeJobCard(landing));
        View feedback = screen(landing).getView();
        waitFor("the questions", () -> text(feedback, R.id.q1Text).length() > 0 && text(feedback, R.id.odometer_in_header).equals("12,000"));
        // A "good" rating asks the questions; one is answered yes.
        feedback.findViewById(R.id.smileIconLayout3).performClick();
        assertTrue(feedback.findViewById(R.id.subQuiryLayout).isShown());
        feedback.findViewById(R.id.q1Check).performClick();
        // The OTP, then the odometer out, which must pass the odometer in.
        int[] boxes = {R.id.Otp1, R.id.Otp2, R.id.Otp3, R.id.Otp4};
        for (int i = 0; i < 4; i++) {
            ((EditText) feedback.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        waitFor("the odometer out", () -> feedback.findViewById(R.id.sliding_odometer_out).isShown());
        ((EditText) feedback.findViewById(R.id.txt_odometer)).setText("11000");
        feedback.findViewById(R.id.apply_odometer_out).performClick();
        assertEquals("Odometer Out cannot be less than Odometer In", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((EditText) feedback.findViewById(R.id.txt_odometer)).setText("12500");
        feedback.findViewById(R.id.apply_odometer_out).performClick();
        waitFor("the dashboard", () -> screen(landing) instanceof HomeNewFragment);
        assertEquals("success", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("Delivered", status(ticket));
    }

    @Test
    public void serviceHistory() throws Exception {
        LandingActivity hub = openHub(false);
        // The vehicle's earlier visit, delivered, and its job card now.
        String earlier = newJobCard("KA01MN4321", KIRANS, null);
        api("auto/statusChange?serviceTicketID=" + earlier + "&statusName=12&amount=", null);
        String ticket = newJobCard("KA01MN4321", KIRANS, null);
        VehicleDetailsNewActivity card = openJobCard(hub, ticket, false);
        tap(card, R.id.servicehistorycard);
        LandingActivity landing = next(card);
        waitFor("the service history", () -> screen(landing) instanceof ServiceHistoryFragment);
        View history = screen(landing).getView();
        RecyclerView visits = history.findViewById(R.id.service_History_scrollview);
        waitFor("the earlier visit", () -> visits.getChildCount() == 1);
        assertEquals("KA01MN4321", text(visits.getChildAt(0), R.id.vehicle_num));
        assertEquals("Kiran", text(visits.getChildAt(0), R.id.vehicle_owner_name));
    }

    // ---- the invoice, as the job card of a ticket ready for delivery opens it ----

    private static LandingActivity openInvoice(LandingActivity hub, String ticket) {
        // The work is done: the job card is ready for delivery (as its job-done button leaves it).
        api("auto/statusChange?serviceTicketID=" + ticket + "&statusName=11&amount=&jobDone=true", null);
        VehicleDetailsNewActivity card = openJobCard(hub, ticket, false);
        tap(card, R.id.invoicebuttonlayout);
        LandingActivity landing = next(card);
        tap(landing, R.id.invoice_txt);
        return landing;
    }

    /** Close Job Card: with the workshop's delivery checklist on, it goes through it, closed unanswered and confirmed. */
    private static void closeJobCard(LandingActivity landing) {
        // The screen asks for the checklist's data when it opens; a tap before it has come takes no path.
        Fragment invoice = screen(landing);
        waitFor("the checklist's data", () -> {
            try {
                Field data = InvoiceFragment.class.getDeclaredField("checklistdata");
                data.setAccessible(true);
                return ((CheckListData) data.get(invoice)).getChecklistId() != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        tap(landing, R.id.workcompleted_txt);
        tap(landing, R.id.checklistclose);
        waitFor("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.checklistclosealertyes) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.checklistclosealertyes).performClick();
        waitFor("the feedback", () -> screen(landing) instanceof FeedbackFragment);
    }

    private static String status(String ticket) {
        return api("auto/getCurrentStatus?serviceTicketId=" + ticket, null).getAsJsonObject("partCount").get("currentStatus").getAsString();
    }

    /** Runs the action and reads the feedback OTP that the back-end's SMS stand-in then sends to the customer. */
    private static String sms(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
            Matcher[] m = new Matcher[1];
            waitFor("the SMS", () -> (m[0] = Pattern.compile(": (\\d{4}) is your OTP \\(feedback").matcher(printed.toString())).find());
            return m[0].group(1);
        } finally {
            System.setOut(out);
        }
    }

    /** The invoice screen once its lines show. */
    private static RecyclerView invoiceLines(LandingActivity landing) {
        waitFor("the invoice", () -> screen(landing) instanceof InvoiceFragment && screen(landing).getView() != null
                && ((RecyclerView) screen(landing).getView().findViewById(R.id.lvExp)).getChildCount() > 0);
        return screen(landing).getView().findViewById(R.id.lvExp);
    }

    /** Picks an entry of the document menu that shows. */
    private static void pick(String entry) {
        waitFor("the menu", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.labourparts);
        waitFor("the menu entries", () -> menu.getChildCount() > 0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (entry.equals(text(menu.getChildAt(i), R.id.spinner_text))) {
                menu.getChildAt(i).findViewById(R.id.parent_layout).performClick();
                return;
            }
        }
        throw new AssertionError("no " + entry);
    }

    // ---- reaching the screens as the app does ----

    /**
     * The hub as openHubBehindLicenceCheck opens it. A workshop that assigns technicians has that
     * setting (off by default) turned on first, as its application settings save it.
     */
    private static LandingActivity openHub(boolean assignsTechnicians) throws Exception {
        String user = newWorkshopAccount();
        if (assignsTechnicians) {
            api("serviceAdvisor/saveSetting?settingName=Assign%20Technician&value=1", null);
        }
        return openHubBehindLicenceCheck(user);
    }

    /** Taps a view of the screen once it shows. */
    private static void tap(android.app.Activity screen, int id) {
        waitFor("view " + screen.getResources().getResourceEntryName(id), () -> screen.findViewById(id) != null && screen.findViewById(id).isShown());
        screen.findViewById(id).performClick();
    }

    /** The activity the given one started. */
    @SuppressWarnings("unchecked")
    private static <T extends android.app.Activity> T next(android.app.Activity from) {
        Intent[] intent = new Intent[1];
        waitFor("the next screen", () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<T> type;
        try {
            type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    private static Fragment screen(LandingActivity landing) {
        return landing.getSupportFragmentManager().findFragmentById(R.id.data_framelayout);
    }

    private static RecyclerView rows(LandingActivity landing) {
        return screen(landing) == null || screen(landing).getView() == null ? null
                : (RecyclerView) screen(landing).getView().findViewById(R.id.assign_tech_list);
    }

    /** Kiran's job card, with an estimate of a part and its labour, each taxed at 18%. */
    private static final String KIRANS = "{customerName:'Kiran',lineItem:["
            + "{type:'p',partName:'Brake Pad',price:1000,taxes:[{type:'GST',percent:18,value:180}]},"
            + "{type:'s',partName:'Brake Pad',serviceName:'labour',price:500,taxes:[{type:'GST',percent:18,value:90}]}]}";
}
