package accounts.network.model;

import X3.Intrinsics;
import u4.X_2;

public final class CheckNewResultSerializer implements u4.A_2 {

    public static final CheckNewResultSerializer INSTANCE = new CheckNewResultSerializer();

    public static final X_2 descriptor;

    // Serializers of the fields, in field order.
    @Override
    public final q4.a_2[] a() {
        // Array order must match element index 0 used in b, c and the static block.
        return new q4.a_2[]{u4.f.a};
    }

    // The serial descriptor of CheckNewResult.
    @Override
    public final s4.g_2 d() {
        return descriptor;
    }

    // Writes a CheckNewResult.
    @Override
    public final void b(w4.u_2 encoder, Object value) {
        CheckNewResult self = (CheckNewResult) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        X_2 descriptor = CheckNewResultSerializer.descriptor;
        w4.u_2 output = encoder.a(descriptor);
        // Index 0 here must be the is_new_user slot declared in the static block.
        output.f(descriptor, 0);
        output.b(self.isNewUser);
        output.v(descriptor);
    }

    // Reads a CheckNewResult.
    @Override
    public final Object c(t4.b_2 decoder) {
        Intrinsics.f("decoder", decoder);
        X_2 descriptor = CheckNewResultSerializer.descriptor;
        t4.a_2 input = decoder.l(descriptor);
        int index;
        boolean newUser = false;
        int seenFlags = 0;
        boolean isFirstDecode = true;
        do {
            // Keys may arrive in any order; -1 ends the loop, and any other unknown index throws.
            index = input.v(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    newUser = input.C(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                default:
                    throw new q4.h_2(index);
            }
        } while (isFirstDecode);
        input.q(descriptor);
        // A missing key leaves bit 1 clear, and the constructor rejects it instead of keeping the
        // false default.
        return new CheckNewResult(seenFlags, newUser);
    }

    static {
        // This string, not the Java class or package name, is the serial name.
        X_2 serialDescriptor = new X_2("org.mitetro.accounts.network.model.CheckNewResult", INSTANCE, 1);
        serialDescriptor.m("is_new_user", false);
        descriptor = serialDescriptor;
    }
}
