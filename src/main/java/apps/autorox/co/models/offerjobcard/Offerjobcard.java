package apps.autorox.co.models.offerjobcard;

/**
 * Answer of the job-card offer request.
 */
public class Offerjobcard {
}
