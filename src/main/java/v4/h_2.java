package v4;

/** Json builder settings of the merged kotlinx.serialization code (c = ignoreUnknownKeys). */
public class h_2 {
    public boolean c;
}
