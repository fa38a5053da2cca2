/*
 * Describes the result of a deletion with a flag and a list, exchanged under the keys supprime and
 * espaces. The nested $serializer handles the flag with BooleanSerializer. It handles the list
 * with a serializer held in slot 1 of the lazily initialised $childSerializers array, which
 * childSerializers, deserialize and serialize all fetch. Decoding collects elements into locals
 * with a bit mask before building the value through the mask constructor, and encoding mirrors
 * that constructor's defaults when it decides what to omit.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Lazies;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.NullSafeEquality;
import kotlinx.serialization.Serializable;
import unnamed.SerializerFactory;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

/**
 * Both keys are optional. supprime defaults to false and espaces to EmptyList, so the
 * seen constructor never leaves spaces null.
 */
@Serializable
public final class SuppressionReponse {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<SuppressionReponse> serializer() {
        return $serializer.INSTANCE;
    }

    // the serializer of the "espaces" list is created on first use
    public static final Lazy[] $childSerializers = {null, Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(8))};
    /**
     * Declared as a raw List; the serializer in slot 1 decides how its elements are read and
     * written.
     */
    public final List spaces;
    public final boolean suppressed;

    public SuppressionReponse(int seen, boolean suppressed, List spaces) {
        // Bit 1 stands for supprime and bit 2 for espaces. For example, seen = 2 yields suppressed
        // false while keeping the decoded list.
        this.suppressed = (seen & 1) == 0 ? false : suppressed;

        if ((seen & 2) == 0) {
            this.spaces = EmptyList.INSTANCE;
        } else {
            this.spaces = spaces;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuppressionReponse)) {
            return false;
        }
        SuppressionReponse suppressionReponse = (SuppressionReponse) other;
        // Compares the flag with == and the lists through NullSafeEquality.areEqual.
        return this.suppressed == suppressionReponse.suppressed && NullSafeEquality.areEqual(this.spaces, suppressionReponse.spaces);
    }

    @Override
    public final int hashCode() {
        int suppressedHash = Boolean.hashCode(this.suppressed);
        // Combines the flag's hash and the list's hash with the multiplier 31.
        return (suppressedHash * 31) + this.spaces.hashCode();
    }

    @Override
    public final String toString() {
        return "SuppressionReponse(supprime=" + this.suppressed + ", espaces=" + this.spaces + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.SuppressionReponse", INSTANCE, 2);
            // supprime is index 0 and espaces is index 1, and both are marked optional.
            generatedDescriptor.addElement("supprime", true);
            generatedDescriptor.addElement("espaces", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue creates the list serializer on its first use; later calls return
            // the same instance.
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) SuppressionReponse.$childSerializers[1].getValue()};
        }

        @Override
        public final SuppressionReponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Keeps a local reference to the shared array, and the list serializer is fetched from
            // slot 1 only when the espaces element is actually read.
            Lazy[] childSerializers = SuppressionReponse.$childSerializers;
            boolean done = false;
            int seen = 0;
            boolean suppressed = false;
            List spaces = null;
            while (!done) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    suppressed = input.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Passes the list already held as the previous value and marks bit 2.
                    spaces = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), spaces);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is handed to the unknown-field check.
                    UnknownFieldChecker.throwUnknownFieldException(index);
                    return null;
                }
            }
            input.endStructure(descriptor);
            return new SuppressionReponse(seen, suppressed, spaces);
        }

        public final void serialize(Encoder encoder, SuppressionReponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = SuppressionReponse.$childSerializers;
            // A false supprime is omitted unless output.shouldEncodeElementDefault(descriptor, 0) is true, and an absent key
            // decodes back to false.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.suppressed) {
                output.encodeBooleanElement(descriptor, 0, value.suppressed);
            }
            // The list is omitted when it equals EmptyList, unless
            // output.shouldEncodeElementDefault(descriptor, 1) is true. Decoding an absent key yields EMPTY_LIST again, so the
            // defaults on both sides must match.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !NullSafeEquality.areEqual(value.spaces, EmptyList.INSTANCE)) {
                // Writes the list with the same slot-1 serializer that deserialize uses, so both
                // directions share one element format.
                output.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), value.spaces);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SuppressionReponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
