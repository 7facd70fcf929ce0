package accounts.network.model;

import X3.Intrinsics;
import u4.X_2;
import u4.i0_2;

public final class DeviceIdAndEmailSerializer implements u4.A_2 {

    public static final DeviceIdAndEmailSerializer INSTANCE = new DeviceIdAndEmailSerializer();

    public static final X_2 descriptor;

    // Serializers of the fields, in field order.
    @Override
    public final q4.a_2[] a() {
        i0_2 serializer = i0_2.a;
        // One string serializer serves both slots; order is deviceId, then email.
        return new q4.a_2[]{serializer, serializer};
    }

    // The serial descriptor of DeviceIdAndEmail.
    @Override
    public final s4.g_2 d() {
        return descriptor;
    }

    // Writes a DeviceIdAndEmail.
    @Override
    public final void b(w4.u_2 encoder, Object value) {
        DeviceIdAndEmail self = (DeviceIdAndEmail) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        X_2 descriptor = DeviceIdAndEmailSerializer.descriptor;
        w4.u_2 output = encoder.a(descriptor);
        // Indices 0 and 1 must stay in the order of the m calls in the static block.
        output.u(descriptor, 0, self.deviceId);
        output.u(descriptor, 1, self.email);
        output.v(descriptor);
    }

    // Reads a DeviceIdAndEmail.
    @Override
    public final Object c(t4.b_2 decoder) {
        Intrinsics.f("decoder", decoder);
        X_2 descriptor = DeviceIdAndEmailSerializer.descriptor;
        t4.a_2 input = decoder.l(descriptor);
        boolean isFirstDecode = true;
        String uuid = null;
        String email = null;
        int index;
        int seenFlags = 0;
        do {
            index = input.v(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    uuid = input.m(descriptor, 0);
                    // Each field sets its own bit, deviceId 1 and email 2, so both seen gives 3.
                    seenFlags = seenFlags | 1;
                    break;
                case 1:
                    email = input.m(descriptor, 1);
                    seenFlags = seenFlags | 2;
                    break;
                default:
                    throw new q4.h_2(index);
            }
        } while (isFirstDecode);
        input.q(descriptor);
        // Raw bits go through; e.g. only email seen gives 2, which the constructor rejects against
        // mask 3.
        return new DeviceIdAndEmail(seenFlags, uuid, email);
    }

    static {
        // The 2 matches the two m calls below; keep them equal when adding a field.
        X_2 serialDescriptor = new X_2("org.mitetro.accounts.network.model.DeviceIdAndEmail", INSTANCE, 2);
        serialDescriptor.m("deviceId", false);
        serialDescriptor.m("email", false);
        descriptor = serialDescriptor;
    }
}
