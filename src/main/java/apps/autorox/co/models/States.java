package apps.autorox.co.models;

/**
 * Answer of getPlatePrefix.
 */
public class States {
}
