package apps.autorox.co.models.login;

/**
 * One price/days option of a workshop's package version.
 */
public class VersionPriceDay {
}
