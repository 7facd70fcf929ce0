package accounts.network.model;

import X3.Intrinsics;
import u4.X_2;
import u4.i0_2;

public final class DeviceIdSerializer implements u4.A_2 {

    public static final DeviceIdSerializer INSTANCE = new DeviceIdSerializer();

    public static final X_2 descriptor;

    // Serializers of the fields, in field order.
    @Override
    public final q4.a_2[] a() {
        return new q4.a_2[]{i0_2.a};
    }

    // The serial descriptor of DeviceId.
    @Override
    public final s4.g_2 d() {
        return descriptor;
    }

    // Writes a DeviceId.
    @Override
    public final void b(w4.u_2 encoder, Object value) {
        DeviceId self = (DeviceId) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        X_2 descriptor = DeviceIdSerializer.descriptor;
        w4.u_2 output = encoder.a(descriptor);
        // Index 0 writes uuid under the key deviceId from the static block, not under uuid.
        output.u(descriptor, 0, self.uuid);
        output.v(descriptor);
    }

    // Reads a DeviceId.
    @Override
    public final Object c(t4.b_2 decoder) {
        Intrinsics.f("decoder", decoder);
        X_2 descriptor = DeviceIdSerializer.descriptor;
        t4.a_2 input = decoder.l(descriptor);
        boolean isFirstDecode = true;
        String uuid = null;
        int index;
        int seenFlags = 0;
        do {
            // Loops until -1; any index other than 0 or -1 throws with that index.
            index = input.v(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    uuid = input.m(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                default:
                    throw new q4.h_2(index);
            }
        } while (isFirstDecode);
        input.q(descriptor);
        // Arguments go uuid first, then seenFlags, the reverse of the two-field models.
        return new DeviceId(uuid, seenFlags);
    }

    static {
        X_2 serialDescriptor = new X_2("org.mitetro.accounts.network.model.DeviceId", INSTANCE, 1);
        // The Java field is uuid but the key is deviceId; renaming one does not rename the other.
        serialDescriptor.m("deviceId", false);
        descriptor = serialDescriptor;
    }
}
