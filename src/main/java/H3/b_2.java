/*
 * One method, f, returns the held component; F3.f implements it.
 */
package H3;

/** Something that holds a generated DI component (Hilt's GeneratedComponentManager): f() returns it. */
public interface b_2 {
    Object f();
}
