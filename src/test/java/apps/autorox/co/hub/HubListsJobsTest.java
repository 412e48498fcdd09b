package apps.autorox.co.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

import apps.autorox.co.AppTestBase;
import apps.autorox.co.R;
import apps.autorox.co.activities.EstimationRegActivity;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.activities.VehicleDetailsNewActivity;
import apps.autorox.co.fragments.AssignTechnicianFragmentNew;
import apps.autorox.co.fragments.EstimationRequestFragment;
import apps.autorox.co.fragments.HomeNewFragment;
import apps.autorox.co.fragments.VehicleRegistrationFragment;
import apps.autorox.co.fragments.WorkInProgressFragment;
import apps.autorox.co.utils.Constants;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The hub's lists (dashboard, work-in-progress and category lists, estimation-request,
 * assign-technician and insurance-claim lists) and the review of a customer's estimation request.
 */
public class HubListsJobsTest extends AppTestBase {

    /**
     * openHubBehindLicenceCheck for a workshop that already has job cards and, when named, a setting
     * switched on (as the settings screen saves it). A card, "number make model fuel [insurance] [labour]
     * [wip]", is made through the new-job-card flow's calls (vehicle and customer, accessories, dents),
     * then given a labour line without technician or the work-in-progress status if asked; its id goes
     * to ids. Then: sign-in through the screen, the licence refusal, getsettings(1), the hub, and the
     * first sign-in's intro passed.
     */
    protected static LandingActivity openHubWithJobCards(List<String> ids, String setting, String... cards) throws Exception {
        String user = newWorkshopAccount();
        if (setting != null) {
            api("serviceAdvisor/saveSetting?settingName=" + enc(setting) + "&value=1", null);
        }
        for (String card : cards) {
            String[] v = card.split(" ");
            ids.add(newJobCard(v[0], "{make:'" + v[1] + "',model:'" + v[2] + "',fuel:'" + v[3] + "',insuranceClaim:" + card.contains(" insurance")
                    + (card.contains(" labour") ? ",lineItem:[{type:'s',serviceName:'Wheel alignment',price:500}]}" : "}"),
                    card.contains(" wip") ? "6" : null));
        }
        LandingActivity hub = openHubBehindLicenceCheck(user);
        passIntro(hub);
        return loaded(hub);
    }

    /** The hub once its dashboard has loaded the counts ("All (n)"). */
    private static LandingActivity loaded(LandingActivity hub) {
        TextView heading = hub.findViewById(R.id.work_in_pro_heading);
        waitFor("the dashboard", () -> heading.getText().toString().startsWith("All ("));
        return hub;
    }

