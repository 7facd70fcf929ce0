package accounts.network.model;

public final class CheckNewResultCompanion {
    /**
     * Returns the shared INSTANCE; callers never get a new serializer.
     */
    public final q4.a_2 serializer() {
        return CheckNewResultSerializer.INSTANCE;
    }
}
