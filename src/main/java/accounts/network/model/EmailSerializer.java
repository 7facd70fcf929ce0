package accounts.network.model;

import X3.Intrinsics;
import u4.X_2;
import u4.i0_2;

public final class EmailSerializer implements u4.A_2 {

    public static final EmailSerializer INSTANCE = new EmailSerializer();

    public static final X_2 descriptor;

    // Serializers of the fields, in field order.
    @Override
    public final q4.a_2[] a() {
        return new q4.a_2[]{i0_2.a};
    }

    // The serial descriptor of Email.
    @Override
    public final s4.g_2 d() {
        return descriptor;
    }

    // Writes an Email.
    @Override
    public final void b(w4.u_2 encoder, Object value) {
        Email self = (Email) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        X_2 descriptor = EmailSerializer.descriptor;
        w4.u_2 output = encoder.a(descriptor);
        // Index 0 is the single email slot declared in the static block.
        output.u(descriptor, 0, self.email);
        output.v(descriptor);
    }

    // Reads an Email.
    @Override
    public final Object c(t4.b_2 decoder) {
        Intrinsics.f("decoder", decoder);
        X_2 descriptor = EmailSerializer.descriptor;
        t4.a_2 input = decoder.l(descriptor);
        boolean isFirstDecode = true;
        int index;
        String email = null;
        int seenFlags = 0;
        do {
            // Reads until -1; any index other than 0 throws q4.h_2 with that index.
            index = input.v(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    email = input.m(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                default:
                    throw new q4.h_2(index);
            }
        } while (isFirstDecode);
        input.q(descriptor);
        // seenFlags comes after email here, as in DeviceId, not first as in the two-field models.
        return new Email(email, seenFlags);
    }

    static {
        // The serial name is this string, not the Java package name.
        X_2 serialDescriptor = new X_2("org.mitetro.accounts.network.model.Email", INSTANCE, 1);
        serialDescriptor.m("email", false);
        descriptor = serialDescriptor;
    }
}
