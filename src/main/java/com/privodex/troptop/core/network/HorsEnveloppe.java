/*
 * Holds a required decimal total and a list of categories, together with the kotlinx.serialization
 * serializer that maps them to the keys total and categories. Encoding writes total every time,
 * and writes the list only when it is not empty or the format asks for defaults. Decoding loops
 * over element indices and records each key it meets as a bit. It then passes the values and that
 * bit mask to the field constructor, which puts in the empty list for a missing list and reports a
 * missing field when total is absent. The list's serializer is built once, on first use, and
 * shared by encoding, decoding and childSerializers.
 */
package com.privodex.troptop.core.network;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BigDecimalSerializer;
import unnamed.CategoriesSerializerFactory;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import unnamed.LazyHelpers;
import kotlin.LazyThreadSafetyMode;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerialFieldChecker;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

@Serializable
public final class HorsEnveloppe {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<HorsEnveloppe> serializer() {
        return $serializer.INSTANCE;
    }

    public final BigDecimal total;
    /**
     * A raw List that holds whatever the lazily built categories serializer decodes, or the shared
     * empty list when the input had no categories key.
     */
    public final List categories;
    // Only the categories list needs a lazily built serializer.
    public static final Lazy[] lazySerializers = new Lazy[]{null, LazyHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new CategoriesSerializerFactory(9))};

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order fixes the indices used below. total is index 0 and not optional;
            // categories is index 1 and optional, so input may leave out categories but must
            // supply total.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.HorsEnveloppe", serializer, 2);
            descriptor2.addElement("total", false);
            descriptor2.addElement("categories", true);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, HorsEnveloppe value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Lazy[] clsArr = HorsEnveloppe.lazySerializers;
            // total has no default, so it is written without any check.
            output.encodeSerializableElement(descriptor2, 0, BigDecimalSerializer.INSTANCE, value.total);
            // Leaves categories out when it equals the empty list, which is the value the
            // constructor fills in for a missing key, so decoding the output gives an equal
            // object. shouldEncodeElementDefault lets a format that encodes defaults write it
            // anyway.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !NullSafeEquality.areEqual(value.categories, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor2, 1, (KSerializer) clsArr[1].getValue(), value.categories);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HorsEnveloppe) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            Lazy[] clsArr = HorsEnveloppe.lazySerializers;
            // Entries must follow the descriptor's element indices. Reading index 1 forces the
            // lazy serializer to be built.
            return new KSerializer[]{BigDecimalSerializer.INSTANCE, (KSerializer) clsArr[1].getValue()};
        }

        @Override
        public HorsEnveloppe deserialize(Decoder decoder) {
            BigDecimal total;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            Lazy[] clsArr = HorsEnveloppe.lazySerializers;
            total = null;
            List categories = null;
            boolean decoding = true;
            // Bit 1 marks total and bit 2 marks categories. For example, input with only total
            // leaves seen at 1.
            int seen = 0;
            while (decoding) {
                int i = input.decodeElementIndex(descriptor2);
                // -1 is CompositeDecoder's end-of-structure marker, which ends the loop.
                if (i == -1) {
                    decoding = false;
                } else if (i == 0) {
                    // The current value is passed back in, so a repeated key is decoded again and
                    // the later result replaces the earlier one.
                    total = (BigDecimal) input.decodeSerializableElement(descriptor2, 0, BigDecimalSerializer.INSTANCE, total);
                    seen |= 1;
                } else if (i == 1) {
                    categories = (List) input.decodeSerializableElement(descriptor2, 1, (KSerializer) clsArr[1].getValue(), categories);
                    seen |= 2;
                } else {
                    // Any index outside the two declared elements goes to the unknown-field
                    // handler.
                    UnknownFieldChecker.throwUnknownField(i);
                    return null;
                }
            }
            input.endStructure(descriptor2);
            return new HorsEnveloppe(seen, total, categories);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of seen mark the fields present in the input; total is required.
    public HorsEnveloppe(int seen, BigDecimal total2, List categories2) {
        // Example: seen 1 keeps total and sets the empty list, and seen 3 keeps both. Seen 0 or 2
        // reaches the missing-field report with required mask 1.
        if ((seen & 1) != 0) {
            total = total2;
            if ((seen & 2) == 0) {
                categories = EmptyList.INSTANCE;
                return;
            }
            categories = categories2;
            return;
        }
        SerialFieldChecker.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the multiplier 31, over the same fields that equals
        // compares.
        return (this.total.hashCode() * 31) + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "HorsEnveloppe(total=" + this.total + ", categories=" + this.categories + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorsEnveloppe)) {
            return false;
        }
        HorsEnveloppe horsEnveloppe = (HorsEnveloppe) other;
        return NullSafeEquality.areEqual(this.total, horsEnveloppe.total) && NullSafeEquality.areEqual(this.categories, horsEnveloppe.categories);
    }
}
