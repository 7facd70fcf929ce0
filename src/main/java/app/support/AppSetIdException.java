/*
 * A checked exception that carries only a message, with no cause attached.
 */
package app.support;

/** Storing the App Set ID's time of use failed. */
public final class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
