package apps.autorox.co.models.checklistresponse;

/**
 * The previous link of a checklist response.
 */
public class Previous {
}
