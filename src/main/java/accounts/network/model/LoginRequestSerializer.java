package accounts.network.model;

import X3.Intrinsics;
import u4.X_2;
import u4.i0_2;

public final class LoginRequestSerializer implements u4.A_2 {

    public static final LoginRequestSerializer INSTANCE = new LoginRequestSerializer();

    public static final X_2 descriptor;

    // Serializers of the fields, in field order; the last four may be null.
    @Override
    public final q4.a_2[] a() {
        i0_2 stringSerializer = i0_2.a;
        // Indices: 0 loginType, 1 deviceId, 2 deviceBrand, 3 deviceModel, 4 email, 5 emailCode, 6
        // nickname, 7 referrerInvitationCode; b, c and the static block follow this order.
        return new q4.a_2[]{
                u4.F_2.a,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                t2.a_2.t(stringSerializer),
                t2.a_2.t(stringSerializer),
                t2.a_2.t(stringSerializer),
                t2.a_2.t(stringSerializer)};
    }

    // The serial descriptor of LoginRequest.
    @Override
    public final s4.g_2 d() {
        return descriptor;
    }

    // Writes a LoginRequest; null optional fields are skipped unless the format asks for defaults.
    @Override
    public final void b(w4.u_2 encoder, Object value) {
        LoginRequest self = (LoginRequest) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        X_2 descriptor = LoginRequestSerializer.descriptor;
        w4.u_2 output = encoder.a(descriptor);
        // The first four are written unconditionally, matching the required mask 15 in the
        // constructor.
        output.l(descriptor, 0, self.loginType);
        output.u(descriptor, 1, self.deviceId);
        output.u(descriptor, 2, self.deviceBrand);
        output.u(descriptor, 3, self.deviceModel);
        // A skipped null key decodes with its bit clear and becomes null again, so a round trip
        // stays equal.
        if (output.x(descriptor) || self.email != null) {
            output.o(descriptor, 4, i0_2.a, self.email);
        }
        if (output.x(descriptor) || self.emailCode != null) {
            output.o(descriptor, 5, i0_2.a, self.emailCode);
        }
        if (output.x(descriptor) || self.nickname != null) {
            output.o(descriptor, 6, i0_2.a, self.nickname);
        }
        if (output.x(descriptor) || self.referrerInvitationCode != null) {
            output.o(descriptor, 7, i0_2.a, self.referrerInvitationCode);
        }
        output.v(descriptor);
    }

    // Reads a LoginRequest.
    @Override
    public final Object c(t4.b_2 decoder) {
        Intrinsics.f("decoder", decoder);
        X_2 descriptor = LoginRequestSerializer.descriptor;
        t4.a_2 input = decoder.l(descriptor);
        boolean isFirstDecode = true;
        int loginType = 0;
        String deviceId = null;
        String deviceBrand = null;
        String deviceModel = null;
        String email = null;
        String emailCode = null;
        String nickname = null;
        String referrerInvitationCode = null;
        int index;
        int seenFlags = 0;
        do {
            index = input.v(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    // Bits double per index: 1, 2, 4 and 8 for required fields, then 16, 32, 64
                    // and 128 for optional ones.
                    loginType = input.k(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                case 1:
                    deviceId = input.m(descriptor, 1);
                    seenFlags = seenFlags | 2;
                    break;
                case 2:
                    deviceBrand = input.m(descriptor, 2);
                    seenFlags = seenFlags | 4;
                    break;
                case 3:
                    deviceModel = input.m(descriptor, 3);
                    seenFlags = seenFlags | 8;
                    break;
                case 4:
                    email = (String) input.f(descriptor, 4, i0_2.a, email);
                    seenFlags = seenFlags | 16;
                    break;
                case 5:
                    emailCode = (String) input.f(descriptor, 5, i0_2.a, emailCode);
                    seenFlags = seenFlags | 32;
                    break;
                case 6:
                    nickname = (String) input.f(descriptor, 6, i0_2.a, nickname);
                    seenFlags = seenFlags | 64;
                    break;
                case 7:
                    referrerInvitationCode = (String) input.f(descriptor, 7, i0_2.a, referrerInvitationCode);
                    seenFlags = seenFlags | 128;
                    break;
                default:
                    throw new q4.h_2(index);
            }
        } while (isFirstDecode);
        input.q(descriptor);
        // e.g. only the required keys give 15, and all eight give 255.
        return new LoginRequest(seenFlags, loginType, deviceId, deviceBrand, deviceModel, email, emailCode, nickname, referrerInvitationCode);
    }

    static {
        X_2 serialDescriptor = new X_2("org.mitetro.accounts.network.model.LoginRequest", INSTANCE, 8);
        serialDescriptor.m("loginType", false);
        serialDescriptor.m("deviceId", false);
        serialDescriptor.m("deviceBrand", false);
        serialDescriptor.m("deviceModel", false);
        // These four use true and line up with bits 16 to 128, which the constructor treats as
        // optional.
        serialDescriptor.m("email", true);
        serialDescriptor.m("emailCode", true);
        serialDescriptor.m("nickname", true);
        serialDescriptor.m("referrerInvitationCode", true);
        descriptor = serialDescriptor;
    }
}
