package apps.autorox.co.models.partserviceprices;

/**
 * Answer of getServicesWithPrices.
 */
public class Result {
}
