/*
 * Holds two immutable int counters, current and record, each defaulting to zero, and converts them
 * to and from kotlinx.serialization formats under the keys "actuelle" and "record". The
 * no-argument constructor builds the all-zero value. The nested $serializer decodes elements into
 * locals, marks bit 1 for current and bit 2 for record, then calls the mask constructor, which
 * uses zero for any absent counter. Zero counters are left out on output unless the encoder
 * requests defaults, and decoding restores them as zero, so a round trip gives an equal value.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Serializable2;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class Serie {

    /**
     * Kotlin-style access to the same serializer, returned as the untyped KSerializer.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Serie> serializer() {
        return $serializer.INSTANCE;
    }

    public final int current;
    public final int record;

    /**
     * Uses the same zeros as the mask constructor and serialize, so Serie() equals a value decoded
     * from an empty object.
     */
    public Serie() {
        this.current = 0;
        this.record = 0;
    }

    // Deserialization constructor: each bit of typeMask marks a field present in the input
    public Serie(int typeMask, int current, int record) {
        // Example: mask 1 with current 5 and record 9 gives current 5 and record 0, because bit 2
        // is clear and the record argument is ignored.
        if ((typeMask & 1) == 0) {
            this.current = 0;
        } else {
            this.current = current;
        }
        if ((typeMask & 2) == 0) {
            this.record = 0;
        } else {
            this.record = record;
        }
    }

    /**
     * Only current has an accessor; record is read through its public field.
     */
    public final int getCurrent() {
        return this.current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Serie)) {
            return false;
        }
        Serie serie = (Serie) obj;
        if (this.current != serie.current) {
            return false;
        }
        return this.record == serie.record;
    }

    @Override
    public final int hashCode() {
        // current is weighted by 31 and record is added, so current 3 and record 7 give 3*31+7 =
        // 100. Both fields equals compares are included.
        return Integer.hashCode(this.record) + (Integer.hashCode(this.current) * 31);
    }

    @Override
    public final String toString() {
        return "Serie(actuelle=" + this.current + ", record=" + this.record + ")";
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
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public final Serie deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            int mask = 0;
            int current = 0;
            int record = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                // -1 ends the loop; 0 is current, 1 is record, and any other index reaches the
                // unknown-field helper.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    current = compositeDecoder.decodeIntElement(descriptor2, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                    }
                    record = compositeDecoder.decodeIntElement(descriptor2, 1);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // Absent counters are turned into zero by the constructor through the mask, not by the
            // starting values of the locals.
            return new Serie(mask, current, record);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Serie value) {
            int record = value.record;
            int current = value.current;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // Fields holding their default value are only written when the encoder asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || current != 0) {
                compositeEncoder.encodeIntElement(descriptor2, 0, current);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || record != 0) {
                compositeEncoder.encodeIntElement(descriptor2, 1, record);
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
            serialize(encoder, (Serie) value);
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Serie", INSTANCE, 2);
            // Both elements are optional. Their positions 0 and 1 match childSerializers, the
            // decode indices and the mask bits.
            generatedDescriptor.addElement("actuelle", true);
            generatedDescriptor.addElement("record", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
