package apps.autorox.co.models.checklistresponse;

/**
 * The self link of a checklist response.
 */
public class Self {
}
