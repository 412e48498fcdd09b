package apps.autorox.co.GoogleCalendar.weekview;

import java.util.Calendar;

/**
 * Turns dates and hours into the text the week view shows.
 */
public interface DateTimeInterpreter {

    /**
     * Interpret the date for the given calendar.
     *
     * @param date The date to interpret.
     * @return The interpreted date.
     */
    String interpretDate(Calendar date);

    /**
     * Takes the same Calendar argument as interpretDate but returns separate text.
     */
    String interpretday(Calendar date);

    /**
     * Interpret the time for the given hour. As an example: You could change 24 hour clock to 12
     * hour clock.
     *
     * @param hour The hour to interpret in 24-hour clock format.
     * @return The interpreted time. It is not necessary to add ":00" for "o clock".
     */
    String interpretTime(int hour);
}
