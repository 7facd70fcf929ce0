package accounts.network.model;

public final class EmailCompanion {
    public final q4.a_2 serializer() {
        // Returns the shared INSTANCE; callers never get a new serializer.
        return EmailSerializer.INSTANCE;
    }
}
