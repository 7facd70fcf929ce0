/*
 * A single stateless hash-mixing step.
 */
package hashing;

/**
 * Hash step shared by the models' hashCode: adds the hash of an int to the running hash, then
 * multiplies by the factor.
 */
public final class Hashes {
    private Hashes() {
    }

    /**
     * Integer.hashCode returns the value itself, so accumulate(5, 0, 31) = (0 + 5) * 31 = 155;
     * overflow wraps silently.
     */
    public static int accumulate(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
