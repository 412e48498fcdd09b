package apps.autorox.co.GoogleCalendar.weekview;

import java.util.Calendar;
import java.util.List;

/**
 * The period index comes back as a double, but onLoad takes an int period.
 */
public interface WeekViewLoader {

    //return double based on the input
    double toWeekViewPeriodIndex(Calendar instance);

    //gets periodId as input and return eventslist
    List<? extends WeekViewEvent> onLoad(int periodIndex);
}
