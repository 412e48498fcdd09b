package apps.autorox.co.models.insurance;

/**
 * Answer of getinsuranceclaimdetails.
 */
public class insurance {
}
