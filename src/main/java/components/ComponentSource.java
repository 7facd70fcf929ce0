/*
 * One method, component(), which returns the held component.
 */
package components;

/** Something that holds a generated component: component() returns it, built on first use. */
public interface ComponentSource {
    Object component();
}
