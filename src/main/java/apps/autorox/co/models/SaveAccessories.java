package apps.autorox.co.models;

/**
 * Body of the accessories save.
 */
public class SaveAccessories {
}
