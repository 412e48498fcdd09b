package apps.autorox.co.models.customerdetails;

/**
 * Answer of getCustomerDetails (GET api/customer).
 */
public class CustomerDetails {
}
