/*
 * Describes one category: a display name, an optional icon string, an optional color string and a
 * required decimal expense, along with the kotlinx.serialization serializer that maps these to the
 * keys nom, icone, couleur and depense. Serialization writes each element by its descriptor index.
 * It leaves out the name when it is the empty string, and the icon or color when null, unless the
 * format asks for defaults. Deserialization gathers the values and a bit mask of the keys it met,
 * then passes both to the field constructor. That constructor substitutes the same defaults for
 * absent keys and requires depense.
 */
package com.privodex.troptop.core.network;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BigDecimalSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerialFieldChecker;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class HorsEnveloppeCategorie {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<HorsEnveloppeCategorie> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Read from the wire key nom; it is the empty string when the key is absent.
     */
    public final String name;
    /**
     * Read from the wire key icone; it is null when the key is absent or holds null.
     */
    public final String icon;
    /**
     * Read from the wire key couleur; it is null when the key is absent or holds null.
     */
    public final String color;
    /**
     * Read from the wire key depense, the only element declared non-optional.
     */
    public final BigDecimal expense;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The wire names differ from the field names: index 0 is nom, 1 is icone, 2 is couleur
            // and 3 is depense. Renaming a key here changes both the accepted input and the
            // produced output.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.HorsEnveloppeCategorie", serializer, 4);
            descriptor2.addElement("nom", true);
            descriptor2.addElement("icone", true);
            descriptor2.addElement("couleur", true);
            descriptor2.addElement("depense", false);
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

        public void serialize(Encoder encoder, HorsEnveloppeCategorie value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Skipping a name of "" matches the constructor default, so the object decodes back
            // equal. shouldEncodeElementDefault lets the format demand the element regardless.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !NullSafeEquality.areEqual(value.name, "")) {
                output.encodeStringElement(descriptor2, 0, value.name);
            }
            // A null icon is left out rather than written as null, and it reads back as null
            // through the constructor default.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.icon != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.icon);
            }
            // The color follows the same rule as the icon: it is omitted when null and restored as
            // null on decode.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.color != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.color);
            }
            // expense has no default and is always written.
            output.encodeSerializableElement(descriptor2, 3, BigDecimalSerializer.INSTANCE, value.expense);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HorsEnveloppeCategorie) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow the descriptor indices. The icon and color serializers are wrapped as
            // nullable so a format can accept explicit nulls for them, while the name stays
            // non-null.
            return new KSerializer[]{stringSerializer, SerializerHelpers.getNullable(stringSerializer), SerializerHelpers.getNullable(stringSerializer), BigDecimalSerializer.INSTANCE};
        }

        @Override
        public HorsEnveloppeCategorie deserialize(Decoder decoder) {
            String color;
            String icon;
            String name;
            BigDecimal expense;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            name = null;
            icon = null;
            color = null;
            expense = null;
            // Bits 1, 2, 4 and 8 mark nom, icone, couleur and depense. For example, input with
            // only couleur and depense gives seen 12.
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                int i = input.decodeElementIndex(descriptor2);
                if (i == -1) {
                    decoding = false;
                } else if (i == 0) {
                    // A repeated nom key is decoded again and overwrites the earlier value.
                    name = input.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (i == 1) {
                    // A present icone key holding null still sets bit 2, so the icon ends up null
                    // either way.
                    icon = (String) input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, icon);
                    seen |= 2;
                } else if (i == 2) {
                    color = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, color);
                    seen |= 4;
                } else if (i == 3) {
                    expense = (BigDecimal) input.decodeSerializableElement(descriptor2, 3, BigDecimalSerializer.INSTANCE, expense);
                    seen |= 8;
                } else {
                    // Any index outside the four declared elements goes to the unknown-field
                    // handler.
                    UnknownFieldChecker.throwUnknownField(i);
                    return null;
                }
            }
            input.endStructure(descriptor2);
            return new HorsEnveloppeCategorie(seen, name, icon, color, expense);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of seen mark the fields present in the input; expense is required.
    public HorsEnveloppeCategorie(int seen, String name2, String icon2, String color2, BigDecimal expense2) {
        String str;
        // Example: seen 12 gives the name "", a null icon, and the color and expense taken from
        // the input. Any mask without bit 8 reaches the missing-field report with required mask 8.
        if ((seen & 8) != 0) {
            if ((seen & 1) == 0) {
                str = "";
            } else {
                str = name2;
            }
            this.name = str;
            if ((seen & 2) == 0) {
                this.icon = null;
            } else {
                this.icon = icon2;
            }
            if ((seen & 4) == 0) {
                this.color = null;
            } else {
                this.color = color2;
            }
            this.expense = expense2;
            return;
        }
        SerialFieldChecker.throwMissingFieldException(seen, 8, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public int hashCode() {
        int i;
        // Builds the hash with the multiplier 31 over all four fields, using 0 for a null icon or
        // color. This agrees with equals.
        int result = this.name.hashCode() * 31;
        String str = this.icon;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int result2 = (result + i) * 31;
        String str2 = this.color;
        return ((result2 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.expense.hashCode();
    }

    @Override
    public String toString() {
        String str = this.name;
        String str2 = this.icon;
        String str3 = this.color;
        // The labels use the wire names rather than the Java field names.
        return "HorsEnveloppeCategorie(nom=" + str + ", icone=" + str2 + ", couleur=" + str3 + ", depense=" + this.expense + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorsEnveloppeCategorie)) {
            return false;
        }
        HorsEnveloppeCategorie horsEnveloppeCategorie = (HorsEnveloppeCategorie) other;
        return NullSafeEquality.areEqual(this.name, horsEnveloppeCategorie.name) && NullSafeEquality.areEqual(this.icon, horsEnveloppeCategorie.icon) && NullSafeEquality.areEqual(this.color, horsEnveloppeCategorie.color) && NullSafeEquality.areEqual(this.expense, horsEnveloppeCategorie.expense);
    }
}
