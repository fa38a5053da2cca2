/*
 * Models a currency as a code and a decimal count, with kotlinx.serialization support. Decoding
 * records each element it sees in a two-bit mask. The constructor keeps the values read and fills
 * absent ones with "XAF" and 0; the no-argument constructor gets both defaults. Encoding writes
 * each field only when it differs from its default or the format asks for defaults, so decoding
 * the output yields an equal value. currencyOf builds Devise with mask 3, so both given values
 * stand.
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
import kotlinx.serialization.internal.StringSerializer;

import unnamed.NullSafeEquality;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

/** Une devise : son code (XAF par défaut) et le nombre de décimales de ses montants. */
public final class Devise {
    public static final Companion Companion = new Companion();

    public static KSerializer<Devise> serializer() {
        return $serializer.INSTANCE;
    }

    public final String code;
    public final int decimals;

    /** La devise par défaut, celle d'un champ absent : XAF, sans décimales. */
    public Devise() {
        // Mask 0 discards the null and 0 arguments.
        this(0, null, 0);
    }

    // Bit 0 of seen marks code as read, bit 1 decimals; an absent one gets its default.
    public Devise(int seen, String code, int decimals) {
        this.code = (seen & 1) == 0 ? "XAF" : code;
        this.decimals = (seen & 2) == 0 ? 0 : decimals;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when code and decimals both match; hashCode combines the same two fields.
        return this == other || other instanceof Devise && NullSafeEquality.areEqual(code, ((Devise) other).code)
                && decimals == ((Devise) other).decimals;
    }

    @Override
    public final int hashCode() {
        return code.hashCode() * 31 + decimals;
    }

    @Override
    public final String toString() {
        return "Devise(code=" + code + ", decimals=" + decimals + ")";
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
            // Two optional elements, index 0 code and index 1 decimals; missing ones decode to
            // their defaults.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Devise", INSTANCE, 2);
            generated.addElement("code", true);
            generated.addElement("decimals", true);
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
            // The order mirrors the element indices.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Devise deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String code = null;
            int decimals = 0;
            // Example: {"code":"EUR"} gives mask 1, so EUR with 0 decimals. {"decimals":2} gives
            // mask 2, so XAF with 2.
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                if (index == 0) {
                    code = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    decimals = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // Any index beyond 1 is rejected.
                    UnknownFieldChecker.throwUnknownField(index);
                }
            }
            input.endStructure(descriptor);
            return new Devise(seen, code, decimals);
        }

        public final void serialize(Encoder encoder, Devise value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Example: XAF with 0 decimals writes neither field when defaults are skipped; EUR
            // with 2 writes both.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !NullSafeEquality.areEqual(value.code, "XAF")) {
                output.encodeStringElement(descriptor, 0, value.code);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.decimals != 0) {
                output.encodeIntElement(descriptor, 1, value.decimals);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point: a value that is not a Devise fails the cast.
            serialize(encoder, (Devise) value);
        }
    }
}