    /** Lets frames, animations and delayed posts run, as time passes on a device. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** First sign-in: the tap-target intro on the new-job-card button, tapped, then the upgrade offer, closed. */
    private static void passIntro(LandingActivity hub) {
        settle();
        ViewGroup decor = (ViewGroup) hub.getWindow().getDecorView();
        View prompt = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(prompt instanceof MaterialTapTargetPrompt.PromptView);
        View fab = hub.findViewById(R.id.fab);
        int[] at = new int[2];
        fab.getLocationInWindow(at);
        touch(prompt, MotionEvent.ACTION_DOWN, at[0] + fab.getWidth() / 2f, at[1] + fab.getHeight() / 2f);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.imageclose).performClick();
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    private static Fragment shown(LandingActivity hub) {
        return hub.getSupportFragmentManager().findFragmentById(R.id.data_framelayout);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        settle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String vehicleNumber(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.vehicle_num)).getText().toString();
    }

    @Test
    public void dashboard() throws Exception {
        List<String> ids = new ArrayList<>();
        LandingActivity hub = openHubWithJobCards(ids, null, "TS09AB1001 Hyundai i20 Petrol", "TS09AB1002 Honda City Diesel",
                "TS09AB1003 Tata Nexon Petrol", "TS09AB1004 Ford Figo Petrol", "TS09AB1005 Toyota Innova Diesel",
                "TS09AB1006 Skoda Rapid Petrol", "TS09AB1007 Fiat Punto Petrol", "TS09AB1008 Renault Kwid Petrol",
                "TS09AB1009 Nissan Sunny Petrol", "TS09AB1010 Datsun Go Petrol", "TS09AB1011 Volvo XC60 Diesel");
        assertEquals(HomeNewFragment.class, shown(hub).getClass());
        TextView total = hub.findViewById(R.id.no_of_veh_count);
        TextView heading = hub.findViewById(R.id.work_in_pro_heading);
        assertEquals("11", total.getText().toString());
        assertEquals("11", ((TextView) hub.findViewById(R.id.sv_count)).getText().toString());
        assertEquals("All (11)", heading.getText().toString());
        RecyclerView list = hub.findViewById(R.id.work_in_progress_scrollview);
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling to the end loads the next page.
        settle();
        list.scrollBy(0, 100000);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 11);
        // The status picker: "Estimate" lists the same new job cards under its own count.
        heading.performClick();
        RecyclerView statuses = ShadowDialog.getLatestDialog().findViewById(R.id.labourparts);
        TextView estimate = row(statuses, 2).itemView.findViewById(R.id.spinner_text);
        assertEquals("Estimate (11)", estimate.getText().toString());
        ((View) estimate.getParent()).performClick();
        waitFor("the estimates", () -> "Estimate (11)".contentEquals(heading.getText()));
        // Search: three typed letters query the list.
        hub.findViewById(R.id.search_image).performClick();
        EditText search = hub.findViewById(R.id.work_in_pro_search);
        for (char c : "Volvo".toCharArray()) {
            search.append(String.valueOf(c));
        }
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("TS09AB1011", vehicleNumber(list, 0));
        // A row opens the job card.
        row(list, 0).itemView.performClick();
        Intent card = shadowOf(hub).getNextStartedActivity();
        assertEquals(VehicleDetailsNewActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(ids.get(10), card.getStringExtra("id"));
        // The floating button, tapped, starts a new job card.
        View fab = hub.findViewById(R.id.fab);
        touch(fab, MotionEvent.ACTION_DOWN, 10, 10);
        touch(fab, MotionEvent.ACTION_UP, 10, 10);
        settle();
        assertEquals(VehicleRegistrationFragment.class, shown(hub).getClass());
    }

    @Test
    public void workInProgressAndCategoryLists() throws Exception {
        LandingActivity hub = openHubWithJobCards(new ArrayList<>(), null, "TS09AB2001 Hyundai i20 Petrol",
                "TS09AB2002 Honda City Diesel", "TS09AB2003 Tata Nexon Petrol wip");
        // The dashboard's search icon opens the vehicles in the garage.
        hub.findViewById(R.id.searchIcon).performClick();
        settle();
        assertEquals(WorkInProgressFragment.class, shown(hub).getClass());
        View screen = shown(hub).getView();
        TextView heading = hub.findViewById(R.id.heading);
        RecyclerView list = screen.findViewById(R.id.work_in_progress_scrollview);
        waitFor("the garage", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("Garage", heading.getText().toString());
        // Make filter: Hyundai and Honda, either of them.
        screen.findViewById(R.id.make_icon).performClick();
        settle();
        ((GridView) screen.findViewById(R.id.brands_grid)).getChildAt(2).performClick();
        ((GridView) screen.findViewById(R.id.brands_grid)).getChildAt(4).performClick();
        screen.findViewById(R.id.apply_make).performClick();
        waitFor("the Hyundai and the Honda", () -> list.getAdapter().getItemCount() == 2);
        String first = vehicleNumber(list, 0);
        list.scrollToPosition(1);
        assertEquals("[TS09AB2001, TS09AB2002]", new TreeSet<>(Arrays.asList(first, vehicleNumber(list, 1))).toString());
        // Fuel filter: Petrol.
        screen.findViewById(R.id.fuel_type_icon).performClick();
        screen.findViewById(R.id.fuel_petrol).performClick();
        RecyclerView.Adapter<?> makes = list.getAdapter();
        screen.findViewById(R.id.apply_fueltype).performClick();
        // Two rows as before: the wait is for the list the filter's answer builds.
        waitFor("the petrol cars", () -> list.getAdapter() != makes && list.getAdapter().getItemCount() == 2);
        // Sort applied with no category picked: the list stays the garage, which the search reads.
        screen.findViewById(R.id.sort_icon).performClick();
        screen.findViewById(R.id.apply_sort).performClick();
        // Typed search.
        ((EditText) screen.findViewById(R.id.work_in_pro_search)).setText("i20");
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        // Sort: work in progress.
        screen.findViewById(R.id.sort_icon).performClick();
        screen.findViewById(R.id.wip_rbtn).performClick();
        screen.findViewById(R.id.apply_sort).performClick();
        // The list answers whichever category is current when a reply comes, so the test waits for the one
        // that shows the car in work.
        waitFor("work in progress", () -> "Work In Progress".contentEquals(heading.getText())
                && list.getAdapter().getItemCount() == 1 && "TS09AB2003".equals(vehicleNumber(list, 0)));
    }

    /** Picks a status on the dashboard and opens all of its job cards ("View All"); the list once it holds rows. */
    private static RecyclerView viewAll(LandingActivity hub, int status, int rows) {
        View home = shown(hub).getView();
        home.findViewById(R.id.work_in_pro_heading).performClick();
        RecyclerView statuses = ShadowDialog.getLatestDialog().findViewById(R.id.labourparts);
        statuses.scrollToPosition(status);
        row(statuses, status).itemView.performClick();
        settle();
        home.findViewById(R.id.work_in_pro_viewall).performClick();
        settle();
        assertEquals(EstimationRequestFragment.class, shown(hub).getClass());
        RecyclerView list = shown(hub).getView().findViewById(R.id.estimation_request_scrollview);
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void estimationRequestAssignTechnicianAndInsuranceClaimLists() throws Exception {
        List<String> ids = new ArrayList<>();
        LandingActivity hub = openHubWithJobCards(ids, "Assign Technician", "TS09AB3001 Hyundai i20 Petrol labour",
                "TS09AB3002 Honda City Diesel insurance");
        // Estimation requests from customers: the new workshop's two, searched; a row opens the request.
        RecyclerView list = viewAll(hub, 1, 2);
        assertEquals("Estimation Requests", ((TextView) hub.findViewById(R.id.heading)).getText().toString());
        ((EditText) shown(hub).getView().findViewById(R.id.estimation_request_search)).setText("Swift");
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        row(list, 0).itemView.performClick();
        assertEquals(EstimationRegActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // Insurance claims: a row opens the job card as an insurance job card.
        hub.onBackPressed();
        settle();
        RecyclerView claims = viewAll(hub, 10, 1);
        row(claims, 0).itemView.performClick();
        Intent card = shadowOf(hub).getNextStartedActivity();
        assertEquals(ids.get(1), card.getStringExtra("id"));
        assertEquals("1", card.getStringExtra("isinsurance"));
        // Assign technician: the job card whose labour has no technician; a row opens its technicians.
        hub.onBackPressed();
        settle();
        RecyclerView assign = viewAll(hub, 4, 1);
        assertEquals("TS09AB3001", vehicleNumber(assign, 0));
        row(assign, 0).itemView.performClick();
        waitFor("the technicians", () -> shown(hub) instanceof AssignTechnicianFragmentNew);
        RecyclerView jobs = shown(hub).getView().findViewById(R.id.assign_tech_list);
        waitFor("its job", () -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() == 1);
    }

    /** Opens the dashboard's first estimation request, waits for its details; the review screen. */
    private static EstimationRegActivity openEstimationRequest(LandingActivity hub, String vehicle) {
        View home = shown(hub).getView();
        home.findViewById(R.id.work_in_pro_heading).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.labourparts), 1).itemView.performClick();
        RecyclerView requests = home.findViewById(R.id.work_in_progress_scrollview);
        waitFor("the requests", () -> requests.getAdapter().getItemCount() > 0);
        row(requests, 0).itemView.performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        EstimationRegActivity review = Robolectric.buildActivity(EstimationRegActivity.class, intent).setup().get();
        TextView number = review.findViewById(R.id.veh_num);
        waitFor("the request", () -> vehicle.contentEquals(number.getText()));
        return review;
    }

    @Test
    public void reviewEstimationRequest() throws Exception {
        List<String> ids = new ArrayList<>();
        LandingActivity hub = openHubWithJobCards(ids, null, "TS09AB4001 Hyundai i20 Petrol");
        String token = Constants.getDefaults("token", hub);
        // Accept the first request, with a service date and the car to be brought in.
        EstimationRegActivity review = openEstimationRequest(hub, "TS09EA1234");
        String id = review.getIntent().getStringExtra("id");
        review.findViewById(R.id.service_avai_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2030, Calendar.MARCH, 14);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Mar 14 2030", ((TextView) review.findViewById(R.id.service_date)).getText().toString());
        review.findViewById(R.id.bring_car_layout).performClick();
        review.findViewById(R.id.accept).performClick();
        EstimationRegActivity accepting = review;
        Intent[] back = new Intent[1];
        waitFor("the hub again", () -> (back[0] = shadowOf(accepting).getNextStartedActivity()) != null);
        assertTrue(accepting.isFinishing());
        JSONObject accepted = new JSONObject(call(token, "api/getPartsAddedToVehicle?vehicleId=" + id, null)).getJSONObject("result");
        assertEquals("Accepted", accepted.getString("status"));
        // Back on the hub, reject the other, which is now the only one.
        hub = loaded(Robolectric.buildActivity(LandingActivity.class, back[0]).setup().get());
        review = openEstimationRequest(hub, "KA01MJ4321");
        String other = review.getIntent().getStringExtra("id");
        review.findViewById(R.id.reject).performClick();
        EstimationRegActivity rejected = review;
        waitFor("the hub again", () -> shadowOf(rejected).getNextStartedActivity() != null);
        assertEquals("Rejected", new JSONObject(call(token, "api/getPartsAddedToVehicle?vehicleId=" + other, null))
                .getJSONObject("result").getString("status"));
    }
}
