/*
 * Wraps the summary of a joined space in one required espace element and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Decoding hands the inner object to
 * EspaceResume's serializer and fails when the key is missing. Encoding always writes the key.
 * equals, hashCode and toString all defer to the wrapped EspaceResume.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.pl0;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;

/** L'espace rejoint, en résumé. */
@Serializable
public final class EspaceRejoint {

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<EspaceRejoint> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * This field is required; the mask constructor refuses to build a value without it.
     */
    public final EspaceResume espace;

    /** Constructeur du sérialiseur : {@code seenMask} marque les champs lus. */
    public EspaceRejoint(int seenMask, EspaceResume espace) {
        // Bit 0 marks espace. An input structure with no keys leaves seenMask at 0, and 0 & 1
        // fails the check, so MissingFieldException is thrown instead of building a value without
        // espace.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.espace = espace;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = $serializer.INSTANCE;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.EspaceRejoint", instance, 1);
            // This is the single element, at index 0, and is marked as not optional.
            pluginDescriptor.addElement("espace", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{EspaceResume.$serializer.INSTANCE};
        }

        @Override
        public final EspaceRejoint deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            int seenMask = 0;
            boolean decoding = true;
            EspaceResume espace = null;
            while (decoding) {
                int element = dec.decodeElementIndex(descriptor);
                switch (element) {
                    case -1: decoding = false; break;
                    // Only index 0 is known and -1 ends the read. Any other index goes to
                    // UnknownFieldException, which is thrown.
                    default: throw new UnknownFieldException(element);
                    // The current local is passed as the previous value; it is null unless the key
                    // repeats.
                    case 0: espace = (EspaceResume) dec.decodeSerializableElement(descriptor, 0, EspaceResume.$serializer.INSTANCE, espace); seenMask |= 1; break;
                }
            }
            dec.endStructure(descriptor);
            // The required-field check happens in the constructor, after the whole structure has
            // been read.
            return new EspaceRejoint(seenMask, espace);
        }

        public final void serialize(Encoder encoder, EspaceRejoint value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            EspaceResume espace = value.espace;
            // There is no default to compare against, so espace is written with no
            // shouldEncodeElementDefault check.
            output.encodeSerializableElement(descriptor, 0, EspaceResume.$serializer.INSTANCE, espace);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (EspaceRejoint) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final int $stable = 8;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EspaceRejoint)) {
            return false;
        }
        EspaceRejoint espaceRejoint = (EspaceRejoint) other;
        // Equality rests on EspaceResume.equals, which compares all seven summary fields.
        if (!Intrinsics.areEqual(this.espace, espaceRejoint.espace)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This equals espace.hashCode(), so a wrapper hashes the same as its inner summary even
        // though the two are never equal to each other.
        return this.espace.hashCode();
    }

    @Override
    public final String toString() {
        // The text embeds the inner summary's own toString output.
        String _tmpString = "EspaceRejoint(espace=" + this.espace + ")";
        return _tmpString;
    }
}
