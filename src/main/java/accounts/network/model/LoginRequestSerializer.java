/*
 * Converts LoginRequest through kotlinx.serialization, using an eight-element descriptor whose
 * first four elements are required and last four optional. serialize always writes loginType and
 * the three device strings, then writes each optional string under the condition at each check
 * below. deserialize accepts elements in any order, builds a mask in which element i sets bit 1 <<
 * i, and hands all values and the mask to the LoginRequest constructor. That constructor enforces
 * the required bits and sets unmarked fields to null, so an omitted key and an explicit null
 * decode alike.
 */
package accounts.network.model;

import X3.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LoginRequestSerializer implements GeneratedSerializer {

    public static final LoginRequestSerializer INSTANCE = new LoginRequestSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    // Serializers of the fields, in field order; the last four may be null.
    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance fills all seven string slots; getNullable wraps it for the
        // four optional ones.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    // The serial descriptor of LoginRequest.
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Writes a LoginRequest; null optional fields are skipped unless the format asks for defaults.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        LoginRequest self = (LoginRequest) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        PluginGeneratedSerialDescriptor descriptor = LoginRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Indices 0 to 3 must match both the addElement order and the bits 1, 2, 4 and 8 that the
        // constructor requires.
        output.encodeIntElement(descriptor, 0, self.loginType);
        output.encodeStringElement(descriptor, 1, self.deviceId);
        output.encodeStringElement(descriptor, 2, self.deviceBrand);
        output.encodeStringElement(descriptor, 3, self.deviceModel);
        // A non-null email is always written whatever the defaults setting; only a null one can be
        // left out.
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.email != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.email);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.emailCode != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.emailCode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.nickname != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.nickname);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || self.referrerInvitationCode != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self.referrerInvitationCode);
        }
        output.endStructure(descriptor);
    }

    // Reads a LoginRequest.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = LoginRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean isFirstDecode = true;
        // These starting values are used only when an element is absent. The mask bit then stays
        // unset, so the constructor either throws (required) or stores null (optional).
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
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    // Required elements use the plain typed decode calls; only the optional ones
                    // go through the nullable path.
                    loginType = input.decodeIntElement(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                case 1:
                    deviceId = input.decodeStringElement(descriptor, 1);
                    seenFlags = seenFlags | 2;
                    break;
                case 2:
                    deviceBrand = input.decodeStringElement(descriptor, 2);
                    seenFlags = seenFlags | 4;
                    break;
                case 3:
                    deviceModel = input.decodeStringElement(descriptor, 3);
                    seenFlags = seenFlags | 8;
                    break;
                case 4:
                    // The current local is passed as the old value, so on a repeated key the
                    // decoder sees the earlier string. The bit is set even when the decoded value
                    // is null.
                    email = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, email);
                    seenFlags = seenFlags | 16;
                    break;
                case 5:
                    emailCode = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, emailCode);
                    seenFlags = seenFlags | 32;
                    break;
                case 6:
                    nickname = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, nickname);
                    seenFlags = seenFlags | 64;
                    break;
                case 7:
                    referrerInvitationCode = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, referrerInvitationCode);
                    seenFlags = seenFlags | 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        } while (isFirstDecode);
        input.endStructure(descriptor);
        // Values follow element-index order after the mask. A new element needs its own bit (256
        // next), a case above and a matching constructor parameter.
        return new LoginRequest(seenFlags, loginType, deviceId, deviceBrand, deviceModel, email, emailCode, nickname, referrerInvitationCode);
    }

    static {
        // Eight elements at indices 0 to 7 in addElement order, each index i owning mask bit 1 <<
        // i.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.LoginRequest", INSTANCE, 8);
        serialDescriptor.addElement("loginType", false);
        serialDescriptor.addElement("deviceId", false);
        serialDescriptor.addElement("deviceBrand", false);
        serialDescriptor.addElement("deviceModel", false);
        // true marks email and the three elements after it as optional. That is why their keys may
        // be absent on read and why serialize may skip them.
        serialDescriptor.addElement("email", true);
        serialDescriptor.addElement("emailCode", true);
        serialDescriptor.addElement("nickname", true);
        serialDescriptor.addElement("referrerInvitationCode", true);
        descriptor = serialDescriptor;
    }
}
