package s4;

/** Serial kinds of the merged kotlinx.serialization code (f = CONTEXTUAL). */
public final class i {
    public static final i f = new i();

    private i() {
    }
}
