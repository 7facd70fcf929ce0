/*
 * Single-method interface whose implementations return their name from b().
 */
package s4;

/** A serial descriptor (kotlinx.serialization); b() = serial name. */
public interface g_2 {
    String b();
}
