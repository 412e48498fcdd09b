package apps.autorox.co.models;

/**
 * One complaint of a vehicle registration.
 */
public class Complaint {
}
