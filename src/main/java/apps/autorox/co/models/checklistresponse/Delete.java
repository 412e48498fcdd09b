package apps.autorox.co.models.checklistresponse;

/**
 * The delete link of a checklist response.
 */
public class Delete {
}
