package accounts.network.model;

public final class DeviceIdCompanion {
    public final q4.a_2 serializer() {
        // Returns the shared INSTANCE; callers never get a new serializer.
        return DeviceIdSerializer.INSTANCE;
    }
}
