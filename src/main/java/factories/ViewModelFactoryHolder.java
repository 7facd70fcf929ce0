/*
 * Immutable holder that keeps a key map, an int kind and a component builder together, exactly as
 * the only constructor receives them; it has no behaviour of its own.
 */
package factories;

/** The parts of an activity's view-model factory: the keys of injected view models and the builder. */
public final class ViewModelFactoryHolder {
    public final Object keyMap;
    public final int kind;
    public final Object componentBuilder;

    public ViewModelFactoryHolder(Object keyMap, int kind, Object componentBuilder) {
        this.keyMap = keyMap;
        this.kind = kind;
        this.componentBuilder = componentBuilder;
    }
}
