package s4;

/** A serial descriptor of the merged kotlinx.serialization code; b() = serial name. */
public interface g_2 {
    String b();
}
