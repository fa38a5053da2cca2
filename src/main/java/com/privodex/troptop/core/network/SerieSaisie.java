/*
 * Holds an immutable pair of int counters, current and record, together with a nullable lastEntry
 * string and an enteredToday flag, and converts it to and from kotlinx.serialization formats. The
 * nested $serializer maps descriptor indices 0 to 3 to "actuelle", "record", "derniere_saisie" and
 * "saisie_aujourdhui". It tracks each decoded element with bits 1, 2, 4 and 8 and passes that mask
 * to the constructor, which fills zero, null or false for anything absent. The no-argument
 * constructor yields that same all-default value. Output skips any element still at its default
 * unless the encoder requests defaults, so decoding what was written gives an equal object.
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
import unnamed.HashCombiner;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import unnamed.Serializable2;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class SerieSaisie {

    /**
     * Kotlin-style access to the same serializer, returned as the untyped KSerializer.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<SerieSaisie> serializer() {
        return $serializer.INSTANCE;
    }

    public final int current;
    public final int record;

    /**
     * Null when "derniere_saisie" is absent or explicitly null. The string is stored exactly as
     * received and is never parsed here.
     */
    public final String lastEntry;
    public final boolean enteredToday;

    /**
     * Matches the defaults the mask constructor and serialize use, so it equals a value decoded
     * from an empty object.
     */
    public SerieSaisie() {
        this.current = 0;
        this.record = 0;
        this.lastEntry = null;
        this.enteredToday = false;
    }

    // Deserialization constructor: each bit of typeMask marks a field present in the input
    public SerieSaisie(int typeMask, int current, int record, String lastEntry, boolean enteredToday) {
        // Example: mask 8|1 = 9 keeps the given current and enteredToday, while record becomes 0
        // and lastEntry null regardless of the arguments passed for them.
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
        if ((typeMask & 4) == 0) {
            this.lastEntry = null;
        } else {
            this.lastEntry = lastEntry;
        }
        if ((typeMask & 8) == 0) {
            this.enteredToday = false;
        } else {
            this.enteredToday = enteredToday;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerieSaisie)) {
            return false;
        }
        SerieSaisie saisie = (SerieSaisie) obj;
        if (this.current != saisie.current) {
            return false;
        }
        if (this.record != saisie.record) {
            return false;
        }
        // A null-safe comparison, so two instances that both lack a lastEntry are equal on this
        // field.
        if (!NullSafeEquality.areEqual(this.lastEntry, saisie.lastEntry)) {
            return false;
        }
        return this.enteredToday == saisie.enteredToday;
    }

    @Override
    public final int hashCode() {
        // Mixes current (scaled by 31) with record, then adds lastEntry, which counts as 0 when
        // null, scales by 31 and adds enteredToday. These are the four fields equals compares.
        int hash = HashCombiner.hashWithInt(this.record, Integer.hashCode(this.current) * 31, 31);
        String str = this.lastEntry;
        return Boolean.hashCode(this.enteredToday) + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Labels use French names rather than the Java field names, and they differ from the
        // underscore keys in the descriptor.
        return "SerieSaisie(actuelle=" + this.current + ", record=" + this.record + ", derniereSaisie=" + this.lastEntry + ", saisieAujourdhui=" + this.enteredToday + ")";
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
            // Positions follow descriptor indices 0 to 3. The string serializer is wrapped as
            // nullable because lastEntry accepts null.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, SerializerHelpers.nullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerieSaisie deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            int mask = 0;
            int current = 0;
            int record = 0;
            boolean enteredToday = false;
            String lastEntry = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    current = compositeDecoder.decodeIntElement(descriptor2, 0);
                    mask |= 1;
                } else if (index == 1) {
                    record = compositeDecoder.decodeIntElement(descriptor2, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // The nullable decode accepts an explicit null, which still sets bit 4 and
                    // leaves the same null as an absent element.
                    lastEntry = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, lastEntry);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                    }
                    enteredToday = compositeDecoder.decodeBooleanElement(descriptor2, 3);
                    mask |= 8;
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // The mask, not the starting values of the locals, decides which defaults the
            // constructor substitutes.
            return new SerieSaisie(mask, current, record, lastEntry, enteredToday);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SerieSaisie value) {
            boolean enteredToday = value.enteredToday;
            String lastEntry = value.lastEntry;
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
            // null is the default for lastEntry, so it is omitted unless defaults are requested.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || lastEntry != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, lastEntry);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || enteredToday) {
                compositeEncoder.encodeBooleanElement(descriptor2, 3, enteredToday);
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
            serialize(encoder, (SerieSaisie) value);
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.SerieSaisie", INSTANCE, 4);
            generatedDescriptor.addElement("actuelle", true);
            generatedDescriptor.addElement("record", true);
            // All four elements are optional. These underscore names are the encoded keys, and
            // their order fixes the indices used by the decode branches and the mask bits.
            generatedDescriptor.addElement("derniere_saisie", true);
            generatedDescriptor.addElement("saisie_aujourdhui", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
