package apps.autorox.co.models;

/**
 * Answer of getAppversion.
 */
public class appversion {
}
