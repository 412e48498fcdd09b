package apps.autorox.co.GoogleCalendar.weekview;

/**
 * An event of the week view.
 */
public class WeekViewEvent {
}
