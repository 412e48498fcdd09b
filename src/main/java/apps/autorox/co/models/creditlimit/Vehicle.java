package apps.autorox.co.models.creditlimit;

/**
 * One vehicle of a credit limit.
 */
public class Vehicle {
}
