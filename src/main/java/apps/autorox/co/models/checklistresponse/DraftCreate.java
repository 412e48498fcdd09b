package apps.autorox.co.models.checklistresponse;

/**
 * The draft/create link of a checklist response.
 */
public class DraftCreate {
}
