/*
 * Holds four values that may each be null and converts them to and from a four-element structure
 * named "nom", "type", "parent_id" and "epargne". Deserialization records the elements it reads in
 * a bit mask, and the masked constructor leaves any unread field null. Serialization skips null
 * fields unless the encoder asks for defaults, so an absent element and an explicit null both
 * decode to null. The public four-argument constructor builds instances directly, with no mask.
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
public final class CategorieSaisie {
    /**
     * Instance-field route to an untyped serializer(), alongside the static typed one.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<CategorieSaisie> serializer() {
        return $serializer.INSTANCE;
    }

    public final String name;
    public final String type;
    public final Integer parentId;
    public final Boolean savings;

    /**
     * Entry point for deserialize, with bits 0x1, 0x2, 0x4 and 0x8 for nom, type, parent_id and
     * epargne. Every default is null, so a clear bit and a null argument give the same field.
     * Example: seen = 0x5 keeps name and parentId and leaves type and savings null.
     */
    public CategorieSaisie(int seen, String name, String type, Integer parentId, Boolean savings) {
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }
        if ((seen & 8) == 0) {
            this.savings = null;
            return;
        }
        this.savings = savings;
    }

    /**
     * Field-by-field comparison in which two nulls count as equal, so a saisie with all four
     * fields null equals any other such saisie.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategorieSaisie)) {
            return false;
        }
        CategorieSaisie saisie = (CategorieSaisie) o;
        if (!NullSafeEquality.areEqual(name, saisie.name)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(type, saisie.type)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(parentId, saisie.parentId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(savings, saisie.savings)) {
            return false;
        }
        return true;
    }

    /**
     * Computes ((h(name)*31 + h(type))*31 + h(parentId))*31 + h(savings), with null counting as 0;
     * an all-null saisie therefore hashes to 0, consistent with equals.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String type = this.type;
        int typeHash = (nameHash + (type == null ? 0 : type.hashCode())) * 31;
        Integer parentId = this.parentId;
        int parentHash = (typeHash + (parentId == null ? 0 : parentId.hashCode())) * 31;
        Boolean savings = this.savings;
        return parentHash + (savings != null ? savings.hashCode() : 0);
    }

    /**
     * Labels use the serial names "nom" and "epargne" for name and savings.
     */
    @Override
    public final String toString() {
        return HashCombiner.builderOf("CategorieSaisie(nom=", name, ", type=", type, ", parentId=").append(parentId)
                .append(", epargne=").append(savings).append(")").toString();
    }

    /**
     * Direct constructor for building a request in code; every argument may be null.
     */
    public CategorieSaisie(String name, String type, Integer parentId, Boolean savings) {
        this.name = name;
        this.type = type;
        this.parentId = parentId;
        this.savings = savings;
    }

    /**
     * Singleton serializer whose descriptor marks all four elements optional, in the same order as
     * the constructor's mask bits.
     */
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.CategorieSaisie",
                    INSTANCE, 4);
            generated.addElement("nom", true);
            generated.addElement("type", true);
            generated.addElement("parent_id", true);
            generated.addElement("epargne", true);
            descriptor = generated;
        }

        private $serializer() {}

        /**
         * Every entry is wrapped as nullable, matching the four nullable fields; the array order
         * must follow the element indexes.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{SerializerHelpers.nullable(stringSerializer),
                    SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(IntSerializer.INSTANCE),
                    SerializerHelpers.nullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final CategorieSaisie deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            // seen gains one bit per element read; the constructor uses it to tell read values
            // from the null placeholders below.
            int seen = 0;
            String name = null;
            String type = null;
            Integer parentId = null;
            Boolean savings = null;
            while (reading != 0) {
                // Elements may arrive in any order; -1 ends the loop, and a repeated element is
                // decoded again with the earlier value passed in.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        name = (String) input.decodeNullableSerializableElement(descriptor, 0,
                                StringSerializer.INSTANCE, name);
                        seen |= 1;
                        continue;
                    case 1:
                        type = (String) input.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, type);
                        seen |= 2;
                        continue;
                    case 2:
                        parentId = (Integer) input.decodeNullableSerializableElement(descriptor, 2,
                                IntSerializer.INSTANCE, parentId);
                        seen |= 4;
                        continue;
                    case 3:
                        savings = (Boolean) input.decodeNullableSerializableElement(descriptor, 3,
                                BooleanSerializer.INSTANCE, savings);
                        seen |= 8;
                        continue;
                    // Any index without a case, one the descriptor does not define, goes to
                    // throwUnknownField.
                    default:
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }
            // The structure is closed before the instance is built from the collected values and
            // mask.
            input.endStructure(descriptor);
            return new CategorieSaisie(seen, name, type, parentId, savings);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order under the existing rule, so with defaults off an all-null
         * saisie produces an empty structure.
         */
        public final void serialize(Encoder encoder, CategorieSaisie saisie) {
            Boolean savings = saisie.savings;
            Integer parentId = saisie.parentId;
            String type = saisie.type;
            String name = saisie.name;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Null elements are only written when defaults are encoded
            if (output.shouldEncodeElementDefault(descriptor, 0) || name != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || type != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || parentId != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, parentId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || savings != null) {
                output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, savings);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_ARRAY;
        }

        /**
         * Untyped bridge that casts and delegates; any other type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CategorieSaisie) o);
        }
    }

    /**
     * Untyped companion access to the same singleton serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
