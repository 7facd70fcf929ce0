package managers;

/**
 * Holder of a generated component. Implementers override one of the two methods: the application
 * gives {@code f()}, activities give {@code getComponentManager()}; both return the component.
 */
public interface ComponentProvider {
    default Object getComponentManager() {
        return f();
    }

    default Object f() {
        return getComponentManager();
    }
}
