package apps.autorox.co.models.offerprices;

/**
 * The part pricing of an offer.
 */
public class PartPricing {
}
