/*
 * Converts CheckNewResult to and from any kotlinx.serialization format, using a one-element
 * descriptor built once in the static block. serialize writes the flag as element 0. deserialize
 * loops over the element indices the decoder reports, records each decoded element in a bit mask,
 * and passes the value and the mask to the CheckNewResult constructor, which rejects input without
 * the flag. Both directions share the static descriptor, so element names and indices must stay in
 * step with it.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CheckNewResultSerializer implements GeneratedSerializer {

    public static final CheckNewResultSerializer INSTANCE = new CheckNewResultSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    // Serializers of the fields, in field order.
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    // The serial descriptor of CheckNewResult.
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Writes a CheckNewResult.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckNewResult self = (CheckNewResult) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        PluginGeneratedSerialDescriptor descriptor = CheckNewResultSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Element 0 is always written; there is no default that lets it be skipped.
        output.encodeBooleanElement(descriptor, 0, self.isNewUser);
        output.endStructure(descriptor);
    }

    // Reads a CheckNewResult.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = CheckNewResultSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int index;
        // The initial false is only a placeholder: if index 0 never arrives, seenFlags stays 0 and
        // the constructor throws.
        boolean newUser = false;
        int seenFlags = 0;
        boolean isFirstDecode = true;
        do {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // -1 is the decoder's end-of-structure signal; clearing isFirstDecode ends the
                    // loop.
                    isFirstDecode = false;
                    break;
                case 0:
                    newUser = input.decodeBooleanElement(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                default:
                    // Any index other than -1 or 0 throws.
                    throw new UnknownFieldException(index);
            }
        } while (isFirstDecode);
        input.endStructure(descriptor);
        return new CheckNewResult(seenFlags, newUser);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.CheckNewResult", INSTANCE, 1);
        // Element 0 is named is_new_user and is marked required (false), so formats that use names
        // read and write is_new_user rather than the field name.
        serialDescriptor.addElement("is_new_user", false);
        descriptor = serialDescriptor;
    }
}
