/*
 * Holds one record of two int ids, several strings, three BigDecimal amounts, an optional Integer
 * pourcentage and a niveau string, together with its kotlinx.serialization serializer, which maps
 * them to snake_case element names. The singleton $serializer decodes elements in any order into
 * locals and tracks which ones arrived in a bit mask. It then passes everything to the mask
 * constructor, which rejects input missing any required element and fills defaults for the rest.
 * Encoding always writes the required elements and skips optional ones that still hold their
 * default, unless the encoder asks for defaults. What the constructor defaults and what serialize
 * omits must therefore stay in step.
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
public final class Enveloppe {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Enveloppe> serializer() {
        return $serializer.INSTANCE;
    }

    public final int id;
    public final int categorieId;
    public final String categorie;
    public final String icone;
    public final String couleur;
    public final String periode;
    public final BigDecimal montantCible;
    public final BigDecimal depense;
    public final BigDecimal reste;
    public final Integer pourcentage;
    /**
     * Becomes "ok" when the element is absent, and serialize omits it when it equals "ok".
     */
    public final String niveau;

    // Used by the serializer; each bit of mask marks a field that was read.
    public Enveloppe(int mask, int id, int categorieId, String categorie, String icone, String couleur, String periode, BigDecimal montantCible, BigDecimal depense, BigDecimal reste, Integer pourcentage, String niveau) {
        // id, categorie_id, montant_cible, depense and reste are required
        if (451 != (mask & 0x1c3)) {
            // 0x1c3 = 1 + 2 + 64 + 128 + 256 = 451, the bits for elements 0, 1, 6, 7 and 8; a mask
            // of 0x1c1, for example, lacks bit 2 (categorie_id) and ends up here, with the mask,
            // the required mask and the descriptor passed along.
            SerialFieldChecker.throwMissingFieldException(mask, 451, $serializer.INSTANCE.getDescriptor());
            // throw null ends this path for the compiler; if the helper ever returned, it would
            // raise NullPointerException rather than build a partial object.
            throw null;
        }
        // Required fields are copied without further checks, since passing the mask test means all
        // of them were read.
        this.id = id;
        this.categorieId = categorieId;
        // Each optional field keeps the decoded value only when its bit is set; otherwise it gets
        // the same default that serialize compares against, so mask 451 alone yields categorie "",
        // icone null, couleur null, periode "", pourcentage null and niveau "ok".
        if ((mask & 4) == 0) {
            this.categorie = "";
        } else {
            this.categorie = categorie;
        }
        if ((mask & 8) == 0) {
            this.icone = null;
        } else {
            this.icone = icone;
        }
        if ((mask & 0x10) == 0) {
            this.couleur = null;
        } else {
            this.couleur = couleur;
        }
        if ((mask & 0x20) == 0) {
            this.periode = "";
        } else {
            this.periode = periode;
        }
        this.montantCible = montantCible;
        this.depense = depense;
        this.reste = reste;
        if ((mask & 0x200) == 0) {
            this.pourcentage = null;
        } else {
            this.pourcentage = pourcentage;
        }
        if ((mask & 0x400) == 0) {
            this.niveau = "ok";
            return;
        }
        this.niveau = niveau;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Enveloppe)) {
            return false;
        }
        Enveloppe enveloppe = (Enveloppe) o;
        // Compares every field in declaration order, primitives with != and the rest null-safely;
        // BigDecimal equals also compares scale, so amounts of 1.0 and 1.00 make two records
        // unequal.
        if (id != enveloppe.id) {
            return false;
        }
        if (categorieId != enveloppe.categorieId) {
            return false;
        }
        if (!NullSafeEquality.areEqual(categorie, enveloppe.categorie)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(icone, enveloppe.icone)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(couleur, enveloppe.couleur)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(periode, enveloppe.periode)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(montantCible, enveloppe.montantCible)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(depense, enveloppe.depense)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(reste, enveloppe.reste)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(pourcentage, enveloppe.pourcentage)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(niveau, enveloppe.niveau)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, passing 31 as the multiplier at
        // each step; icone, couleur and pourcentage add 0 when null, and only fields that equals
        // compares feed in.
        int idHash = Integer.hashCode(id) * 31;
        int categorieHash = HashUtils.combineString(HashCombiner.combineInt(categorieId, idHash, 31), 31, categorie);
        String icone = this.icone;
        int iconeHash = (categorieHash + (icone == null ? 0 : icone.hashCode())) * 31;
        String couleur = this.couleur;
        int amountsHash = HashCombiner.combineObject(HashCombiner.combineObject(HashCombiner.combineObject(HashUtils.combineString((iconeHash + (couleur == null ? 0 : couleur.hashCode())) * 31, 31, this.periode), 31, montantCible), 31, depense), 31,
                this.reste);
        Integer pourcentage = this.pourcentage;
        int pourcentageHash = (amountsHash + (pourcentage != null ? pourcentage.hashCode() : 0)) * 31;
        return niveau.hashCode() + pourcentageHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Enveloppe(id=");
        builder.append(id);
        builder.append(", categorieId=");
        builder.append(categorieId);
        builder.append(", categorie=");
        // appendAll receives a value and then the next label, so the output keeps the field order
        // of the class.
        HashUtils.appendAll(builder, categorie, ", icone=", icone, ", couleur=");
        HashUtils.appendAll(builder, couleur, ", periode=", periode, ", montantCible=");
        return HashCombiner.appendAndBuild(builder.append(montantCible).append(", depense=").append(depense).append(", reste=").append(reste)
                .append(", pourcentage=").append(pourcentage).append(", niveau="), niveau, ")");
    }

    @SynthesizedSerializer
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so it is already set when the descriptor is built with
         * it; the mask constructor also reaches the descriptor through it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Eleven elements whose indices are fixed by addElement order and must match
            // childSerializers, the switch in deserialize and serialize; the flag is false for
            // exactly the five elements the constructor's mask requires.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Enveloppe", INSTANCE, 11);
            serialDesc.addElement("id", false);
            serialDesc.addElement("categorie_id", false);
            serialDesc.addElement("categorie", true);
            serialDesc.addElement("icone", true);
            serialDesc.addElement("couleur", true);
            serialDesc.addElement("periode", true);
            serialDesc.addElement("montant_cible", false);
            serialDesc.addElement("depense", false);
            serialDesc.addElement("reste", false);
            serialDesc.addElement("pourcentage", true);
            serialDesc.addElement("niveau", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable wrappers go only on icone, couleur and pourcentage, the fields that can
            // hold null; categorie, periode and niveau stay plain strings.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableIconeSerializer = SerializerHelpers.getNullable(stringSerializer);
            KSerializer nullableCouleurSerializer = SerializerHelpers.getNullable(stringSerializer);
            KSerializer nullableIntSerializer = SerializerHelpers.getNullable(intSerializer);
            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, stringSerializer, nullableIconeSerializer, nullableCouleurSerializer, stringSerializer, bigDecimalSerializer, bigDecimalSerializer, bigDecimalSerializer, nullableIntSerializer, stringSerializer};
        }

        @Override
        public Enveloppe deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Locals start at 0 or null; a required element left unread keeps that value, but its
            // mask bit stays clear and the constructor throws before the value is used.
            Integer pourcentage = null;
            boolean decoding = true;
            BigDecimal reste = null;
            int mask = 0;
            int id = 0;
            int categorieId = 0;
            String categorie = null;
            String icone = null;
            String couleur = null;
            String periode = null;
            BigDecimal montantCible = null;
            BigDecimal depense = null;
            String niveau = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 ends the loop; a repeated index overwrites the earlier value and sets the
                // same bit again.
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        categorieId = compositeDecoder.decodeIntElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        categorie = compositeDecoder.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        // The nullable decodes receive the value read so far as the previous
                        // value.
                        icone = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, icone);
                        mask |= 8;
                        continue;
                    case 4:
                        couleur = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, couleur);
                        mask |= 16;
                        continue;
                    case 5:
                        periode = compositeDecoder.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        montantCible = (BigDecimal) compositeDecoder.decodeSerializableElement(descriptor, 6, BigDecimalSerializer.INSTANCE, montantCible);
                        mask |= 64;
                        continue;
                    case 7:
                        depense = (BigDecimal) compositeDecoder.decodeSerializableElement(descriptor, 7, BigDecimalSerializer.INSTANCE, depense);
                        mask |= 128;
                        continue;
                    case 8:
                        reste = (BigDecimal) compositeDecoder.decodeSerializableElement(descriptor, 8, BigDecimalSerializer.INSTANCE, reste);
                        mask |= 256;
                        continue;
                    case 9:
                        pourcentage = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, pourcentage);
                        mask |= 512;
                        continue;
                    case 10:
                        niveau = compositeDecoder.decodeStringElement(descriptor, 10);
                        mask |= 1024;
                        continue;
                    default:
                        // Any index outside 0..10 goes to UnknownFieldChecker.throwUnknownField.
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new Enveloppe(mask, id, categorieId, categorie, icone, couleur, periode, montantCible, depense, reste, pourcentage, niveau);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Enveloppe obj) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            int id = obj.id;
            String niveau = obj.niveau;
            Integer pourcentage = obj.pourcentage;
            String periode = obj.periode;
            String couleur = obj.couleur;
            String icone = obj.icone;
            String categorie = obj.categorie;
            // id and categorie_id, like the three amounts further down, are written
            // unconditionally because decoding demands them.
            compositeEncoder.encodeIntElement(descriptor, 0, id);
            compositeEncoder.encodeIntElement(descriptor, 1, obj.categorieId);
            // An optional element is written when the encoder asks for defaults or when its value
            // differs from the constructor's default; a categorie equal to "" is dropped, and any
            // other text is written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !NullSafeEquality.areEqual(categorie, "")) {
                compositeEncoder.encodeStringElement(descriptor, 2, categorie);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || icone != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, icone);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || couleur != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, couleur);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || !NullSafeEquality.areEqual(periode, "")) {
                compositeEncoder.encodeStringElement(descriptor, 5, periode);
            }

            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            compositeEncoder.encodeSerializableElement(descriptor, 6, bigDecimalSerializer, obj.montantCible);
            compositeEncoder.encodeSerializableElement(descriptor, 7, bigDecimalSerializer, obj.depense);
            compositeEncoder.encodeSerializableElement(descriptor, 8, bigDecimalSerializer, obj.reste);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || pourcentage != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, pourcentage);
            }

            // A niveau of "ok" is omitted and rebuilt as "ok" on decode, so both directions must
            // agree on that literal.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || !NullSafeEquality.areEqual(niveau, "ok")) {
                compositeEncoder.encodeStringElement(descriptor, 10, niveau);
            }

            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Enveloppe has no type parameters, so there are no per-type serializers.
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Enveloppe) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton rather than a new serializer.
            return $serializer.INSTANCE;
        }
    }
}
