package app.util;

public final class UniqueKey {
    public final String className = UniqueKey.class.getName();

    /**
     * Returns false even for the same instance; all instances share one hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        return false;
    }

    @Override
    public final int hashCode() {
        return UniqueKey.class.hashCode();
    }
}
