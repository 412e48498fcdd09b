/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package apps.autorox.co.utils;

public final class Constants$$ExternalSyntheticBackport0 {
}
