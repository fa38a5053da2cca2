/*
 * Converts a reply with a boolean envoye and a string message to and from kotlinx.serialization
 * formats. The serializer decodes whichever elements arrive and records them in a bit mask. The
 * mask constructor fills any absent ones with false and "". serialize leaves out envoye when false
 * and message when "" unless the format asks for defaults, so those values and absent elements
 * read back the same. No element is required, so an empty structure decodes to a valid object.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class ForgotReponse {
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is envoye (boolean) and index 1 is message (string), matching the
            // descriptor.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final ForgotReponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String message = null;
            boolean envoye = false;
            // Reads until -1, and a repeated element keeps its last value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    envoye = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Unknown indices stop decoding, and no object is built.
                    UnknownFieldChecker.throwUnknownField(index);
                    return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor lists message before envoye, the reverse of index order, so the
            // arguments here are swapped relative to the elements.
            return new ForgotReponse(seen, message, envoye);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, ForgotReponse self) {
            // Both values are read before beginStructure, and the writes then follow index order.
            String message = self.message;
            boolean envoye = self.envoye;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Fields still at their default value are only written when the format asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || envoye) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 0, envoye);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !NullSafeEquality.areEqual(message, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, message);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ForgotReponse) obj);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            GeneratedSerializer generatedSerializer = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.ForgotReponse", generatedSerializer, 2);
            // The true flag makes both elements optional, so the mask constructor has no
            // required-field check.
            generatedDescriptor.addElement("envoye", true);
            generatedDescriptor.addElement("message", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<ForgotReponse> serializer() {
        return $serializer.INSTANCE;
    }

    public final boolean envoye;
    public final String message;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public ForgotReponse(int seen, String message, boolean envoye) {
        // Empty input gives mask 0, so both branches take the defaults: envoye is false and
        // message is "".
        if ((seen & 1) == 0) {
            this.envoye = false;
        } else {
            this.envoye = envoye;
        }
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    @Override
    public final String toString() {
        return "ForgotReponse(envoye=" + this.envoye + ", message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        // For envoye true and message "ok", this is 1231 * 31 + 3548 = 41709.
        // Boolean.hashCode(true) is 1231 and "ok".hashCode() is 111 * 31 + 107 = 3548.
        return (Boolean.hashCode(this.envoye) * 31) + this.message.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotReponse)) {
            return false;
        }
        ForgotReponse forgotReponse = (ForgotReponse) other;
        // Compares envoye first, then message.
        if (this.envoye != forgotReponse.envoye) {
            return false;
        }
        return NullSafeEquality.areEqual(this.message, forgotReponse.message);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Same instance as the static serializer(), without the type argument.
            return $serializer.INSTANCE;
        }
    }
}
