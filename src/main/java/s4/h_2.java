/*
 * Stores a name and two arrays exactly as given, with no copying and no length checks; b() returns
 * the name.
 */
package s4;

/** A built serial descriptor: element names (f) and element descriptors (g). */
public class h_2 implements g_2 {
    public final String name;
    public final String[] f;
    public final g_2[] g;

    public h_2(String name, String[] f, g_2[] g) {
        this.name = name;
        this.f = f;
        this.g = g;
    }

    @Override
    public String b() {
        return name;
    }
}
