/*
 * Serializes DeviceId as a one-element structure whose only element, index 0, is named deviceId
 * while the Java field is uuid. deserialize loops on decodeElementIndex, keeps the last string
 * read for index 0, sets bit 1 and finishes at -1. The DeviceId(String, int) constructor then
 * rejects input that lacks the element. Both directions share the static descriptor, as does that
 * constructor's error report.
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

public final class DeviceIdSerializer implements GeneratedSerializer {

    public static final DeviceIdSerializer INSTANCE = new DeviceIdSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    // Serializers of the fields, in field order.
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    // The serial descriptor of DeviceId.
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Writes a DeviceId.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceId self = (DeviceId) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        PluginGeneratedSerialDescriptor descriptor = DeviceIdSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.uuid);
        output.endStructure(descriptor);
    }

    // Reads a DeviceId.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = DeviceIdSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean isFirstDecode = true;
        String uuid = null;
        int index;
        int seenFlags = 0;
        do {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the end-of-structure signal and the only way out of the loop.
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    uuid = input.decodeStringElement(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        } while (isFirstDecode);
        input.endStructure(descriptor);
        // The string comes first and the mask second, unlike the two-field models, whose mask
        // comes first.
        return new DeviceId(uuid, seenFlags);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.DeviceId", INSTANCE, 1);
        // This name is the wire key; renaming it changes every encoded DeviceId and stops payloads
        // that use the current key from decoding.
        serialDescriptor.addElement("deviceId", false);
        descriptor = serialDescriptor;
    }
}
