/*
 * Carries a key cle and a count held in enveloppeCount, which the nested kotlinx.serialization
 * $serializer writes as cle and nb_enveloppes. Decoding records in a bit mask which of the two
 * elements appeared, and the masked constructor gives the other its default. Encoding omits each
 * value equal to that default unless the encoder asks for defaults. The no-argument constructor
 * yields the same default pair.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class PeriodePrecedente {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<PeriodePrecedente> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Written on the wire as nb_enveloppes at element index 1, while toString labels it
     * nbEnveloppes.
     */
    public final int enveloppeCount;
    public final String cle;

    // Each bit of n marks a field that was read; the others take their defaults
    public PeriodePrecedente(final int n, int enveloppeCount, String cle) {
        // Example: input holding only nb_enveloppes gives n = 2, so enveloppeCount takes the
        // argument and cle becomes the empty default.
        if (0 != (n & 1)) {
            this.cle = cle;
        } else {
            this.cle = "";
        }
        if (0 != (n & 2)) {
            this.enveloppeCount = enveloppeCount;
        } else {
            this.enveloppeCount = 0;
        }
    }

    public PeriodePrecedente() {
        this.cle = "";
        this.enveloppeCount = 0;
    }

    /**
     * Compares cle through NullSafeEquality and the count by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodePrecedente)) {
            return false;
        }
        PeriodePrecedente periodePrecedente = (PeriodePrecedente) obj;
        if (!NullSafeEquality.areEqual(this.cle, periodePrecedente.cle)) {
            return false;
        }
        return this.enveloppeCount == periodePrecedente.enveloppeCount;
    }

    public int hashCode() {
        // Adds 31 times cle's hash to the hash of the count. Integer.hashCode returns the int
        // itself, so a count of 3 adds exactly 3.
        return Integer.hashCode(this.enveloppeCount) + this.cle.hashCode() * 31;
    }

    public String toString() {
        return "PeriodePrecedente(cle=" + this.cle + ", nbEnveloppes=" + this.enveloppeCount + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares two optional elements: index 0 is cle and index 1 is nb_enveloppes.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.PeriodePrecedente", serializer, 2);
            generated.addElement("cle", true);
            generated.addElement("nb_enveloppes", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // Lists serializers in index order: a string serializer for cle and an int serializer
            // for the count.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public PeriodePrecedente deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String cle = null;
            int count = 0;
            // Reads until decodeElementIndex returns -1. A repeated element overwrites the earlier
            // value and sets the same bit again.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    cle = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    UnknownFieldChecker.throwUnknown(index);
                    return null;
                } else {
                    count = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            // Locals left at null or 0 are ignored by the constructor whenever their bit is clear
            // in seen.
            return new PeriodePrecedente(seen, count, cle);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Example: with defaults off, a value with cle equal to "" and a count of 4 writes only
         * nb_enveloppes = 4. Decoding it gives seen = 2 and an equal object.
         */
        public void serialize(Encoder encoder, PeriodePrecedente value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !NullSafeEquality.areEqual(value.cle, "")) {
                output.encodeStringElement(serialDescriptor, 0, value.cle);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.enveloppeCount != 0) {
                output.encodeIntElement(serialDescriptor, 1, value.enveloppeCount);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for raw-typed callers. A value that is not a PeriodePrecedente fails
            // the cast.
            serialize(encoder, (PeriodePrecedente) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
