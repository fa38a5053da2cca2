/*
 * Converts a request with two required strings, email and langue, to and from
 * kotlinx.serialization formats. The serializer decodes elements into locals while setting bits 1
 * and 2, and the mask constructor rejects input lacking either one. Code that builds a request
 * directly uses the two-argument constructor, which does no checking. serialize writes both
 * elements every time, since neither has a default.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.SerialFieldChecker;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class ForgotRequest {
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both indices use the string serializer: index 0 for email and 1 for langue.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final ForgotRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String email = null;
            String langue = null;
            // Reads elements until -1, in whatever order they come. A repeated one keeps its last
            // value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    email = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    langue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Unexpected indices end decoding without building an object.
                    UnknownFieldChecker.throwUnknownField(index);
                    return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ForgotRequest(seen, email, langue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, ForgotRequest self) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // No default check is made here. Both elements are required on input, so both are
            // always written, email first.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, self.email);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, self.langue);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ForgotRequest) obj);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            GeneratedSerializer generatedSerializer = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.ForgotRequest", generatedSerializer, 2);
            // false marks each element as required, which the mask constructor enforces with mask
            // 3.
            generatedDescriptor.addElement("email", false);
            generatedDescriptor.addElement("langue", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<ForgotRequest> serializer() {
        return $serializer.INSTANCE;
    }

    public final String email;
    public final String langue;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public ForgotRequest(int seen, String email, String langue) {
        // 3 is 1 | 2, both fields. Input with email only gives mask 1, and 1 & 3 = 1, not 3, so
        // decoding fails. The helper call, or the throw null after it, keeps the constructor from
        // returning.
        if (3 != (seen & 3)) {
            SerialFieldChecker.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.langue = langue;
    }

    /**
     * Takes the values as given. Unlike the mask constructor, it checks nothing.
     */
    public ForgotRequest(String email, String langue) {
        this.email = email;
        this.langue = langue;
    }

    @Override
    public final String toString() {
        return "ForgotRequest(email=" + this.email + ", langue=" + this.langue + ")";
    }

    @Override
    public final int hashCode() {
        // For email "a" and langue "b", this is 97 * 31 + 98 = 3105.
        return (this.email.hashCode() * 31) + this.langue.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotRequest)) {
            return false;
        }
        ForgotRequest forgotRequest = (ForgotRequest) other;
        // email is compared before langue, and the first mismatch returns false.
        if (!NullSafeEquality.areEqual(this.email, forgotRequest.email)) {
            return false;
        }
        return NullSafeEquality.areEqual(this.langue, forgotRequest.langue);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Same instance as the static serializer(), without the type argument.
            return $serializer.INSTANCE;
        }
    }
}
