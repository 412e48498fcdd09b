package apps.autorox.co.models.login;

/**
 * The package version data of a workshop.
 */
public class VersionData {
}
