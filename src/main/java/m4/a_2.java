package m4;

/** Argument checks of the dispatchers. */
public final class a_2 {
    private a_2() {
    }

    /** A parallelism limit must be positive. */
    public static void b(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
