/*
 * Wraps insets so callers can read a.f(mask).b and similar fields instead of the compat API. Types
 * and Sides only copy values out, and each f call builds a new Sides.
 */
package T;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** Window insets whose a.f(typeMask) gives the sides (a left, b top, c right, d bottom) of those insets. */
public final class w0_2 {

    public final WindowInsetsCompat insets;
    public final Types a;

    public w0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Types(insets);
    }

    public static final class Types {
        public final WindowInsetsCompat insets;

        Types(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /**
         * The mask may combine types with |, and WindowInsetsCompat then returns the largest value
         * per side. Example: a status bar top of 24 and a cutout top of 40 give b = 40.
         */
        public final Sides f(int typeMask) {
            return new Sides(insets.getInsets(typeMask));
        }
    }

    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Sides(Insets insets) {
            this.a = insets.left;
            this.b = insets.top;
            this.c = insets.right;
            this.d = insets.bottom;
        }
    }
}
