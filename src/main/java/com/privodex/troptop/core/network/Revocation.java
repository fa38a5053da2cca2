/*
 * Holds two immutable boolean flags, revoked and current, and converts them to and from
 * kotlinx.serialization formats under the keys "revoque" and "courant". The nested $serializer
 * reads elements in whatever order the decoder yields them. It sets bit 1 for revoked and bit 2
 * for current, then passes the mask to the constructor, which leaves any absent flag false. On
 * output a false flag is left out unless the encoder requests defaults, and decoding restores it
 * as false, so a written value reads back equal. The only constructor takes a presence mask, so
 * callers outside the serializer must supply one too.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Serializable2;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class Revocation {

    /**
     * Kotlin-style access to the same serializer, returned as the untyped KSerializer.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Revocation> serializer() {
        return $serializer.INSTANCE;
    }

    public final boolean revoked;
    public final boolean current;

    // Deserialization constructor: each bit of typeMask marks a field present in the input
    public Revocation(int typeMask, boolean revoked, boolean current) {
        // Example: input containing only "courant": true gives mask 2, so revoked stays false and
        // current becomes true.
        if ((typeMask & 1) == 0) {
            this.revoked = false;
        } else {
            this.revoked = revoked;
        }
        if ((typeMask & 2) == 0) {
            this.current = false;
        } else {
            this.current = current;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Revocation)) {
            return false;
        }
        Revocation revocation = (Revocation) obj;
        if (this.revoked != revocation.revoked) {
            return false;
        }
        return this.current == revocation.current;
    }

    @Override
    public final int hashCode() {
        // revoked is weighted by 31 and current is added. Boolean.hashCode gives 1231 for true and
        // 1237 for false, so revoked=true and current=false yields 1231*31+1237 = 39398.
        return Boolean.hashCode(this.current) + (Boolean.hashCode(this.revoked) * 31);
    }

    @Override
    public final String toString() {
        return "Revocation(revoque=" + this.revoked + ", courant=" + this.current + ")";
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One entry per descriptor element, in index order: revoque, then courant.
            return new KSerializer[]{booleanSerializer, booleanSerializer};
        }

        @Override
        public final Revocation deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            int mask = 0;
            boolean current = false;
            boolean revoked = false;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                // -1 ends the loop; 0 is revoked, 1 is current, and any other index reaches the
                // unknown-field helper.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    revoked = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                    }
                    current = compositeDecoder.decodeBooleanElement(descriptor2, 1);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // Flags whose bit is still clear are replaced by false in the constructor, whatever
            // the locals hold.
            return new Revocation(mask, revoked, current);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Revocation value) {
            boolean current = value.current;
            boolean revoked = value.revoked;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // Fields holding their default value are only written when the encoder asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || revoked) {
                compositeEncoder.encodeBooleanElement(descriptor2, 0, revoked);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || current) {
                compositeEncoder.encodeBooleanElement(descriptor2, 1, current);
            }
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any other type fails the cast.
            serialize(encoder, (Revocation) value);
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Revocation", INSTANCE, 2);
            // Both elements are optional, which is what allows an empty object to decode as two
            // false flags.
            generatedDescriptor.addElement("revoque", true);
            generatedDescriptor.addElement("courant", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
