package apps.autorox.co.models;

/**
 * Answer of createReservations.
 */
public class AppointmentResponse {
}
