package i0;

import java.util.ArrayList;

/** An operation of a special-effects controller: k = its effects (Z_2). */
public class a0_2 {
    public final ArrayList k = new ArrayList();
}
