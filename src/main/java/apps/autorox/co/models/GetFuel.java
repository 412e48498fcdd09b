package apps.autorox.co.models;

/**
 * Answer of getFuel.
 */
public class GetFuel {
}
