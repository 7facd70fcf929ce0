package n0;

/** A navigation destination: p = its id. */
public class v_2 {
    public final int p;

    public v_2(int id) {
        this.p = id;
    }
}
