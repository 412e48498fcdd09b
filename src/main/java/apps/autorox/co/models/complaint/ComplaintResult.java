package apps.autorox.co.models.complaint;

/**
 * Answer of saveCompliants.
 */
public class ComplaintResult {
}
