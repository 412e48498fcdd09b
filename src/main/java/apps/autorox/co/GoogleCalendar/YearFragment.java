/*
 * Builds a year page as a tree of plain views. For each of the twelve months it inflates a month
 * block, adds a header row of one-letter weekday names, then lays out the cells that
 * CalendarActivity.getMonthDays returns, seven to a row. onCreate sets the year from the arguments
 * written by newInstance, so it must run before onCreateView. The reservation list is read once
 * from the shared Constants instance for each view build and passed to getMonthDays. Cells are
 * then styled from the event list and date of each DayModel.
 */
package apps.autorox.co.GoogleCalendar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import apps.autorox.co.R;
import apps.autorox.co.utils.Constants;
import apps.autorox.co.utils.FontUtils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * One year of the calendar: its twelve months, each as weeks starting on Sunday. Days with
 * reservations (Constants.bookappointments) are bold in the appointment colour, and today is
 * highlighted.
 */
public class YearFragment extends Fragment {

    private static final String ARG_YEAR = "year";
    private int year;

    public YearFragment() {
        // Required empty public constructor
    }

    /**
     * The year is kept in the arguments Bundle, so the pager can rebuild the page.
     */
    public static YearFragment newInstance(int year) {
        YearFragment fragment = new YearFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taking the current year first means that a missing Bundle and a missing key both give
        // this year rather than 0.
        year = Calendar.getInstance().get(Calendar.YEAR);
        if (getArguments() != null) {
            year = getArguments().getInt(ARG_YEAR, year);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_year, container, false);
        LinearLayout yearMonths = view.findViewById(R.id.year_months);
        // Names are always English whatever the device language. getMonths is indexed from
        // Calendar.JANUARY (0), and getShortWeekdays from Calendar.SUNDAY (1) with an empty entry
        // at 0, which is why the loops below use those constants as indices.
        String[] monthNames = DateFormatSymbols.getInstance(Locale.ENGLISH).getMonths();
        String[] shortWeekdays = DateFormatSymbols.getInstance(Locale.ENGLISH).getShortWeekdays();
        // Today is formatted as yyyy-MM-dd, the same shape as DayModel dates, so a plain string
        // comparison finds today's cell.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        ArrayList<EventInfo> reservations = Constants.get(getActivity()).bookappointments;

        for (int month = Calendar.JANUARY; month <= Calendar.DECEMBER; month++) {
            View monthView = inflater.inflate(R.layout.adapter_year_month, yearMonths, false);
            TextView monthName = monthView.findViewById(R.id.month_name);
            monthName.setText(monthNames[month]);
            monthName.setTypeface(FontUtils.getInfinityHeader());
            LinearLayout monthWeeks = monthView.findViewById(R.id.month_weeks);

            LinearLayout weekRow = newWeekRow();
            for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
                // Only the first letter is kept, so "Sun" becomes "S".
                TextView weekDay = newDayCell(shortWeekdays[i].substring(0, 1));
                weekDay.setTextColor(Color.parseColor("#9E9E9E"));
                weekRow.addView(weekDay);
            }
            monthWeeks.addView(weekRow);

            // The cells are placed strictly in list order, seven per row, so a cell's index
            // decides its weekday column.
            ArrayList<DayModel> days = CalendarActivity.getMonthDays(year, month, reservations);
            for (int i = 0; i < days.size(); i++) {
                // A new row starts at indices 0, 7, 14 and so on. Because i starts at 0, the
                // header row never receives day cells.
                if (i % 7 == 0) {
                    weekRow = newWeekRow();
                    monthWeeks.addView(weekRow);
                }
                DayModel day = days.get(i);
                // The day number is the text from character 8 of yyyy-MM-dd, parsed as an int to
                // drop the leading zero, so "yyyy-MM-05" shows "5". A blank cell has an empty date
                // and shows nothing.
                TextView dayCell = newDayCell(day.getDate().isEmpty() ? "" : String.valueOf(Integer.parseInt(day.getDate().substring(8))));
                if (!day.getEventInfos().isEmpty()) {
                    dayCell.setTextColor(getResources().getColor(R.color.appointmentstatuscolor));
                    dayCell.setTypeface(FontUtils.getInfinity(), Typeface.BOLD);
                }
                // Blank cells have an empty date, so they never match today.
                if (day.getDate().equals(today)) {
                    dayCell.setBackgroundColor(Color.parseColor("#E6E6E6"));
                }
                weekRow.addView(dayCell);
            }
            // The last week is filled up with empty cells so its days stay in their columns.
            while (weekRow.getChildCount() < 7) {
                weekRow.addView(newDayCell(""));
            }
            yearMonths.addView(monthView);
        }
        return view;
    }

    private LinearLayout newWeekRow() {
        LinearLayout weekRow = new LinearLayout(getActivity());
        weekRow.setOrientation(LinearLayout.HORIZONTAL);
        return weekRow;
    }

    private TextView newDayCell(String text) {
        TextView dayCell = new TextView(getActivity());
        // A width of 0 with weight 1 gives each of the seven cells in a row an equal share of the
        // width, which keeps the columns aligned from row to row.
        dayCell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        dayCell.setGravity(Gravity.CENTER);
        // The padding is in pixels and the text size in sp.
        dayCell.setPadding(0, 6, 0, 6);
        dayCell.setTextSize(12);
        dayCell.setTextColor(Color.parseColor("#4F4F4F"));
        dayCell.setTypeface(FontUtils.getInfinity());
        dayCell.setText(text);
        return dayCell;
    }
}
