package apps.autorox.co.models;

/**
 * One image of a surveyor detail.
 */
public class Img {
}
