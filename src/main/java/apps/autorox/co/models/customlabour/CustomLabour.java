package apps.autorox.co.models.customlabour;

/**
 * Answer of the custom labour request.
 */
public class CustomLabour {
}
