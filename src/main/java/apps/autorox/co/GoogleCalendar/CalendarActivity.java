/*
 * Runs the appointment calendar screen: onCreate builds the week header, the month grid and the
 * day list, then showMonth turns the shared reservation list into day cells through getMonthDays,
 * and selectDay lists the chosen day. State is shared with other screens through the Constants
 * instance: bookappointments holds the reservations, dayModel the chosen day, serviceAdvisorData
 * the advisors and eventInfo the reservation handed to a new job card. The reservation dialog
 * sends creates and updates through reactive calls, and status changes and deletes through
 * enqueued calls; each success closes the dialog and calls getReservations, which replaces
 * bookappointments and redraws the month. Days are matched as fixed-width "yyyy-MM-dd" strings, so
 * stored times must already be local before a month is built.
 */
package apps.autorox.co.GoogleCalendar;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.autorox.co.R;
import apps.autorox.co.activities.BaseActivity;
import apps.autorox.co.activities.LandingActivity;
import apps.autorox.co.adapters.DropDownAdapter;
import apps.autorox.co.adapters.SpinnerAdapter;
import apps.autorox.co.interfaces.APIInterface;
import apps.autorox.co.models.cardlist;
import apps.autorox.co.models.cards;
import apps.autorox.co.models.serviceadvisor.ServiceAdvisor;
import apps.autorox.co.utils.APIClient;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;
import apps.autorox.co.utils.MyCustomProgressDialog;

import com.google.gson.JsonObject;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DefaultObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Book an appointment. Shows a month of the workshop's reservations, which the caller loaded into
 * Constants.bookappointments (times already in the local zone) together with the service advisors
 * (Constants.serviceAdvisorData), and lists the reservations of the chosen day. A dialog adds a
 * reservation, moves it to another date or time, changes its status, cancels it or opens a job
 * card for it. After every change the reservations are loaded again from the server.
 */
public class CalendarActivity extends BaseActivity {

