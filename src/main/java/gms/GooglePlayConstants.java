/*
 * Holds the minimum services version; the private constructor blocks instances.
 */
package gms;

/** The lowest Google Play services version the app asks for. */
public final class GooglePlayConstants {
    public static final int minVersion = 12451000;

    private GooglePlayConstants() {
    }
}
