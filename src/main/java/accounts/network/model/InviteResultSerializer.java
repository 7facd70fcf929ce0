/*
 * Converts InviteResult through kotlinx.serialization and hands the nested record to
 * AdWatchRecordSerializer, with null allowed. serialize always writes both elements, a null record
 * included. deserialize fills the count and the record by element index, sets bits 1 and 2, and
 * ends at -1. Because user_activity is registered as required, a payload must carry it, possibly
 * as null, or the InviteResult constructor throws.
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

public final class InviteResultSerializer implements GeneratedSerializer {

    public static final InviteResultSerializer INSTANCE = new InviteResultSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    // Serializers of the fields, in field order; the task item may be null.
    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps AdWatchRecordSerializer so the element type admits null.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(AdWatchRecordSerializer.INSTANCE)};
    }

    // The serial descriptor of InviteResult.
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Writes an InviteResult.
    @Override
    public final void serialize(Encoder encoder, Object value) {
        InviteResult self = (InviteResult) value;
        Intrinsics.f("encoder", encoder);
        Intrinsics.f("value", self);
        PluginGeneratedSerialDescriptor descriptor = InviteResultSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, self.invitationCount);
        // A null record is written explicitly rather than skipped, unlike the optional fields of
        // LoginRequest.
        output.encodeNullableSerializableElement(descriptor, 1, AdWatchRecordSerializer.INSTANCE, self.userActivity);
        output.endStructure(descriptor);
    }

    // Reads an InviteResult.
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = InviteResultSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean isFirstDecode = true;
        int invitationCount = 0;
        AdWatchRecord taskItem = null;
        int index;
        int seenFlags = 0;
        do {
            index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    isFirstDecode = false;
                    break;
                case 0:
                    invitationCount = input.decodeIntElement(descriptor, 0);
                    seenFlags = seenFlags | 1;
                    break;
                case 1:
                    // The current local is passed back as the old value, null on the first read.
                    // The decoded result may itself be null.
                    taskItem = (AdWatchRecord) input.decodeNullableSerializableElement(descriptor, 1, AdWatchRecordSerializer.INSTANCE, taskItem);
                    // The bit is set even when the decoded record is null, so an explicit null
                    // satisfies the required check.
                    seenFlags = seenFlags | 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        } while (isFirstDecode);
        input.endStructure(descriptor);
        return new InviteResult(seenFlags, invitationCount, taskItem);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("org.mitetro.accounts.network.model.InviteResult", INSTANCE, 2);
        // Both elements are added as non-optional, so neither has a default and absence is an
        // error.
        serialDescriptor.addElement("invitation_count", false);
        serialDescriptor.addElement("user_activity", false);
        descriptor = serialDescriptor;
    }
}
