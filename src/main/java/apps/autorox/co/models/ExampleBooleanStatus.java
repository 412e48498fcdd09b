package apps.autorox.co.models;

/**
 * Answer of saveSuggestions.
 */
public class ExampleBooleanStatus {
}
