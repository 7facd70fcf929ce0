package p0;

/** A back-stack listener: a(fragment, pop) per fragment of a committed back. */
public interface j {
    void a(i0.x_2 fragment, boolean pop);
}
