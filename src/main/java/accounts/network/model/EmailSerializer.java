/*
 * Reads and writes Email as a one-element structure keyed email, using a descriptor built once in
 * the static block. serialize opens the structure, writes element 0 and closes it. deserialize
 * reads element 0 until the decoder reports -1, tracks presence in seenFlags, and passes both to
 * Email's mask constructor. An empty structure therefore decodes to seenFlags 0 and fails there,
 * rather than producing an Email with a null address.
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

public final class EmailSerializer implements GeneratedSerializer {

    public static final EmailSerializer INSTANCE = new EmailSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    // Serializers of the fields, in field order.
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    // The serial descriptor of Email.
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Writes an Email.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        Email self = (Email) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        PluginGeneratedSerialDescriptor descriptor = EmailSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Every encode sits between beginStructure and endStructure, which the encoder pairs to
        // frame the structure.
        output.encodeStringElement(descriptor, 0, self.email);
        output.endStructure(descriptor);
    }

    // Reads an Email.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = EmailSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Loop flag, true until index -1 arrives.
        boolean isFirstDecode = true;
        int index;
        String email = null;
        int seenFlags = 0;
        do {
            // Reads until -1; any index other than 0 throws UnknownFieldException with that index.
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    email = input.decodeStringElement(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        } while (isFirstDecode);
        // The structure is closed before the object is built, so a constructor failure comes after
        // the decoder has finished the element.
        input.endStructure(descriptor);
        return new Email(email, seenFlags);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.Email", INSTANCE, 1);
        // The name email, marked required, is the key formats use for element 0.
        serialDescriptor.addElement("email", false);
        descriptor = serialDescriptor;
    }
}
