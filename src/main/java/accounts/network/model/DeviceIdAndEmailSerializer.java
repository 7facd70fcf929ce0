/*
 * Encodes and decodes DeviceIdAndEmail through kotlinx.serialization, using a two-element
 * descriptor created in the static initializer. serialize writes deviceId, then email, as elements
 * 0 and 1. deserialize accepts them in whatever order the decoder reports, ORs bit 1 or 2 into
 * seenFlags for each element, and stops at index -1. The DeviceIdAndEmail mask constructor then
 * throws unless both bits are set, so a half-filled object is never returned.
 */
package accounts.network.model;

import X3.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceIdAndEmailSerializer implements GeneratedSerializer {

    public static final DeviceIdAndEmailSerializer INSTANCE = new DeviceIdAndEmailSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    // Serializers of the fields, in field order.
    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves both elements, with one array slot per descriptor element.
        StringSerializer serializer = StringSerializer.INSTANCE;
        return new KSerializer[]{serializer, serializer};
    }

    // The serial descriptor of DeviceIdAndEmail.
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Writes a DeviceIdAndEmail.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceIdAndEmail self = (DeviceIdAndEmail) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        PluginGeneratedSerialDescriptor descriptor = DeviceIdAndEmailSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.deviceId);
        output.encodeStringElement(descriptor, 1, self.email);
        output.endStructure(descriptor);
    }

    // Reads a DeviceIdAndEmail.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = DeviceIdAndEmailSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean isFirstDecode = true;
        // Locals start null and stay null for absent elements; the constructor check turns that
        // into a missing-field exception rather than a null field.
        String uuid = null;
        String email = null;
        int index;
        int seenFlags = 0;
        do {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    uuid = input.decodeStringElement(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                case 1:
                    email = input.decodeStringElement(descriptor, 1);
                    // A repeated index overwrites the earlier value, and OR leaves the bit set, so
                    // duplicates are not rejected here.
                    seenFlags = seenFlags | 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        } while (isFirstDecode);
        input.endStructure(descriptor);
        return new DeviceIdAndEmail(seenFlags, uuid, email);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.DeviceIdAndEmail", INSTANCE, 2);
        // Indices follow addElement order: deviceId is 0 and email is 1, both required, matching
        // the case labels and the encode calls above.
        serialDescriptor.addElement("deviceId", false);
        serialDescriptor.addElement("email", false);
        descriptor = serialDescriptor;
    }
}
