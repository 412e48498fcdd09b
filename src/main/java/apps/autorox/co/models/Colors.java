package apps.autorox.co.models;

/**
 * Answer of getColor.
 */
public class Colors {
}
