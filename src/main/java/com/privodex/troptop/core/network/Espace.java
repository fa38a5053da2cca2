/*
 * Models the day a space's budget month starts, for kotlinx.serialization. The value is stored in
 * startDay but named "jour_debut" on the wire. The nested serializer decodes that one element and
 * tracks in a bitmask whether it appeared, and the constructor falls back to day 1 when it did
 * not. Encoding omits the value 1 unless the format asks for defaults, so the default round-trips
 * as an empty object.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

/** L'espace du profil : le jour (jour_debut, 1 par défaut) où commence son mois budgétaire. */
public final class Espace {
    public static final Companion Companion = new Companion();

    public static KSerializer<Espace> serializer() {
        return $serializer.INSTANCE;
    }

    public final int startDay;

    // Bit 0 of seen marks jour_debut as read.
    public Espace(int seen, int startDay) {
        // Example: {"jour_debut":15} gives 15 and {} gives 1. A value read is kept as is, with no
        // range check in this class.
        this.startDay = (seen & 1) == 0 ? 1 : startDay;
    }

    /** startDay, under the name Kotlin callers read. */
    public final int getJourDebutMois() {
        return startDay;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash use startDay alone; the hash is the day itself.
        return this == other || other instanceof Espace && startDay == ((Espace) other).startDay;
    }

    @Override
    public final int hashCode() {
        return startDay;
    }

    @Override
    public final String toString() {
        // Prints the label jourDebut, not the field name startDay.
        return "Espace(jourDebut=" + startDay + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Espace", INSTANCE, 1);
            // The serial name differs from the field name, and the element is optional, so the key
            // may be missing.
            generated.addElement("jour_debut", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Espace deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            // Stays 0 only when the element is absent, and then the constructor uses 1 instead.
            int startDay = 0;
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                if (index == 0) {
                    startDay = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                } else {
                    // Any other index is rejected.
                    UnknownFieldChecker.throwUnknownField(index);
                }
            }
            input.endStructure(descriptor);
            return new Espace(seen, startDay);
        }

        public final void serialize(Encoder encoder, Espace value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Example: startDay 1 writes nothing when defaults are skipped; 15 writes
            // "jour_debut":15.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.startDay != 1) {
                output.encodeIntElement(descriptor, 0, value.startDay);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates; a value that is not an Espace fails the cast.
            serialize(encoder, (Espace) value);
        }
    }
}
