/*
 * Represents a line of a sub-category report: an optional id, a name, a savings flag, a required
 * BigDecimal total and a count, exchanged under the keys id, nom, epargne, total and nb. The
 * nested $serializer decodes elements in any order into locals, marks each one in a bit mask, and
 * passes both to the mask constructor. That constructor requires total and substitutes null, an
 * empty string, false and 0 for the other absent keys. Encoding writes total each time and omits
 * every other element whose value equals its substitute, unless the format asks for defaults, so
 * the constructor defaults and the serialize comparisons must change together.
 */
package com.privodex.troptop.core.network;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BigDecimalSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class SousCategorieRapport {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<SousCategorieRapport> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Set to 0 when the nb key is absent.
     */
    public final int count;
    /**
     * Boxed, so that a missing or null id can be held as null.
     */
    public final Integer id;
    public final String name;
    public final boolean savings;
    /**
     * Read and written with BigDecimalSerializer. It is the only required element.
     */
    public final BigDecimal total;

    /**
     * The bits are 1 for id, 2 for nom, 4 for epargne, 8 for total and 16 for nb. For example,
     * seen = 8 (only total) passes the check and yields id null, name "", savings false and count
     * 0. In contrast, seen = 23 (every element except total) fails it because 23 & 8 = 0.
     */
    public SousCategorieRapport(int seen, Integer id, String name, boolean savings, BigDecimal total, int count) {
        // "total" is required
        if (8 != (seen & 8)) {
            SerialFieldChecker.throwMissingFieldException(seen, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.savings = false;
        } else {
            this.savings = savings;
        }
        this.total = total;
        if ((seen & 16) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SousCategorieRapport)) {
            return false;
        }
        SousCategorieRapport sousCategorieRapport = (SousCategorieRapport) other;
        // Compares all five fields. The boxed id and the total go through
        // NullSafeEquality.areEqual, while the boolean and the int are compared with ==.
        return NullSafeEquality.areEqual(this.id, sousCategorieRapport.id) && NullSafeEquality.areEqual(this.name, sousCategorieRapport.name) && this.savings == sousCategorieRapport.savings && NullSafeEquality.areEqual(this.total, sousCategorieRapport.total) && this.count == sousCategorieRapport.count;
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        int result = id == null ? 0 : id.hashCode();
        // Folds id, name, savings, total and count with the multiplier 31, in the same order as
        // equals. A null id or a null total contributes 0.
        int hashCode = ((((result * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.savings)) * 31;
        BigDecimal total = this.total;
        return ((hashCode + (total != null ? total.hashCode() : 0)) * 31) + Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "SousCategorieRapport(id=" + this.id + ", nom=" + this.name + ", epargne=" + this.savings + ", total=" + this.total + ", nb=" + this.count + ")";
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.SousCategorieRapport", INSTANCE, 5);
            // The indices 0 to 4 match the seen bits 1, 2, 4, 8 and 16. total is the only element
            // marked as not optional.
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("nom", true);
            generatedDescriptor.addElement("epargne", true);
            generatedDescriptor.addElement("total", false);
            generatedDescriptor.addElement("nb", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Only id is wrapped as nullable. The count reuses the same IntSerializer instance
            // that the id wrapper is built around.
            return new KSerializer[]{SerializerHelpers.nullable(intSerializer), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, intSerializer};
        }

        @Override
        public final SousCategorieRapport deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            boolean done = false;
            boolean savings = false;
            int count = 0;
            Integer id = null;
            String name = null;
            BigDecimal total = null;
            // Loops until the end marker -1 and sets the matching bit for each element read,
            // whatever the order of the input.
            while (!done) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    id = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, id);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    savings = input.decodeBooleanElement(descriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // total is decoded through BigDecimalSerializer, with the previously held
                    // total passed as the old value.
                    total = (BigDecimal) input.decodeSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, total);
                    seen |= 8;
                } else if (index == 4) {
                    count = input.decodeIntElement(descriptor, 4);
                    seen |= 16;
                } else {
                    // An index outside 0 to 4 is handed to the unknown-field check.
                    UnknownFieldChecker.throwUnknownFieldException(index);
                    return null;
                }
            }
            input.endStructure(descriptor);
            // The constructor decides whether a missing total is an error and fills defaults for
            // the absent optional keys.
            return new SousCategorieRapport(seen, id, name, savings, total, count);
        }

        public final void serialize(Encoder encoder, SousCategorieRapport value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null id is omitted unless the format asks for defaults, and an absent id decodes
            // back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.id);
            }
            // Each optional value is skipped when it equals its constructor default, unless
            // output.shouldEncodeElementDefault(descriptor, 1) is true. A default value and an absent key therefore decode to
            // the same instance. For example, a count of 0 is not written and reads back as 0.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !NullSafeEquality.areEqual(value.name, "")) {
                output.encodeStringElement(descriptor, 1, value.name);
            }
            // A false savings flag is omitted in the same way and reads back as false.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.savings) {
                output.encodeBooleanElement(descriptor, 2, value.savings);
            }
            // Written every time, because decoding fails when total is missing.
            output.encodeSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, value.total);
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.count != 0) {
                output.encodeIntElement(descriptor, 4, value.count);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SousCategorieRapport) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
