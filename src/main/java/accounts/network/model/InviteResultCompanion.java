package accounts.network.model;

public final class InviteResultCompanion {
    public final q4.a_2 serializer() {
        // Returns the shared INSTANCE; callers never get a new serializer.
        return InviteResultSerializer.INSTANCE;
    }
}
