package apps.autorox.co.models;

/**
 * Answer of paymentGatewayStatus.
 */
public class PaymentGatewayStatus {
}
