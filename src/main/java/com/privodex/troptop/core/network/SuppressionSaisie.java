/*
 * Carries a password and its confirmation for a deletion request, exchanged under the keys
 * mot_de_passe and confirmation. Decoding through the nested $serializer reads both strings in any
 * order, tracks them in a two-bit mask, and passes them to the mask constructor, which accepts the
 * value only when both bits are set. The two-argument constructor builds the value directly, and
 * encoding writes both elements each time with no default handling.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class SuppressionSaisie {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<SuppressionSaisie> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Decoded values always hold a string here, because decodeStringElement supplies it and the
     * mask check requires the key to be present.
     */
    public final String confirmation;
    public final String password;

    /**
     * Bit 1 stands for mot_de_passe and bit 2 for confirmation. For example, seen = 2 gives 2 & 3
     * = 2, which is not 3, so the missing-field check is called.
     */
    public SuppressionSaisie(int seen, String password, String confirmation) {
        // both fields are required
        if (3 != (seen & 3)) {
            SerialFieldChecker.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.password = password;
        this.confirmation = confirmation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuppressionSaisie)) {
            return false;
        }
        SuppressionSaisie suppressionSaisie = (SuppressionSaisie) other;
        // Both strings are compared through NullSafeEquality.areEqual.
        return NullSafeEquality.areEqual(this.password, suppressionSaisie.password) && NullSafeEquality.areEqual(this.confirmation, suppressionSaisie.confirmation);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null. The mask path ensures
        // this for decoded values, while the two-argument constructor depends on its caller to
        // pass non-null strings.
        return (this.password.hashCode() * 31) + this.confirmation.hashCode();
    }

    @Override
    public final String toString() {
        return "SuppressionSaisie(motDePasse=" + this.password + ", confirmation=" + this.confirmation + ")";
    }

    /**
     * Builds a value straight from the arguments, without the required-field check that the mask
     * constructor performs.
     */
    public SuppressionSaisie(String password, String confirmation) {
        this.password = password;
        this.confirmation = confirmation;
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.SuppressionSaisie", INSTANCE, 2);
            // Both elements are marked as not optional, which matches the required mask 3 in the
            // constructor.
            generatedDescriptor.addElement("mot_de_passe", false);
            generatedDescriptor.addElement("confirmation", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Supplies two plain string serializers in index order, since neither element is
            // nullable.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SuppressionSaisie deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String confirmation = null;
            boolean done = false;
            String password = null;
            int seen = 0;
            // Loops until the end marker -1, setting bit 1 or bit 2 as each element is read.
            while (!done) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    password = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    confirmation = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is handed to the unknown-field check.
                    UnknownFieldChecker.throwUnknownFieldException(index);
                    return null;
                }
            }
            input.endStructure(descriptor);
            return new SuppressionSaisie(seen, password, confirmation);
        }

        public final void serialize(Encoder encoder, SuppressionSaisie value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are written every time, because decoding requires each of them.
            output.encodeStringElement(descriptor, 0, value.password);
            output.encodeStringElement(descriptor, 1, value.confirmation);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SuppressionSaisie) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
