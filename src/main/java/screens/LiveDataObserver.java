/*
 * Adds nothing to tasks.ObserverWrapper; kind and callback are passed to it unchanged.
 */
package screens;

/** The machine screen's LiveData observer (see tasks.ObserverWrapper). */
public final class LiveDataObserver extends tasks.ObserverWrapper {
    public LiveDataObserver(int kind, W3.l_2 callback) {
        super(kind, callback);
    }
}
