/*
 * Models a request body with no fields and converts it with kotlinx.serialization. The nested
 * serializer describes a structure of zero elements. Encoding therefore opens and closes an empty
 * structure, and decoding expects the decoder to report the end straight away. The class defines
 * no equals, so two instances compare by identity.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import unnamed.Deprecated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

@Serializable
public final class VideRequest {
    /**
     * Gives Kotlin code the VideRequest.serializer() entry point, which returns the same singleton
     * as the static method.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<VideRequest> serializer() {
        return $serializer.INSTANCE;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Zero elements, so childSerializers is empty and no element index is valid.
            descriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.VideRequest", INSTANCE, 0);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final VideRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Only one index is read; anything other than -1 means the input carried an element
            // and is rejected through the checker.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                input.endStructure(descriptor);
                // Returns a new instance on each decode, since the type holds no state to fill.
                return new VideRequest();
            }
            UnknownFieldChecker.throwUnknownFieldException(index);
            return null;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VideRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Writes nothing between begin and end; in JSON this gives {}.
            encoder.beginStructure(descriptor).endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VideRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
