/*
 * Decodes a stored ordinal plus one, where 0 stands for null: 3 gives 2, and 0 throws
 * NullPointerException.
 */
package x;

/** a = the ordinal of an enum value held as its ordinal plus one. */
public final class e_2 {

    public static int a(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
