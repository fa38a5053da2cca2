/*
 * Carries an optional name and type and converts them to and from a structure keyed nom and type
 * through the nested $serializer. Both elements are optional and nullable. The mask constructor
 * used by decoding sets any absent element to null, while the two-argument constructor builds a
 * value directly from the caller's strings. Encoding leaves out null elements unless the format
 * asks for defaults, and the value still survives a round trip because an absent key and an
 * explicit null decode the same way.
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
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class SourceSaisie {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<SourceSaisie> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * May be null, whether passed as null to the two-argument constructor or decoded from a
     * missing or null nom key. The same holds for type.
     */
    public final String name;
    public final String type;

    /**
     * Has no required-field check. For example, seen = 0 (an empty structure) gives both fields
     * null, and seen = 1 keeps name and sets type to null.
     */
    public SourceSaisie(int seen, String name, String type) {
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceSaisie)) {
            return false;
        }
        SourceSaisie sourceSaisie = (SourceSaisie) other;
        // Compares both possibly-null fields through NullSafeEquality.areEqual, so two values with
        // null names and equal types are equal.
        return NullSafeEquality.areEqual(this.name, sourceSaisie.name) && NullSafeEquality.areEqual(this.type, sourceSaisie.type);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A null field contributes 0. For example, with name null and type "x", the result is 0 *
        // 31 + "x".hashCode().
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.type;
        return hashCode + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SourceSaisie(nom=" + this.name + ", type=" + this.type + ")";
    }

    /**
     * Builds a value from the caller's arguments with no mask and no check, so null is stored as
     * given.
     */
    public SourceSaisie(String name, String type) {
        this.name = name;
        this.type = type;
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
            // Both elements are optional; nom is index 0 (bit 1) and type is index 1 (bit 2).
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.SourceSaisie", INSTANCE, 2);
            generatedDescriptor.addElement("nom", true);
            generatedDescriptor.addElement("type", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements use the nullable wrapper because either field may be null.
            return new KSerializer[]{SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer)};
        }

        @Override
        public final SourceSaisie deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            boolean done = false;
            String name = null;
            String type = null;
            while (!done) {
                // Reading stops at -1. Elements may come in any order, and a repeated key is
                // simply read again into the same local.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    // Using the nullable decoder means an explicit null in the input becomes null
                    // and still sets the bit.
                    name = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                } else if (index == 1) {
                    type = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is handed to the unknown-field check.
                    UnknownFieldChecker.throwUnknownFieldException(index);
                    return null;
                }
            }
            input.endStructure(descriptor);
            return new SourceSaisie(seen, name, type);
        }

        public final void serialize(Encoder encoder, SourceSaisie value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null name is omitted unless output.shouldEncodeElementDefault(descriptor, 0) is true. An absent key decodes to
            // null again, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            }
            // type follows the same rule: it is omitted when null and restored as null when
            // absent.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.type != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.type);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SourceSaisie) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
