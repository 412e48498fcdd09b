package apps.autorox.co.models;

/**
 * One history entry of the vehicle details.
 */
public class HistoryList {
}
