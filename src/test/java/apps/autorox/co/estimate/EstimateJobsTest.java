package apps.autorox.co.estimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;

import apps.autorox.co.AppTestBase;
import apps.autorox.co.R;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.fragments.AssignTechnicianFragmentNew;
import apps.autorox.co.fragments.Estimation_InvoiceFragment;
import apps.autorox.co.fragments.Quick_ServicesSubFragment;
import apps.autorox.co.fragments.ServicesCollisionFragment;
import apps.autorox.co.models.Parts;
import apps.autorox.co.models.vuejs.EstimationParts;
import apps.autorox.co.utils.Constants;

/**
 * The estimate jobs of a job card: by quick services, by collision, the estimate and invoice
 * lines screen; then the conversion of the line-item answer the screens rest on.
 */
public class EstimateJobsTest extends AppTestBase {

    @Test
    public void estimateByQuickServices() throws Exception {
        LandingActivity hub = openHubBehindLicenceCheck();
        String ticket = newJobCard("TS09EA2727", BRAKES_NOISY, null);
        LandingActivity screen = openQuickServicesFromJobCard(hub, ticket);
        ServicesCollisionFragment services = (ServicesCollisionFragment) current(screen);
        RecyclerView grid = services.getView().findViewById(R.id.estimate);
        waitFor("the quick services grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        layout(grid);

        // Search the catalogue and take a part's service.
        View quick = services.getChildFragmentManager().findFragmentById(R.id.place_holder).getView();
        ((EditText) quick.findViewById(R.id.search_quickservices)).setText("brake pad");
        RecyclerView found = quick.findViewById(R.id.search_items_list);
        waitFor("the search results", () -> found.isShown() && found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        layout(found);
        find(found, "Brake Pad Replacement").performClick();
        waitFor("the part and its service saved", () -> estimate(ticket).toString().contains("Brake Pad Replacement"));
        quick.findViewById(R.id.clear_cross).performClick();
        // Cleared, and after a pause the same term typed again: the results come back.
        assertFalse(found.isShown());
        Thread.sleep(500);
        ((EditText) quick.findViewById(R.id.search_quickservices)).setText("brake pad");
        waitFor("the search results again", () -> found.isShown());
        quick.findViewById(R.id.clear_cross).performClick();

        // The Brakes tile lists its parts.
        row(grid, "Brakes").findViewById(R.id.alertview).performClick();
        waitFor("the Brakes list", () -> current(screen) instanceof Quick_ServicesSubFragment);
        View sub = current(screen).getView();
        RecyclerView list = sub.findViewById(R.id.quick_services_sub_list);
        waitFor("the Brakes parts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);

        // A part the catalogue lacks, added by its name.
        ((EditText) sub.findViewById(R.id.search_sub_quickservices)).setText("Caliper Pin Kit");
        waitFor("the offer to add it", () -> sub.findViewById(R.id.custompartstxtLayout).isShown());
        sub.findViewById(R.id.custompartstxtAdd).performClick();
        waitFor("the new part saved", () -> estimate(ticket).toString().contains("Caliper Pin Kit"));

        // Price a part of the list: tick it, type its price and quantity, close the panel.
        layout(list);
        row(list, "BRAKE DISC FRONT").findViewById(R.id.parent_layout).performClick();
        waitFor("the pricing panel", () -> sub.findViewById(R.id.sliding_add_parts_layout).isShown());
        sub.findViewById(R.id.checkbox_partprice).performClick();
        ((EditText) sub.findViewById(R.id.input_partprice)).setText("3000");
        ((EditText) sub.findViewById(R.id.input_quantity)).setText("2");
        sub.findViewById(R.id.close).performClick();
        waitFor("the priced part saved", () -> line(estimate(ticket), "Brake Disc Front") != null);
        JsonObject disc = line(estimate(ticket), "Brake Disc Front");
        assertEquals(3000.0, disc.get("price").getAsDouble(), 0.001);
        assertEquals(2.0, disc.get("quantity").getAsDouble(), 0.001);
        waitFor("the count of parts", () -> "3 Parts Selected".contentEquals(((TextView) sub.findViewById(R.id.parts_count_selected)).getText()));

        // The estimate badge opens the totals the back-end computed from the saved lines.
        tap(sub.findViewById(R.id.amount_image));
        waitFor("the estimate", () -> current(screen) instanceof Estimation_InvoiceFragment);
        View totals = current(screen).getView();
        String grandTotal = money(estimate(ticket).getAsJsonObject("ticketTotals").get("grandTotal").getAsDouble());
        assertEquals("9,406.00", grandTotal);
        waitFor("the grand total", () -> text(totals, R.id.grand_total_amount).endsWith(grandTotal));
    }

    @Test
    public void estimateByCollision() throws Exception {
        LandingActivity hub = openHubBehindLicenceCheck();
        String ticket = newJobCard("TS09EA2828", BRAKES_NOISY, null);
        LandingActivity screen = openQuickServicesFromJobCard(hub, ticket);
        ServicesCollisionFragment services = (ServicesCollisionFragment) current(screen);
        services.getView().findViewById(R.id.collision_tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View collision = services.getChildFragmentManager().findFragmentById(R.id.place_holder).getView();
        RecyclerView sides = collision.findViewById(R.id.collision_listview);
        waitFor("the sides of the car", () -> sides.getAdapter() != null && sides.getAdapter().getItemCount() == 5);
        layout(sides);

        // The left side's picture: tap its front door, which joins the side's list.
        row(sides, "Left Side").findViewById(R.id.totcolllayout).performClick();
        waitFor("the left side", () -> screen.getSupportFragmentManager().findFragmentById(R.id.newcolslayout) != null
                && collision.findViewById(R.id.newcolslayout).isShown());
        View side = screen.getSupportFragmentManager().findFragmentById(R.id.newcolslayout).getView();
        side.findViewById(R.id.new_car_left_off_23).performClick();
        RecyclerView parts = side.findViewById(R.id.colsslist);
        waitFor("the door listed", () -> {
            layout(parts);
            return find(parts, "PANEL ASSY, DOOR (FR, LH)") != null;
        });

        // Its sheet: the part's price and its first labour, denting (1,800), then close.
        row(parts, "PANEL ASSY, DOOR (FR, LH)").findViewById(R.id.parent_layout).performClick();
        waitFor("the part's sheet", () -> screen.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && screen.getSupportFragmentManager().findFragmentByTag("dialog").getView() != null);
        View sheet = screen.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        sheet.findViewById(R.id.checkbox_partprice).performClick();
        ((EditText) sheet.findViewById(R.id.input_partprice)).setText("12000");
        // A labour amount begun with a decimal point is emptied.
        EditText labourAmount = sheet.findViewById(R.id.input_labour);
        labourAmount.setText(".");
        assertEquals("", labourAmount.getText().toString());
        sheet.findViewById(R.id.checkbox_labour).performClick();
        RecyclerView labour = sheet.findViewById(R.id.labour_list);
        layout(labour);
        labour.getChildAt(0).findViewById(R.id.checkbox).performClick();
        sheet.findViewById(R.id.close).performClick();
        waitFor("the part and its labour saved", () -> line(estimate(ticket), "Denting") != null);
        JsonObject lines = estimate(ticket);
        assertEquals(12000.0, line(lines, "PANEL ASSY, DOOR (FR, LH)").get("price").getAsDouble(), 0.001);
        assertEquals(1800.0, line(lines, "Denting").get("price").getAsDouble(), 0.001);
        assertEquals(17484.0, lines.getAsJsonObject("ticketTotals").get("grandTotal").getAsDouble(), 0.001);

        // The side's list shows the door with its price and labour.
        waitFor("the side's list again", () -> screen.getSupportFragmentManager().findFragmentById(R.id.newcolslayout).getView() != null);
        RecyclerView listed = screen.getSupportFragmentManager().findFragmentById(R.id.newcolslayout).getView().findViewById(R.id.colsslist);
        layout(listed);
        View door = row(listed, "PANEL ASSY, DOOR (FR, LH)");
        assertEquals("13,800", text(door, R.id.total_price));
        assertTrue(find(door, " | Denting") != null);

        // The front view's picture: a tap selects its outer windshield panel too.
        row(sides, "Front View").findViewById(R.id.totcolllayout).performClick();
        waitFor("the front view", () -> screen.getSupportFragmentManager().findFragmentById(R.id.newcolslayout).getView() != null
                && screen.getSupportFragmentManager().findFragmentById(R.id.newcolslayout).getView().findViewById(R.id.new_car_front_off_2).isShown());
        View front = screen.getSupportFragmentManager().findFragmentById(R.id.newcolslayout).getView();
        front.findViewById(R.id.new_car_front_off_2).performClick();
        assertTrue(front.findViewById(R.id.new_car_front_on_2).isShown());
    }

    @Test
    public void estimateAndInvoiceLines() throws Exception {
        LandingActivity hub = openHubBehindLicenceCheck();
        assignTechnicians(hub);
        String ticket = newJobCard("TS09EA2929", BRAKES_NOISY, null);
        VehicleDetailsNewActivity card = withCatalogue(openJobCard(hub, ticket, false));
        card.findViewById(R.id.estimateviewdetails).performClick();
        LandingActivity screen = Robolectric.buildActivity(LandingActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        View estimate = current(screen).getView();
        RecyclerView rows = estimate.findViewById(R.id.parts_list);

        // Add a part found in the catalogue.
        ((EditText) estimate.findViewById(R.id.search_parts)).setText("brake disc");
        pause();
        RecyclerView found = estimate.findViewById(R.id.search_items_list);
        waitFor("the search results", () -> found.isShown() && found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        layout(found);
        find(found, "Brake Disc Front").performClick();
        waitFor("the part saved", () -> line(estimate(ticket), "Brake Disc Front") != null);
        estimate.findViewById(R.id.clear_cross).performClick();
        waitFor("the part listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        // Its labour, typed in the pricing panel.
        layout(rows);
        row(rows, "BRAKE DISC FRONT").findViewById(R.id.parent_layout).performClick();
        waitFor("the pricing panel", () -> estimate.findViewById(R.id.sliding_add_parts_layout).isShown());
        ((EditText) estimate.findViewById(R.id.input_labour)).setText("700");
        estimate.findViewById(R.id.close).performClick();
        waitFor("the labour saved", () -> line(estimate(ticket), "labour") != null);

        // The totals shown are the back-end's, computed from the saved lines.
        JsonObject totals = estimate(ticket).getAsJsonObject("ticketTotals");
        assertEquals("4,992.00", money(totals.get("grandTotal").getAsDouble()));
        waitFor("the new totals", () -> text(estimate, R.id.grand_total_amount).endsWith("4,992.00"));
        assertTrue(text(estimate, R.id.parts_total_amount).endsWith(money(totals.get("partsTotal").getAsDouble())));
        assertTrue(text(estimate, R.id.labour_total_amount).endsWith(money(totals.get("labourTotal").getAsDouble())));
        assertTrue(text(estimate, R.id.tax_total_amount).endsWith("1,092.00"));

        // The print sheet's work order: the back-end's PDF, downloaded and opened.
        screen.findViewById(R.id.printIcon).performClick();
        screen.findViewById(R.id.print_workorder_txt_layout).performClick();
        Intent[] viewer = new Intent[1];
        waitFor("the work order", () -> (viewer[0] = shadowOf(screen).getNextStartedActivity()) != null
                && "application/pdf".equals(viewer[0].getType()));
        assertEquals("content", viewer[0].getData().getScheme());
        byte[] pdf = new byte[4];
        screen.getContentResolver().openInputStream(viewer[0].getData()).read(pdf);
        assertEquals("%PDF", new String(pdf, "ISO-8859-1"));

        // A part of the workshop's own, typed in the search.
        ((EditText) estimate.findViewById(R.id.search_parts)).setText("Thermostat Valve");
        pause();
        waitFor("the offer to add it", () -> estimate.findViewById(R.id.custompartstxtLayout).isShown());
        estimate.findViewById(R.id.custompartstxtAdd).performClick();
        waitFor("the typed part listed", () -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        row(rows, "THERMOSTAT VALVE").findViewById(R.id.parent_layout).performClick();
        waitFor("its pricing panel", () -> estimate.findViewById(R.id.sliding_add_parts_layout).isShown());
        ((EditText) estimate.findViewById(R.id.input_partprice)).setText("900");
        estimate.findViewById(R.id.close).performClick();
        waitFor("its price saved", () -> line(estimate(ticket), "Thermostat Valve ").get("price").getAsDouble() == 900);
        waitFor("the lines loaded again", () -> text(estimate, R.id.grand_total_amount).endsWith("6,054.00"));

        // Link both parts to the customer's complaint: select their rows, then the list icon's sheet.
        layout(rows);
        View row = row(rows, "BRAKE DISC FRONT").findViewById(R.id.parent_layout);
        row.performLongClick();
        row.performClick();
        row(rows, "THERMOSTAT VALVE").findViewById(R.id.parent_layout).performClick();
        screen.findViewById(R.id.listIcon).performClick();
        RecyclerView complaints = screen.findViewById(R.id.customerVoiceList);
        waitFor("the complaints", () -> complaints.isShown() && complaints.getAdapter() != null && complaints.getAdapter().getItemCount() == 1);
        layout(complaints);
        row(complaints, "Brakes Noisy").findViewById(R.id.customerComplaintscheck).performClick();
        waitFor("the parts linked", () -> line(estimate(ticket), "Brake Disc Front").has("complaintId"));
        Set<String> linkedLines = new TreeSet<>();
        for (JsonElement e : estimate(ticket).getAsJsonArray("lineItem")) {
            JsonObject line = e.getAsJsonObject();
            if (line.has("complaintId") && !line.get("complaintId").getAsString().isEmpty()) {
                linkedLines.add(line.get("serviceName").getAsString().trim());
            }
        }
        assertEquals("[Brake Disc Front, Thermostat Valve]", linkedLines.toString());
        screen.findViewById(R.id.clear_customerVoice).performClick();

        // The complaint's view lists the part.
        waitFor("the estimate again", () -> current(screen).getView() != null && current(screen).getView() != estimate);
        View again = current(screen).getView();
        again.findViewById(R.id.customer_voice_tab).performClick();
        RecyclerView linked = again.findViewById(R.id.parts_list);
        waitFor("the complaint's parts", () -> {
            layout(linked);
            return find(again.findViewById(R.id.complaints_layout), "BRAKES NOISY") != null && find(linked, "BRAKE DISC FRONT") != null;
        });

        // On to the technicians, with the part's labour as the job to assign.
        again.findViewById(R.id.all_parts_tab).performClick();
        again.findViewById(R.id.submit_assign_tech).performClick();
        waitFor("the technicians", () -> current(screen) instanceof AssignTechnicianFragmentNew);
        RecyclerView jobs = current(screen).getView().findViewById(R.id.assign_tech_list);
        waitFor("the job to assign", () -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 1);
    }

    /**
     * The screens' view of a line-item answer: one row per part with its own price, quantity and
     * taxes, its typed labour and its services; a declined line is not taken; the totals map
     * holds the ticket totals with the cess apart from the tax.
     */
    @Test
    public void lineItemAnswerBecomesTheScreensRows() {
        String answer = "{\"lineItem\":["
                + "{\"id\":11,\"type\":\"p\",\"partName\":\"Brake Pad\",\"serviceName\":\"Brake Pad\",\"price\":1000.0,"
                + "\"quantity\":2.0,\"partId\":8,\"declined\":false,\"taxes\":[{\"type\":\"GST\",\"percent\":18.0,\"value\":360.0},"
                + "{\"type\":\"KFC\",\"percent\":1.0,\"value\":20.0}]},"
                + "{\"id\":12,\"type\":\"s\",\"partName\":\"brake pad\",\"serviceName\":\"labour\",\"price\":300.0,\"quantity\":1.0,"
                + "\"declined\":false,\"taxes\":[{\"type\":\"GST\",\"percent\":18.0,\"value\":54.0}]},"
                + "{\"id\":13,\"type\":\"s\",\"partName\":\"Brake Pad\",\"serviceName\":\"Brake Pad Replacement\",\"price\":500.0,"
                + "\"quantity\":1.0,\"declined\":true,\"taxes\":[{\"type\":\"GST\",\"percent\":18.0,\"value\":90.0}]},"
                + "{\"id\":14,\"type\":\"p\",\"partName\":\"Wiper Blade\",\"serviceName\":\"Wiper Blade\",\"price\":450.0,"
                + "\"quantity\":1.0,\"declined\":true,\"taxes\":[]}],"
                + "\"ticketTotals\":{\"partsTotal\":2000.0,\"labourTotal\":300.0,\"grandTotal\":2734.0,"
                + "\"taxTotalList\":[{\"type\":\"GST\",\"value\":414.0},{\"type\":\"KFC\",\"value\":20.0}]}}";
        Parts parts = new Gson().fromJson(answer, EstimationParts.class).convertToPartsObject();

        assertEquals(2, parts.getTotalList().size());
        Parts.TotalList pad = parts.getTotalList().get(0);
        assertEquals("8", pad.getPartId());
        assertEquals("1000.0", pad.getPartPrice());
        assertEquals("2.0", pad.getQuantity());
        assertTrue(pad.getSelected());
        assertEquals(18.0, pad.getGstrate(), 0.001);
        assertEquals("2380.0", pad.getCalculatedPartPrice());
        assertEquals("300.0", pad.getTotoalLabour());
        assertEquals(1, pad.getServiceList().size());
        assertEquals("Brake Pad Replacement", pad.getServiceList().get(0).getServiceName());
        assertTrue(pad.getServiceList().get(0).getDeclined());
        assertTrue(!pad.getServiceList().get(0).getSelected());
        Parts.TotalList wiper = parts.getTotalList().get(1);
        assertTrue(!wiper.getSelected());
        assertTrue(wiper.getDeclined());

        Parts.EstMap totals = parts.getEstMap();
        assertEquals("2000.0", totals.getTotalPartPrice());
        assertEquals("300.0", totals.getTotalLabourPrice());
        assertEquals("2734.0", totals.getEstAmount());
        assertEquals("414.0", totals.getTax());
        assertEquals(20.0, totals.getTotalcess(), 0.001);
    }

    // ---------------------------------------------------------------- helpers

    /** The job card the estimates are made on: its customer's complaint, no estimate yet. */
    private static final String BRAKES_NOISY = "{complaints:[{complaintId:'',name:'Brakes noisy'}]}";

    /**
     * The workshop assigns technicians (a new one does not): what the application settings'
     * toggle does, the setting saved and kept as the preference the screens read.
     */
    private static void assignTechnicians(LandingActivity hub) {
        api("serviceAdvisor/saveSetting?workShopId=" + Constants.workshop_id + "&settingName=Assign%20Technician&value=1", null);
        Constants.setDefaults("assignTechnicianVal", "1", hub);
    }

    /** The job card once it shows its add-parts button and has the quick services catalogue. */
    private static VehicleDetailsNewActivity withCatalogue(VehicleDetailsNewActivity card) {
        waitFor("the job card", () -> card.findViewById(R.id.addpart_txt).isShown());
        // The card loads the quick services catalogue in the background while the user reads it.
        waitFor("the quick services catalogue", () -> Constants.get(card).quickServices != null);
        return card;
    }

    /** The job card's add-parts button: the quick services and collision screen. */
    private static LandingActivity openQuickServicesFromJobCard(LandingActivity hub, String ticket) {
        VehicleDetailsNewActivity card = withCatalogue(openJobCard(hub, ticket, false));
        card.findViewById(R.id.addpart_txt).performClick();
        LandingActivity screen = Robolectric.buildActivity(LandingActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        waitFor("the quick services", () -> current(screen) instanceof ServicesCollisionFragment);
        return screen;
    }

    /** The ticket's lines and totals as the estimate screens ask the back-end for them. */
    private static JsonObject estimate(String ticket) {
        return api("vuejs/lineItem/getTotalLineItems?serviceTicketId=" + ticket, null);
    }

    /** The line of the answer that names the part (its own line) or the service; else null. */
    private static JsonObject line(JsonObject estimate, String name) {
        for (JsonElement e : estimate.getAsJsonArray("lineItem")) {
            JsonObject line = e.getAsJsonObject();
            if (name.equals(line.get("serviceName").getAsString())) {
                return line;
            }
        }
        return null;
    }

    /** An amount as the screens write it, 4992 as "4,992.00". */
    private static String money(double amount) {
        return String.format(Locale.US, "%,.2f", amount);
    }

    private static Fragment current(LandingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.data_framelayout);
    }

    /** The user stops typing for a moment: the main looper's clock moves on. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A short tap, as the draggable badges take it. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Lays a list out on a phone-sized screen, so its rows exist. */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The view under root that shows the text (ignoring case and the spaces around it); else null. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.trim().equalsIgnoreCase(String.valueOf(((TextView) root).getText()).trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row (or cell) of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row showing " + text);
    }
}
