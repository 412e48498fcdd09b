package apps.autorox.co.models.sveLnItm;

/**
 * One setting of the saved ticket.
 */
public class TicketSetting {
}
