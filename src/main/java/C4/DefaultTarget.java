/*
 * Only one instance exists, reached through DEFAULT; the private constructor prevents any other.
 */
package C4;

/** The empty target of a callback built without one. */
public final class DefaultTarget {

    public static final DefaultTarget DEFAULT = new DefaultTarget();

    private DefaultTarget() {
    }
}
