/*
 * Carries a nullable Integer categorieId, a required montantCible held as a String and a nullable
 * periode, together with its kotlinx.serialization serializer. Decoding collects elements into
 * locals and a bit mask, then calls the mask constructor, which throws when montant_cible is
 * absent and otherwise sets the other two to null. The three-argument constructor builds instances
 * directly, with no checks. Encoding always writes montant_cible and writes the nullable fields
 * only when they are set or when the encoder asks for defaults, so a null field is left out and
 * comes back as null.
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
import unnamed.HashCombiner;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SynthesizedSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class EnveloppeSaisie {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<EnveloppeSaisie> serializer() {
        return $serializer.INSTANCE;
    }

    public final Integer categorieId;
    public final String montantCible;
    public final String periode;

    // Used by the serializer; each bit of mask marks a field that was read.
    public EnveloppeSaisie(int mask, Integer categorieId, String montantCible, String periode) {
        // montant_cible is required
        if (2 != (mask & 2)) {
            // Only bit 2 (montant_cible) is required; a mask of 5, holding categorie_id and
            // periode but no montant_cible, gives 5 & 2 = 0 and ends up here, where throw null
            // then ends the path for the compiler.
            SerialFieldChecker.throwMissingFieldException(mask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 stands for categorie_id and bit 4 for periode; an absent one becomes null, the
        // same value serialize leaves out.
        if ((mask & 1) == 0) {
            this.categorieId = null;
        } else {
            this.categorieId = categorieId;
        }
        this.montantCible = montantCible;
        if ((mask & 4) == 0) {
            this.periode = null;
            return;
        }
        this.periode = periode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnveloppeSaisie)) {
            return false;
        }
        EnveloppeSaisie saisie = (EnveloppeSaisie) o;
        if (!NullSafeEquality.areEqual(categorieId, saisie.categorieId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(montantCible, saisie.montantCible)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(periode, saisie.periode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer categorieId = this.categorieId;
        // Null categorieId and periode count as 0, montantCible is folded in with multiplier 31,
        // and only the fields equals compares feed in.
        int montantHash = HashUtils.combineString((categorieId == null ? 0 : categorieId.hashCode()) * 31, 31, montantCible);
        String periode = this.periode;
        return montantHash + (periode != null ? periode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("EnveloppeSaisie(categorieId=").append(categorieId).append(", montantCible=").append(montantCible)
                .append(", periode="), periode, ")");
    }

    /**
     * Builds an instance directly, bypassing the mask check, so nothing here checks montantCible.
     */
    public EnveloppeSaisie(Integer categorieId, String montantCible, String periode) {
        this.categorieId = categorieId;
        this.montantCible = montantCible;
        this.periode = periode;
    }

    @SynthesizedSerializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Three elements, with only montant_cible flagged false, matching the single required
            // bit of the mask constructor.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.EnveloppeSaisie", INSTANCE, 3);
            serialDesc.addElement("categorie_id", true);
            serialDesc.addElement("montant_cible", false);
            serialDesc.addElement("periode", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order follows the element indices: a nullable Integer, a plain String for the
            // required montant_cible, and a nullable String.
            KSerializer nullableIntSerializer = SerializerHelpers.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableStringSerializer = SerializerHelpers.getNullable(stringSerializer);
            return new KSerializer[] {nullableIntSerializer, stringSerializer, nullableStringSerializer};
        }

        @Override
        public EnveloppeSaisie deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decoding = true;
            int mask = 0;
            Integer categorieId = null;
            String montantCible = null;
            String periode = null;

            // Loops until index -1; elements may come in any order, a repeat overwrites the
            // earlier value, and unread ones stay null with their bit clear.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        categorieId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, categorieId);
                        mask |= 1;
                        break;
                    case 1:
                        montantCible = compositeDecoder.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        periode = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, periode);
                        mask |= 4;
                        break;
                    default:
                        // Any index outside 0..2 goes to UnknownFieldChecker.throwUnknownField.
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new EnveloppeSaisie(mask, categorieId, montantCible, periode);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, EnveloppeSaisie obj) {
            Integer categorieId = obj.categorieId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // For example, an instance with null categorieId and null periode writes only
            // montant_cible; decoding that gives mask 2 and rebuilds an equal object.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || categorieId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, categorieId);
            }

            String montantCible = obj.montantCible;
            String periode = obj.periode;
            // Written unconditionally because decoding requires it.
            compositeEncoder.encodeStringElement(descriptor, 1, montantCible);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || periode != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, periode);
            }

            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EnveloppeSaisie) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton, so every call yields the same serializer.
            return $serializer.INSTANCE;
        }
    }
}
