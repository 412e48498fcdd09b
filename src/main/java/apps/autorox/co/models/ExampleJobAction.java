package apps.autorox.co.models;

/**
 * Answer of saveJobAction.
 */
public class ExampleJobAction {
}
