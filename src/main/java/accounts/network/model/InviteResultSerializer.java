package accounts.network.model;

import X3.Intrinsics;
import u4.X_2;

public final class InviteResultSerializer implements u4.A_2 {

    public static final InviteResultSerializer INSTANCE = new InviteResultSerializer();

    public static final X_2 descriptor;

    // Serializers of the fields, in field order; the task item may be null.
    @Override
    public final q4.a_2[] a() {
        // invitation_count sits at index 0 and user_activity at 1; b and c use the same indices.
        return new q4.a_2[]{u4.F_2.a, t2.a_2.t(TaskItemSerializer.INSTANCE)};
    }

    // The serial descriptor of InviteResult.
    @Override
    public final s4.g_2 d() {
        return descriptor;
    }

    // Writes an InviteResult.
    @Override
    public final void b(w4.u_2 encoder, Object value) {
        InviteResult self = (InviteResult) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        X_2 descriptor = InviteResultSerializer.descriptor;
        w4.u_2 output = encoder.a(descriptor);
        output.l(descriptor, 0, self.invitationCount);
        // userActivity is always written, even when null; there is no skip test like the one in
        // LoginRequest.
        output.o(descriptor, 1, TaskItemSerializer.INSTANCE, self.userActivity);
        output.v(descriptor);
    }

    // Reads an InviteResult.
    @Override
    public final Object c(t4.b_2 decoder) {
        Intrinsics.f("decoder", decoder);
        X_2 descriptor = InviteResultSerializer.descriptor;
        t4.a_2 input = decoder.l(descriptor);
        boolean isFirstDecode = true;
        // The starting values 0 and null are placeholders; the seen bits, not these values, decide
        // presence.
        int invitationCount = 0;
        TaskItem taskItem = null;
        int index;
        int seenFlags = 0;
        do {
            index = input.v(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    invitationCount = input.k(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                case 1:
                    // The previous taskItem is passed back in; reading index 1 sets bit 2 even
                    // when the value read is null.
                    taskItem = (TaskItem) input.f(descriptor, 1, TaskItemSerializer.INSTANCE, taskItem);
                    seenFlags = seenFlags | 2;
                    break;
                default:
                    throw new q4.h_2(index);
            }
        } while (isFirstDecode);
        input.q(descriptor);
        return new InviteResult(seenFlags, invitationCount, taskItem);
    }

    static {
        X_2 serialDescriptor = new X_2("org.mitetro.accounts.network.model.InviteResult", INSTANCE, 2);
        serialDescriptor.m("invitation_count", false);
        // Both keys use false, unlike the optional keys in LoginRequest; mask 3 in the constructor
        // enforces presence.
        serialDescriptor.m("user_activity", false);
        descriptor = serialDescriptor;
    }
}
