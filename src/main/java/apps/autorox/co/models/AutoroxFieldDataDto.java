package apps.autorox.co.models;

/**
 * One value of a custom workshop field.
 */
public class AutoroxFieldDataDto {
}
