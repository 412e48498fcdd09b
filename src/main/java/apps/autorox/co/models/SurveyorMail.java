package apps.autorox.co.models;

/**
 * Body of the surveyor mail request.
 */
public class SurveyorMail {
}
