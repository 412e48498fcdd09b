package apps.autorox.co.models;

/**
 * Answer of the surveyor details request.
 */
public class SurveyorDetails {
}