    private GridView calendarGrid;
    private TextView monthTitle, dayTitle, noReservationsTxt;
    private RecyclerView reservationList;
    /**
     * The first day of the month on screen.
     */
    private Calendar shownMonth;
    /**
     * Cells of the shown month from getMonthDays, blanks included; showMonth replaces the whole
     * list, and DayAdapter and the grid's click listener read it by position.
     */
    private ArrayList<DayModel> days = new ArrayList<>();
    /**
     * The chosen day's reservation list: the same list object the DayModel holds, not a copy.
     * ReservationAdapter reads it by position.
     */
    private ArrayList<EventInfo> dayReservations = new ArrayList<>();
    private DayAdapter dayAdapter;
    private ReservationAdapter reservationAdapter;
    /**
     * Created on first use by showProgress and reused for every later request.
     */
    private MyCustomProgressDialog mProgress;
    private Constants constants;
    /**
     * Day key format: cell dates, Constants.dayModel dates and the date prefix of reservation
     * times all use it, so matching a day is a plain string comparison.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Format of reservation start and end times after conversion to the local zone; the dialog and
     * the list rows parse them with it.
     */
    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * 12-hour clock with AM/PM, used by the list rows and the dialog's time labels.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
    private final SimpleDateFormat dayTitleFormat = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH);
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        constants = Constants.get(this);

        // The statuses a reservation goes through, in order; DropDownAdapter lists them.
        if (constants.appointmentStatus.isEmpty()) {
            // Skipped when the list already has entries, so a list that was filled before gets no
            // second copy of the four statuses; a position picked in the dialog's status list
            // indexes this list.
            constants.appointmentStatus.add("Booked");
            constants.appointmentStatus.add("Pickup");
            constants.appointmentStatus.add("Arrived");
            constants.appointmentStatus.add("Drop");
        }

        ImageView backIcon = findViewById(R.id.back_icon);
        ImageView addReservation = findViewById(R.id.add_reservation);
        ImageView prevMonth = findViewById(R.id.prev_month);
        ImageView nextMonth = findViewById(R.id.next_month);
        TextView pageHeading = findViewById(R.id.page_heading);
        pageHeading.setText(constants.i18nextJava.t("nav1.bookAppointment"));
        pageHeading.setTypeface(FontUtils.getInfinityHeader());
        monthTitle = findViewById(R.id.month_title);
        monthTitle.setTypeface(FontUtils.getInfinity());
        dayTitle = findViewById(R.id.day_title);
        dayTitle.setTypeface(FontUtils.getInfinity());
        noReservationsTxt = findViewById(R.id.no_reservations);
        noReservationsTxt.setText(constants.i18nextJava.t("nav1.noRecordsFound"));
        noReservationsTxt.setTypeface(FontUtils.getInfinity());

        // Week day initials, Sunday first, as the grid is laid out.
        LinearLayout weekDays = findViewById(R.id.week_days);
        // Index 0 of the short weekday array is empty and indices 1 to 7 follow the Calendar
        // constants, so the loop from SUNDAY to SATURDAY yields exactly seven labels in grid
        // order.
        String[] shortWeekdays = DateFormatSymbols.getInstance(Locale.ENGLISH).getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            TextView weekDay = new TextView(this);
            // Zero width with weight 1 shares the row equally among the seven labels.
            weekDay.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            weekDay.setGravity(Gravity.CENTER);
            weekDay.setTextColor(Color.parseColor("#9E9E9E"));
            weekDay.setTextSize(12);
            weekDay.setText(shortWeekdays[i]);
            weekDay.setTypeface(FontUtils.getInfinity());
            weekDays.addView(weekDay);
        }

        calendarGrid = findViewById(R.id.calendar_grid);
        dayAdapter = new DayAdapter();
        calendarGrid.setAdapter(dayAdapter);
        calendarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Blank cells before the first of the month have no date and are not chosen.
                if (!days.get(position).getDate().isEmpty()) {
                    selectDay(days.get(position));
                }
            }
        });

        reservationList = findViewById(R.id.reservation_list);
        reservationList.setLayoutManager(new LinearLayoutManager(this));
        reservationAdapter = new ReservationAdapter();
        reservationList.setAdapter(reservationAdapter);

        // The month of the day chosen last (kept in Constants.dayModel), or the current month.
        shownMonth = Calendar.getInstance();
        // Guards against there being no earlier choice and against the empty date of a blank cell;
        // a date that fails to parse leaves the current month.
        if (constants.dayModel != null && constants.dayModel.getDate() != null && !constants.dayModel.getDate().isEmpty()) {
            try {
                shownMonth.setTime(dateFormat.parse(constants.dayModel.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Day 1 keeps the month buttons' additions from being clamped: adding one month to 31
        // January would otherwise land on the last day of February. The grid and title only use
        // the year and month.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        // showMonth ends in selectDay, so Constants.dayModel is set before any dialog can read it.
        showMonth();

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null opens the dialog in create mode on the chosen day.
                showReservationDialog(null);
            }
        });
        prevMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving by a month leaves the chosen day outside the new month, so showMonth
                // picks today or the first day and overwrites Constants.dayModel.
                shownMonth.add(Calendar.MONTH, -1);
                showMonth();
            }
        });
        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownMonth.add(Calendar.MONTH, 1);
                showMonth();
            }
        });
    }

    /**
     * The cells of one month for a grid of seven columns starting on Sunday: blank cells (date "")
     * up to the first day, then one cell per day ("yyyy-MM-dd") holding the reservations that start
     * on it, sorted by start time. month is zero-based, as in Calendar. Reservation times are
     * local "yyyy-MM-dd HH:mm:ss" strings.
     */
    public static ArrayList<DayModel> getMonthDays(int year, int month, List<EventInfo> reservations) {
        ArrayList<DayModel> monthDays = new ArrayList<>();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so set(year, month, 1) gives midnight of the first day
        // rather than the current time of day.
        calendar.clear();
        calendar.set(year, month, 1);
        // Calendar.SUNDAY is 1, so a month starting on a Wednesday (DAY_OF_WEEK 4) gets 3 blank
        // cells and one starting on a Sunday gets none. No blanks follow the last day, so the
        // final row may be short.
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            DayModel blank = new DayModel();
            blank.setDate("");
            blank.setEventInfos(new ArrayList<EventInfo>());
            monthDays.add(blank);
        }
        // Length of the given month, e.g. 29 for February of a leap year.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= daysInMonth; d++) {
            calendar.set(Calendar.DAY_OF_MONTH, d);
            // Calendar months are zero-based but the pattern's months start at 1, so month index 2
            // with day 5 formats as "...-03-05".
            String date = dayFormat.format(calendar.getTime());
            ArrayList<EventInfo> events = new ArrayList<>();
            // Null reservations give every cell an empty list.
            if (reservations != null) {
                for (EventInfo eventInfo : reservations) {
                    // Prefix matching works because times are stored as "yyyy-MM-dd HH:mm:ss": a
                    // start of "...-03-05 09:30:00" lands in the cell "...-03-05". A reservation
                    // counts only on the day it starts, even if it ends later, and one with a null
                    // start is in no cell.
                    if (eventInfo.getStartTime() != null && eventInfo.getStartTime().startsWith(date)) {
                        events.add(eventInfo);
                    }
                }
            }
            // Zero-padded fixed-width times sort the same as strings and as times, so compareTo
            // orders them chronologically; nulls cannot reach the comparator because they were
            // filtered out above.
            Collections.sort(events, new Comparator<EventInfo>() {
                @Override
                public int compare(EventInfo first, EventInfo second) {
                    return first.getStartTime().compareTo(second.getStartTime());
                }
            });
            DayModel day = new DayModel();
            day.setDate(date);
            day.setEventInfos(events);
            monthDays.add(day);
        }
        return monthDays;
    }

    /**
     * Rebuilds the grid for shownMonth from Constants.bookappointments and chooses a day in it: the
     * day chosen last when it is in this month, else today when it is, else the first.
     */
    private void showMonth() {
        // The grid is always built from the shared list, so a reload that replaced
        // bookappointments shows here.
        days = getMonthDays(shownMonth.get(Calendar.YEAR), shownMonth.get(Calendar.MONTH), constants.bookappointments);
        monthTitle.setText(monthFormat.format(shownMonth.getTime()));
        // Null or "" when nothing was chosen; neither equals a real cell date.
        String chosenDate = constants.dayModel != null ? constants.dayModel.getDate() : null;
        String today = dateFormat.format(Calendar.getInstance().getTime());
        DayModel chosen = null, todayCell = null, first = null;
        // Blank cells are skipped, and a month always has at least 28 real days, so first is never
        // null and selectDay always gets a day.
        for (DayModel day : days) {
            if (day.getDate().isEmpty()) {
                continue;
            }
            if (first == null) {
                first = day;
            }
            if (day.getDate().equals(chosenDate)) {
                chosen = day;
            }
            if (day.getDate().equals(today)) {
                todayCell = day;
            }
        }
        // Example: a choice on the 12th of this month keeps that cell; a choice in another month,
        // with today in this one, gives today; if neither applies, day 1 is chosen.
        selectDay(chosen != null ? chosen : todayCell != null ? todayCell : first);
    }

    /**
     * Remembers the day in Constants.dayModel and lists its reservations.
     */
    private void selectDay(DayModel day) {
        // This overwrites the shared choice even when the day came from a fallback, so new
        // reservations and the next showMonth start from it.
        constants.dayModel = day;
        try {
            // Parse then format turns the "yyyy-MM-dd" key into the "EEE, dd MMM yyyy" heading; a
            // key that fails to parse is shown as it is.
            dayTitle.setText(dayTitleFormat.format(dateFormat.parse(day.getDate())));
        } catch (ParseException e) {
            dayTitle.setText(day.getDate());
        }
        // Taking the day's own list lets ReservationAdapter read it directly; the "no records"
        // text is shown only when the list is empty.
        dayReservations = day.getEventInfos();
        noReservationsTxt.setVisibility(dayReservations.isEmpty() ? View.VISIBLE : View.GONE);
        reservationAdapter.notifyDataSetChanged();
        // The grid is redrawn too, because the highlighted cell moves with the choice.
        dayAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the reservations again for the same window as the caller (one year either side of
     * now, in UTC, the end first), converts their times to the local zone and shows the month
     * again.
     */
    private void getReservations() {
        showProgress();
        String token = "Bearer " + Constants.getDefaults("token", CalendarActivity.this);
        Calendar calendar = Calendar.getInstance();
        // Both ends take the current month, day, hour and minute with the year shifted by one, and
        // hand these local fields to convertDateandTimetoUTC.
        String startData = constants.convertDateandTimetoUTC(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        String endData = constants.convertDateandTimetoUTC(calendar.get(Calendar.YEAR) + 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        // The request runs on the io scheduler and every callback arrives on the main thread,
        // where the views and the shared date formatters are used.
        APIClient.getApiClient().getReservations(token, endData, startData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<ArrayList<EventInfo>>() {
            // Holds the last emitted list; it stays empty when the call completes without
            // emitting.
            ArrayList<EventInfo> list = new ArrayList<EventInfo>();

            @Override
            public void onNext(@NonNull ArrayList<EventInfo> eventInfos) {
                list = eventInfos;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure the month is redrawn from the reservations held before the call.
                e.printStackTrace();
                dismissProgress();
                showMonth();
            }

            @Override
            public void onComplete() {
                dismissProgress();
                // Times are converted in place before the list is stored, because getMonthDays and
                // the dialog expect local "yyyy-MM-dd HH:mm:ss" strings. showMonth then reselects
                // Constants.dayModel, which chooseDay may have just set.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setStartTime(constants.convertDateandTimetoLocalTimeZone(list.get(i).getStartTime()));
                    list.get(i).setEndTime(constants.convertDateandTimetoLocalTimeZone(list.get(i).getEndTime()));
                }
                constants.bookappointments = list;
                showMonth();
            }
        });
    }

    /**
     * The dialog that adds a reservation (event null, on the chosen day at 10:00 for an hour) or
     * shows one: moving it is saving it with another date or time, and the status list, cancel
     * and job card act on it at once.
     */
    private void showReservationDialog(final EventInfo event) {
        final Dialog dialog = new Dialog(this);
        // With no title bar and a transparent window background, only the layout's own panel
        // shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.createreservationview);

        TextView pageTitle = dialog.findViewById(R.id.pageTitle);
        final EditText vehicleNumber = dialog.findViewById(R.id.vehicle_number);
        final EditText customerName = dialog.findViewById(R.id.customer_name);
        final EditText mobileNumber = dialog.findViewById(R.id.mobile_number);
        final AutoCompleteTextView serviceAdvisor = dialog.findViewById(R.id.service_advisor);
        final TextView reservationDate = dialog.findViewById(R.id.reservation_date);
        final TextView startTime = dialog.findViewById(R.id.start_time);
        final TextView endTime = dialog.findViewById(R.id.end_time);
        TextView statusTitle = dialog.findViewById(R.id.status_title);
        RecyclerView statusList = dialog.findViewById(R.id.status_list);
        final TextView jobCardDetails = dialog.findViewById(R.id.job_card_details);
        TextView cancelReservation = dialog.findViewById(R.id.cancel_reservation);
        TextView openJobCard = dialog.findViewById(R.id.open_job_card);
        TextView saveReservation = dialog.findViewById(R.id.save_reservation);

        pageTitle.setTypeface(FontUtils.getInfinityHeader());
        vehicleNumber.setTypeface(FontUtils.getInfinity());
        customerName.setTypeface(FontUtils.getInfinity());
        mobileNumber.setTypeface(FontUtils.getInfinity());
        serviceAdvisor.setTypeface(FontUtils.getInfinity());
        reservationDate.setTypeface(FontUtils.getInfinity());
        startTime.setTypeface(FontUtils.getInfinity());
        endTime.setTypeface(FontUtils.getInfinity());
        saveReservation.setTypeface(FontUtils.getInfinity());
        vehicleNumber.setHint(constants.i18next.t("nav.Registration"));
        customerName.setHint(constants.i18nextJava.t("nav1.ownerName"));
        mobileNumber.setHint(constants.i18nextJava.t("nav1.ownerMobileNo"));
        serviceAdvisor.setHint(constants.i18next.t("nav.Service Advisor"));

        // Start and end of the reservation in the local zone; the pickers change them.
        final Calendar start = Calendar.getInstance();
        final Calendar end = Calendar.getInstance();
        if (event == null) {
            try {
                // showMonth in onCreate has already set Constants.dayModel, so it is not null
                // here; if its date fails to parse, start keeps today's date.
                start.setTime(dateFormat.parse(constants.dayModel.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Example: a chosen day of "...-03-05" gives a start at 10:00 and an end at 11:00 on
            // that day.
            start.set(Calendar.HOUR_OF_DAY, 10);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            end.setTime(start.getTime());
            end.add(Calendar.HOUR_OF_DAY, 1);
        } else {
            try {
                // getReservations converted these to local "yyyy-MM-dd HH:mm:ss" strings; if a
                // parse fails, that time and any not yet parsed stay at the current moment.
                start.setTime(dateTimeFormat.parse(event.getStartTime()));
                end.setTime(dateTimeFormat.parse(event.getEndTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            vehicleNumber.setText(event.getVehicleNumber());
            customerName.setText(event.getCustomerName());
            mobileNumber.setText(event.getMobileNumber());
        }

        // The service advisors loaded by the caller; the chosen one's id is sent.
        final ArrayList<ServiceAdvisor> advisors = new ArrayList<>();
        if (constants.serviceAdvisorData != null && constants.serviceAdvisorData.getServiceAdvisors() != null) {
            advisors.addAll(constants.serviceAdvisorData.getServiceAdvisors());
        }
        final ArrayList<String> advisorNames = new ArrayList<>();
        // A one-element array lets the anonymous listeners below change the id, because inner
        // classes can capture only effectively final locals. It stays "" unless a match or a pick
        // sets it, and "" is then sent.
        final String[] advisorId = {""};
        for (ServiceAdvisor advisor : advisors) {
            advisorNames.add(advisor.getName());
            // Ids are compared as text, so a numeric id and a text id with the same digits still
            // match.
            if (event != null && String.valueOf(advisor.getId()).equals(String.valueOf(event.getServiceAdvisorId()))) {
                advisorId[0] = String.valueOf(advisor.getId());
                serviceAdvisor.setText(advisor.getName());
            }
        }
        serviceAdvisor.setAdapter(new SpinnerAdapter(this, advisorNames));
        // A tap opens the full list instead of waiting for typed text.
        serviceAdvisor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceAdvisor.showDropDown();
            }
        });
        serviceAdvisor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                advisorId[0] = String.valueOf(advisors.get(position).getId());
            }
        });

        showDateAndTimes(start, end, reservationDate, startTime, endTime);
        reservationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(CalendarActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // Only the date changes; start and end keep their hours and minutes.
                        start.set(year, month, dayOfMonth);
                        end.set(year, month, dayOfMonth);
                        showDateAndTimes(start, end, reservationDate, startTime, endTime);
                    }
                }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final false shows a 12-hour picker, matching timeFormat.
                new TimePickerDialog(CalendarActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Example: 10:00 to 11:30 is 90 minutes, so a new start of 14:15 puts the
                        // end at 15:45, or onto the next day if the start is late enough.
                        long length = end.getTimeInMillis() - start.getTimeInMillis();
                        start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        start.set(Calendar.MINUTE, minute);
                        // Moving the start keeps the reservation's length.
                        end.setTimeInMillis(start.getTimeInMillis() + length);
                        showDateAndTimes(start, end, reservationDate, startTime, endTime);
                    }
                }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), false).show();
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(CalendarActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        // Cloning start puts the chosen end on start's date. The end must be
                        // strictly later: with a 10:00 start, both 09:30 and 10:00 are refused and
                        // the end stays as it was.
                        Calendar chosenEnd = (Calendar) start.clone();
                        chosenEnd.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        chosenEnd.set(Calendar.MINUTE, minute);
                        if (!chosenEnd.after(start)) {
                            Toast.makeText(CalendarActivity.this, constants.i18next.t("nav.End time must be after start time"), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        end.setTime(chosenEnd.getTime());
                        showDateAndTimes(start, end, reservationDate, startTime, endTime);
                    }
                }, end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE), false).show();
            }
        });

        // Create mode hides the status list, cancel and job-card controls, because each of them
        // acts on event.
        if (event == null) {
            pageTitle.setText(constants.i18nextJava.t("nav1.bookAppointment"));
            saveReservation.setText(constants.i18next.t("nav.save"));
            statusTitle.setVisibility(View.GONE);
            statusList.setVisibility(View.GONE);
            cancelReservation.setVisibility(View.GONE);
            openJobCard.setVisibility(View.GONE);
        } else {
            pageTitle.setText(event.getVehicleNumber());
            saveReservation.setText(constants.i18next.t("nav.Update"));
            statusTitle.setText(constants.i18next.t("nav.status") + ": " + event.getStatus());
            statusTitle.setTypeface(FontUtils.getInfinity());
            cancelReservation.setText(constants.i18nextJava.t("nav1.delete"));
            cancelReservation.setTypeface(FontUtils.getInfinity());
            openJobCard.setText(constants.i18nextJava.t("nav1.newJobCard"));
            openJobCard.setTypeface(FontUtils.getInfinity());

            statusList.setLayoutManager(new LinearLayoutManager(this));
            // DropDownAdapter gets the current status ("" when null). A pick sends the status at
            // that position of Constants.appointmentStatus to the server at once, without the Save
            // button.
            statusList.setAdapter(new DropDownAdapter(this, new DropDownAdapter.OnItemSelected() {
                @Override
                public void setOnItemSelected(int position) {
                    updateAppointmentStatus(dialog, event, constants.appointmentStatus.get(position));
                }
            }, event.getStatus() == null ? "" : event.getStatus()));

            cancelReservation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting asks first: only the positive button calls deleteReservation, and
                    // No just closes the alert.
                    new AlertDialog.Builder(CalendarActivity.this)
                            .setTitle(constants.i18next.t("nav.CONFIRMATION"))
                            .setMessage(constants.i18next.t("nav.Are you sure you want to Delete"))
                            .setPositiveButton(constants.i18nextJava.t("nav1.yes"), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface confirm, int which) {
                                    deleteReservation(dialog, event);
                                }
                            })
                            .setNegativeButton(constants.i18nextJava.t("nav1.no"), null)
                            .show();
                }
            });

            // A reservation that already has a job card shows its number and status; the others
            // can open a new job card for the vehicle.
            if (event.getServiceTicketId() != null && !String.valueOf(event.getServiceTicketId()).isEmpty()) {
                // The id is tested in its text form, so a value whose text is empty counts as
                // having no job card.
                openJobCard.setVisibility(View.GONE);
                showJobCard(String.valueOf(event.getServiceTicketId()), jobCardDetails);
            } else {
                openJobCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before openJobCard finishes this activity.
                        dialog.dismiss();
                        openJobCard(event);
                    }
                });
            }
        }

        saveReservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vehicle and mobile number are required; the name and the advisor may be left
                // empty.
                if (vehicleNumber.getText().toString().trim().isEmpty()) {
                    Toast.makeText(CalendarActivity.this, constants.i18next.t("nav.Please enter vehicle number"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mobileNumber.getText().toString().trim().isEmpty()) {
                    Toast.makeText(CalendarActivity.this, constants.i18next.t("nav.Please enter mobile no"), Toast.LENGTH_SHORT).show();
                    return;
                }
                JsonObject reservation = new JsonObject();
                // The vehicle number is sent in upper case; the other fields are only trimmed.
                reservation.addProperty("vehicleNumber", vehicleNumber.getText().toString().trim().toUpperCase());
                reservation.addProperty("customerName", customerName.getText().toString().trim());
                reservation.addProperty("mobileNumber", mobileNumber.getText().toString().trim());
                reservation.addProperty("serviceAdvisorId", advisorId[0]);
                reservation.addProperty("workshopId", Constants.workshop_id);
                // A new reservation starts as "Booked". Saving an existing one resends its current
                // status, so the status changes only through the status list.
                reservation.addProperty("status", event == null || event.getStatus() == null ? "Booked" : event.getStatus());
                // The local calendar fields, with Calendar's zero-based month, go to
                // convertDateandTimetoUTC in the same way as in getReservations; seconds are not
                // passed.
                reservation.addProperty("startTime", constants.convertDateandTimetoUTC(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)));
                reservation.addProperty("endTime", constants.convertDateandTimetoUTC(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE)));
                if (event == null) {
                    // start.getTime() lets the calendar move to the saved day once the reload
                    // finishes.
                    createReservation(dialog, reservation, start.getTime());
                } else {
                    updateReservation(dialog, event, reservation, start.getTime());
                }
            }
        });

        dialog.show();
        // The width is set after show() so it applies to the shown window: full screen width,
        // height fitted to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Makes the day of a saved reservation the chosen one, so the calendar shows it once the
     * reservations are loaded again.
     */
    private void chooseDay(Date reservationDay) {
        // Only the date matters here: showMonth matches it as a string and selects the real cell
        // instead, so this placeholder's empty list is never shown.
        DayModel day = new DayModel();
        day.setDate(dateFormat.format(reservationDay));
        day.setEventInfos(new ArrayList<EventInfo>());
        constants.dayModel = day;
        // shownMonth moves to the first day of the saved day's month, which the reload's showMonth
        // then draws.
        shownMonth.setTime(reservationDay);
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * The date label is taken from start alone, and both times are shown in 12-hour form; each
     * picker calls this after changing start or end.
     */
    private void showDateAndTimes(Calendar start, Calendar end, TextView reservationDate, TextView startTime, TextView endTime) {
        reservationDate.setText(constants.i18next.t("nav.dateLabel") + ": " + dayTitleFormat.format(start.getTime()));
        startTime.setText(constants.i18next.t("nav.Start") + ": " + timeFormat.format(start.getTime()));
        endTime.setText(constants.i18next.t("nav.End") + ": " + timeFormat.format(end.getTime()));
    }

    /**
     * Sends a new reservation through the reactive client; reservationSaved handles the outcome.
     */
    private void createReservation(final Dialog dialog, JsonObject reservation, final Date reservationDay) {
        showProgress();
        String token = "Bearer " + Constants.getDefaults("token", CalendarActivity.this);
        APIClient.getApiClient().createReservations(token, reservation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(reservationSaved(dialog, reservationDay));
    }

    /**
     * Sends the edited fields under the reservation's id, handled the same way as a create.
     */
    private void updateReservation(final Dialog dialog, EventInfo event, JsonObject reservation, final Date reservationDay) {
        showProgress();
        String token = "Bearer " + Constants.getDefaults("token", CalendarActivity.this);
        APIClient.getApiClient().updateReservations(token, String.valueOf(event.getId()), reservation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(reservationSaved(dialog, reservationDay));
    }

    /** Once a reservation is saved: the dialog closes and the day's reservations load again. */
    private <T> DefaultObserver<T> reservationSaved(final Dialog dialog, final Date reservationDay) {
        // Generic, so create and update share one handler whatever body type their calls emit; the
        // body itself is ignored.
        return new DefaultObserver<T>() {
            @Override
            public void onNext(@NonNull T answer) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On error the dialog stays open with the entered values, so Save can be tried
                // again.
                e.printStackTrace();
                dismissProgress();
                showFailure();
            }

            @Override
            public void onComplete() {
                dismissProgress();
                // chooseDay must run before getReservations, because the reload ends in showMonth,
                // which reads Constants.dayModel and shownMonth.
                dialog.dismiss();
                chooseDay(reservationDay);
                getReservations();
            }
        };
    }

    /**
     * Sends only the new status through a Retrofit Call from getClient. Retrofit on Android
     * delivers enqueue callbacks on the main thread, so the views are touched directly.
     */
    private void updateAppointmentStatus(final Dialog dialog, EventInfo event, String status) {
        showProgress();
        JsonObject reservation = new JsonObject();
        reservation.addProperty("status", status);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.updateAppointmentStatus("Bearer " + Constants.getDefaults("token", CalendarActivity.this), String.valueOf(event.getId()), reservation).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                // Only a 2xx answer closes the dialog and reloads; any other answer, or a network
                // failure, keeps the dialog open and shows the failure toast.
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    getReservations();
                } else {
                    showFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                showFailure();
            }
        });
    }

    /**
     * Removes the reservation by id through an enqueued Retrofit Call, like a status change.
     */
    private void deleteReservation(final Dialog dialog, EventInfo event) {
        showProgress();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.deleteReservations("Bearer " + Constants.getDefaults("token", CalendarActivity.this), String.valueOf(event.getId())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                // A success closes the dialog and reloads, so the reservation drops out of the day
                // list.
                if (response.isSuccessful()) {
                    dialog.dismiss();
                    getReservations();
                } else {
                    showFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                showFailure();
            }
        });
    }

    /**
     * Shows the number and status of the job card opened for the reservation.
     */
    private void showJobCard(String serviceTicketId, final TextView jobCardDetails) {
        // Runs without the progress dialog, so the reservation dialog stays usable while the job
        // card loads.
        String token = "Bearer " + Constants.getDefaults("token", CalendarActivity.this);
        APIClient.getApiClient().serviceAdvisor(token, serviceTicketId, Constants.workshop_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<cardlist>() {
            @Override
            public void onNext(@NonNull cardlist cardList) {
                // Only the first card is shown, as its ticket number and status joined by two
                // spaces; an empty or missing list, or an error, leaves jobCardDetails as the
                // layout set it.
                if (cardList.getCardList() != null && !cardList.getCardList().isEmpty()) {
                    cards card = cardList.getCardList().get(0);
                    jobCardDetails.setText(card.getServiceTicketNumber() + "  " + card.getTicketStatus());
                    jobCardDetails.setTypeface(FontUtils.getInfinity());
                    jobCardDetails.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Opens a new job card for the reservation's vehicle: LandingActivity reads the reservation id
     * and the reservation left in Constants.eventInfo.
     */
    private void openJobCard(EventInfo event) {
        // Must be set before startActivity, because the next screen reads it from Constants.
        constants.eventInfo = event;
        Intent intent = new Intent(CalendarActivity.this, LandingActivity.class);
        intent.putExtra("goto", "vehicleregistration");
        intent.putExtra("reservationid", String.valueOf(event.getId()));
        // CLEAR_TOP brings back a LandingActivity already in the task and removes the screens
        // above it; finish() also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Returns the name of the advisor whose id matches when compared as text, or "" when no
     * advisor list is loaded or nothing matches, which leaves the row's advisor text blank.
     */
    private String getAdvisorName(Object serviceAdvisorId) {
        if (constants.serviceAdvisorData != null && constants.serviceAdvisorData.getServiceAdvisors() != null) {
            for (ServiceAdvisor advisor : constants.serviceAdvisorData.getServiceAdvisors()) {
                if (String.valueOf(advisor.getId()).equals(String.valueOf(serviceAdvisorId))) {
                    return advisor.getName();
                }
            }
        }
        return "";
    }

    /**
     * Shared by every save, status and delete failure.
     */
    private void showFailure() {
        Toast.makeText(CalendarActivity.this, "Appointment not saved, please try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is built once and reused; a touch outside it does not close it.
     */
    private void showProgress() {
        if (mProgress == null) {
            mProgress = new MyCustomProgressDialog(CalendarActivity.this);
            mProgress.setIndeterminate(true);
            mProgress.setMessage("Loading...");
            mProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mProgress.setCanceledOnTouchOutside(false);
        }
        mProgress.show();
    }

    private void dismissProgress() {
        // The check makes a call with no dialog showing do nothing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    /**
     * The month grid: a day number, and the number of reservations on that day. The chosen day is
     * highlighted and today is bold.
     */
    class DayAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Views are recycled, so every branch below sets all text and colours again.
            if (view == null) {
                view = LayoutInflater.from(CalendarActivity.this).inflate(R.layout.adapter_calendar_day, viewGroup, false);
            }
            LinearLayout dayLayout = view.findViewById(R.id.day_layout);
            TextView dayNumber = view.findViewById(R.id.day_number);
            TextView dayCount = view.findViewById(R.id.day_count);
            DayModel day = days.get(position);
            // Blank cells are cleared, because a recycled view may still show a day from an
            // earlier bind.
            if (day.getDate().isEmpty()) {
                dayNumber.setText("");
                dayCount.setText("");
                dayLayout.setBackgroundColor(Color.TRANSPARENT);
                return view;
            }
            // The characters from index 8 are the day part of "yyyy-MM-dd"; parsing drops the
            // leading zero, so "07" shows as 7.
            dayNumber.setText(String.valueOf(Integer.parseInt(day.getDate().substring(8))));
            // The count is blank on days without reservations.
            dayCount.setText(day.getEventInfos().isEmpty() ? "" : String.valueOf(day.getEventInfos().size()));
            boolean isToday = day.getDate().equals(dateFormat.format(Calendar.getInstance().getTime()));
            dayNumber.setTypeface(FontUtils.getInfinity(), isToday ? Typeface.BOLD : Typeface.NORMAL);
            // Compares with the shared choice, so the highlight follows selectDay once
            // notifyDataSetChanged redraws the grid.
            boolean isChosen = constants.dayModel != null && day.getDate().equals(constants.dayModel.getDate());
            if (isChosen) {
                dayLayout.setBackgroundColor(getResources().getColor(R.color.appointmentstatuscolor));
                dayNumber.setTextColor(Color.WHITE);
                dayCount.setTextColor(Color.WHITE);
            } else {
                dayLayout.setBackgroundColor(Color.TRANSPARENT);
                dayNumber.setTextColor(Color.parseColor("#4F4F4F"));
                dayCount.setTextColor(getResources().getColor(R.color.appointmentstatuscolor));
            }
            return view;
        }
    }

    /**
     * The reservations of the chosen day; a tap opens the reservation dialog.
     */
    class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reservation, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Reads the chosen day's list that selectDay set.
            final EventInfo event = dayReservations.get(position);
            String time = "";
            try {
                // Example: a start of "... 09:30:00" and an end of "... 10:30:00" show as "09:30
                // AM - 10:30 AM"; if either fails to parse, the label is left empty.
                time = timeFormat.format(dateTimeFormat.parse(event.getStartTime())) + " - " + timeFormat.format(dateTimeFormat.parse(event.getEndTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.time.setText(time);
            holder.status.setText(event.getStatus() == null ? "" : event.getStatus());
            holder.vehicle.setText(event.getVehicleNumber());
            // Name and mobile number are joined by two spaces, or either one is shown alone when
            // the other is missing.
            String customer = event.getCustomerName() == null ? "" : event.getCustomerName();
            if (event.getMobileNumber() != null && !event.getMobileNumber().isEmpty()) {
                customer = customer.isEmpty() ? event.getMobileNumber() : customer + "  " + event.getMobileNumber();
            }
            holder.customer.setText(customer);
            holder.advisor.setText(getAdvisorName(event.getServiceAdvisorId()));
            // A tap opens the dialog in edit mode for this reservation.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReservationDialog(event);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dayReservations.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout parentLayout;
            private TextView time, status, vehicle, customer, advisor;

            /**
             * Looks up the row views and sets their font once per holder, so binding only sets
             * text.
             */
            MyViewHolder(View view) {
                super(view);
                parentLayout = view.findViewById(R.id.parent_layout);
                time = view.findViewById(R.id.reservation_time);
                status = view.findViewById(R.id.reservation_status);
                vehicle = view.findViewById(R.id.reservation_vehicle);
                customer = view.findViewById(R.id.reservation_customer);
                advisor = view.findViewById(R.id.reservation_advisor);
                time.setTypeface(FontUtils.getInfinity());
                status.setTypeface(FontUtils.getInfinity());
                vehicle.setTypeface(FontUtils.getInfinity());
                customer.setTypeface(FontUtils.getInfinity());
                advisor.setTypeface(FontUtils.getInfinity());
            }
        }
    }
}
