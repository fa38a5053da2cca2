/*
 * Holds one report category's figures and converts it to and from a kotlinx.serialization
 * structure of ten elements. The nested $serializer reads elements in whatever order the format
 * gives them and sets one bit per element read in an int mask. It passes that mask to the masked
 * constructor, which fills defaults for unread elements and throws when "total" is missing. On
 * writing, every element but "total" is skipped while it equals its constructor default, unless
 * the encoder asks for defaults, so decoding the output gives back the same values. The static
 * lazySerializers array supplies the sub-category list serializer to childSerializers, deserialize
 * and serialize alike.
 */
package com.privodex.troptop.core.network;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BigDecimalSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import unnamed.IndexedLambda;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import unnamed.Serializable2;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class CategorieRapport {
    /**
     * Instance-field route to an untyped serializer(), for callers that reach the serializer
     * through Companion rather than the static method.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<CategorieRapport> serializer() {
        return $serializer.INSTANCE;
    }

    // Lazily built serializers, indexed like the serial elements; only the sub-category list needs one
    public static final LazyValue[] lazySerializers;
    /**
     * Element 0 ("id"), mask bit 0x1; null both when the element is absent and when it is sent as
     * null.
     */
    public final Integer categoryId;
    /**
     * Element 1 ("nom"); not nullable on the wire, and defaults to the empty string when absent.
     */
    public final String name;
    public final String icon;
    public final String colour;
    public final boolean savings;
    /**
     * Element 5 ("total"), the only element with no default: the constructor refuses a mask
     * without bit 0x20 and serialize always writes it.
     */
    public final BigDecimal total;
    public final int count;
    /**
     * Element 7 ("direct"); defaults to BigDecimal.ZERO, and serialize leaves it out when it
     * equals that value and defaults are not encoded.
     */
    public final BigDecimal directTotal;
    /**
     * Element 8 ("part"); equals and serialize use Double.compare, so NaN matches NaN while 0.0
     * and -0.0 count as different values.
     */
    public final double share;
    /**
     * Raw List; its element type is whatever the serializer held in lazySerializers[9] reads and
     * writes.
     */
    public final List subCategories;

    static {
        IndexedLambda subCategoriesSerializer = new IndexedLambda(18);
        // Slots line up with element indexes, so only index 9 holds a lazy value and the other
        // nine slots are null; reading any slot but 9 gives null.
        lazySerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null,
                Lazies.lazy(LazyMode.PUBLICATION, subCategoriesSerializer)};
    }

    /**
     * Entry point for deserialize: bit n of seen is set when element n was read, 0x1 for "id" up
     * to 0x200 for "sous_categories". Each clear bit makes the field take its default and ignore
     * the argument. Example: seen = 0x21 keeps categoryId and total, and sets name to "", icon and
     * colour to null, savings to false, count to 0, directTotal to ZERO, share to 0.0 and
     * subCategories to the empty list.
     */
    public CategorieRapport(int seen, Integer categoryId, String name, String icon, String colour, boolean savings,
            BigDecimal total, int count, BigDecimal directTotal, double share, List subCategories) {
        // "total" (bit 0x20) is the only required element
        if (32 != (seen & 0x20)) {
            // Reached when bit 0x20 is clear, e.g. seen = 0x1F; the mask, the required mask 32 and
            // the descriptor go to the checker so it can build the error.
            SerialFieldChecker.throwMissingFields(seen, 32, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, so the constructor cannot finish past this
            // point even if the call above returns.
            throw null;
        }
        if ((seen & 1) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen & 8) == 0) {
            this.colour = null;
        } else {
            this.colour = colour;
        }
        if ((seen & 0x10) == 0) {
            this.savings = false;
        } else {
            this.savings = savings;
        }
        // No default branch is needed here, since the check at the top already proved bit 0x20 is
        // set.
        this.total = total;
        if ((seen & 0x40) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seen & 0x80) == 0) {
            this.directTotal = BigDecimal.ZERO;
        } else {
            this.directTotal = directTotal;
        }
        if ((seen & 0x100) == 0) {
            this.share = 0.0;
        } else {
            this.share = share;
        }
        if ((seen & 0x200) == 0) {
            // The early return keeps the final field from being assigned twice. serialize compares
            // against this same EmptyList.INSTANCE to decide whether the list can be skipped.
            this.subCategories = EmptyList.INSTANCE;
            return;
        }
        this.subCategories = subCategories;
    }

    /**
     * Compares every field in declaration order and returns false at the first difference, so two
     * reports are equal only when all ten values match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategorieRapport)) {
            return false;
        }
        CategorieRapport rapport = (CategorieRapport) o;
        if (!NullSafeEquality.areEqual(categoryId, rapport.categoryId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(name, rapport.name)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(icon, rapport.icon)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(colour, rapport.colour)) {
            return false;
        }
        if (savings != rapport.savings) {
            return false;
        }
        if (!NullSafeEquality.areEqual(total, rapport.total)) {
            return false;
        }
        if (count != rapport.count) {
            return false;
        }
        if (!NullSafeEquality.areEqual(directTotal, rapport.directTotal)) {
            return false;
        }
        // Double.compare instead of == so that equality stays consistent with Double.hashCode in
        // hashCode, including for NaN and signed zero.
        if (Double.compare(share, rapport.share) != 0) {
            return false;
        }
        if (!NullSafeEquality.areEqual(subCategories, rapport.subCategories)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, passing the running value on with a factor of
     * 31 between fields, so equal reports hash alike. Null categoryId, icon and colour each count
     * as 0. subCategories is added last with no further multiply.
     */
    @Override
    public final int hashCode() {
        Integer categoryId = this.categoryId;
        int nameHash = HashCombiner.hashString((categoryId == null ? 0 : categoryId.hashCode()) * 31, 31, name);
        String icon = this.icon;
        int iconHash = (nameHash + (icon == null ? 0 : icon.hashCode())) * 31;
        String colour = this.colour;
        int totalHash = HashUtils.hashObject(
                HashCombiner.hashBoolean((iconHash + (colour != null ? colour.hashCode() : 0)) * 31, 31, this.savings),
                31, this.total);
        int directHash = HashUtils.hashObject(HashUtils.hashInt(count, totalHash, 31), 31, directTotal);
        int shareHash = (Double.hashCode(this.share) + directHash) * 31;
        return subCategories.hashCode() + shareHash;
    }

    /**
     * Labels use the serial names ("id", "nom", "icone" and so on) rather than the Java field
     * names.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CategorieRapport(id=");
        builder.append(categoryId);
        builder.append(", nom=");
        builder.append(name);
        builder.append(", icone=");
        HashCombiner.appendFields(builder, icon, ", couleur=", colour, ", epargne=");
        return builder.append(savings).append(", total=").append(total).append(", nb=").append(count)
                .append(", direct=").append(directTotal).append(", part=").append(share)
                .append(", sousCategories=").append(subCategories).append(")").toString();
    }

    /**
     * Singleton serializer whose descriptor lists the ten elements in the same order as the
     * constructor arguments and mask bits. The boolean on each addElement marks the element
     * optional, and only "total" is added as required.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.CategorieRapport",
                    INSTANCE, 10);
            generated.addElement("id", true);
            generated.addElement("nom", true);
            generated.addElement("icone", true);
            generated.addElement("couleur", true);
            generated.addElement("epargne", true);
            generated.addElement("total", false);
            generated.addElement("nb", true);
            generated.addElement("direct", true);
            generated.addElement("part", true);
            generated.addElement("sous_categories", true);
            descriptor = generated;
        }

        private $serializer() {}

        /**
         * Returns one serializer per element index in descriptor order. Only id, icone and couleur
         * are wrapped as nullable, matching the fields that may hold null. Index 9 forces the lazy
         * list serializer on first use.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = CategorieRapport.lazySerializers;
            KSerializer[] serializers = new KSerializer[10];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = SerializerHelpers.nullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = SerializerHelpers.nullable(stringSerializer);
            serializers[3] = SerializerHelpers.nullable(stringSerializer);
            serializers[4] = BooleanSerializer.INSTANCE;
            BigDecimalSerializer decimalSerializer = BigDecimalSerializer.INSTANCE;
            serializers[5] = decimalSerializer;
            serializers[6] = intSerializer;
            serializers[7] = decimalSerializer;
            serializers[8] = DoubleSerializer.INSTANCE;
            serializers[9] = (KSerializer) lazySerializers[9].getValue();
            return serializers;
        }

        @Override
        public final CategorieRapport deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] lazySerializers = CategorieRapport.lazySerializers;
            List subCategories = null;
            Integer categoryId = null;
            String name = null;
            String icon = null;
            String colour = null;
            BigDecimal total = null;
            double share = 0.0;
            // seen starts empty and gains one bit per element read; the other locals are
            // placeholders that the constructor discards for any element whose bit stays clear.
            int seen = 0;
            boolean savings = false;
            int count = 0;
            int reading = 1;
            BigDecimal directTotal = null;
            while (reading != 0) {
                // The format picks the order, and an element seen twice is decoded again with the
                // earlier value passed as the previous value.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal and ends the loop; continue then
                    // re-tests reading.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        categoryId = (Integer) input.decodeNullableSerializableElement(descriptor, 0,
                                IntSerializer.INSTANCE, categoryId);
                        seen |= 1;
                        continue;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        icon = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE,
                                icon);
                        seen |= 4;
                        continue;
                    case 3:
                        colour = (String) input.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, colour);
                        seen |= 8;
                        continue;
                    case 4:
                        savings = input.decodeBooleanElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        total = (BigDecimal) input.decodeSerializableElement(descriptor, 5,
                                BigDecimalSerializer.INSTANCE, total);
                        seen |= 0x20;
                        continue;
                    case 6:
                        count = input.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        directTotal = (BigDecimal) input.decodeSerializableElement(descriptor, 7,
                                BigDecimalSerializer.INSTANCE, directTotal);
                        seen |= 0x80;
                        continue;
                    case 8:
                        share = input.decodeDoubleElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        subCategories = (List) input.decodeSerializableElement(descriptor, 9,
                                (KSerializer) lazySerializers[9].getValue(), subCategories);
                        seen |= 0x200;
                        continue;
                    // Any index without a case, meaning one the descriptor has no element for, is
                    // handed to throwUnknownField instead of being skipped.
                    default:
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before the masked constructor applies defaults and the
            // required "total" check.
            input.endStructure(descriptor);
            return new CategorieRapport(seen, categoryId, name, icon, colour, savings, total, count, directTotal, share,
                    subCategories);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order. The existing rule skips a default-valued element unless
         * shouldEncodeElementDefault says defaults are wanted for that index.
         */
        public final void serialize(Encoder encoder, CategorieRapport rapport) {
            boolean savings = rapport.savings;
            String colour = rapport.colour;
            String icon = rapport.icon;
            String name = rapport.name;
            Integer categoryId = rapport.categoryId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            LazyValue[] lazySerializers = CategorieRapport.lazySerializers;
            // Elements still holding their default value are only written when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 0) || categoryId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, categoryId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !NullSafeEquality.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 1, name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || icon != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, icon);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || colour != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, colour);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || savings) {
                output.encodeBooleanElement(descriptor, 4, savings);
            }
            BigDecimalSerializer decimalSerializer = BigDecimalSerializer.INSTANCE;
            BigDecimal total = rapport.total;
            List subCategories = rapport.subCategories;
            double share = rapport.share;
            BigDecimal directTotal = rapport.directTotal;
            int count = rapport.count;
            // Written unconditionally because "total" has no default to compare against.
            output.encodeSerializableElement(descriptor, 5, decimalSerializer, total);
            if (output.shouldEncodeElementDefault(descriptor, 6) || count != 0) {
                output.encodeIntElement(descriptor, 6, count);
            }
            // Same rule as the other elements with the branches swapped: when defaults are not
            // encoded, directTotal is written only if it differs from BigDecimal.ZERO.
            if (!output.shouldEncodeElementDefault(descriptor, 7)) {
                if (!NullSafeEquality.areEqual(directTotal, BigDecimal.ZERO)) {
                    output.encodeSerializableElement(descriptor, 7, decimalSerializer, directTotal);
                }
            } else {
                output.encodeSerializableElement(descriptor, 7, decimalSerializer, directTotal);
            }
            // Double.compare makes -0.0 count as non-default, so it is written, while 0.0 is
            // skipped.
            if (output.shouldEncodeElementDefault(descriptor, 8) || Double.compare(share, 0.0) != 0) {
                output.encodeDoubleElement(descriptor, 8, share);
            }
            // An empty sub-category list equal to EmptyList.INSTANCE is left out unless defaults
            // are encoded; deserialize then restores it through the constructor default.
            if (output.shouldEncodeElementDefault(descriptor, 9)
                    || !NullSafeEquality.areEqual(subCategories, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 9, (KSerializer) lazySerializers[9].getValue(),
                        subCategories);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_ARRAY;
        }

        /**
         * Untyped bridge for callers holding the serializer as a plain interface; an argument of
         * any other type fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CategorieRapport) o);
        }
    }

    /**
     * Untyped companion access to the same singleton that the static serializer() returns.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
