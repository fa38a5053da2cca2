/*
 * Models one financial operation exchanged over the network as an immutable value with 25 fields,
 * and converts it to and from a kotlinx.serialization format. $serializer.deserialize reads
 * elements in whatever order the decoder reports them and records each one seen as a bit in an int
 * mask. It then hands the values and the mask to the masked constructor, which rejects input
 * lacking uuid or montant and fills every other absent field with its default.
 * $serializer.serialize always writes uuid and montant, and skips any other field holding its
 * default unless the format asks for defaults. The static descriptor fixes the element order and
 * the snake_case wire names, and childSerializers, deserialize, serialize and the masked
 * constructor all depend on that same index order.
 */
package com.privodex.troptop.core.network;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.HashCombiner;
import unnamed.BigDecimalSerializer;
import unnamed.SerialFieldChecker;
import unnamed.HashUtils;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.pl0;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

/**
 * Every field is public final and set once in a constructor. There are two construction paths: the
 * full constructor for code that already has every value, and the mask-taking constructor used
 * while decoding, which applies defaults.
 */
@Serializable2
public final class Operation {
    /**
     * Both this companion's serializer() and the static serializer() return the same
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Operation> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Defaults to 0 when decoded input omits id. serialize leaves out an id of 0 unless defaults
     * are requested, so on the wire 0 and absent mean the same thing.
     */
    public final int id;
    /**
     * One of the two required elements: decoding fails when uuid is missing, and serialize writes
     * it unconditionally.
     */
    public final String uuid;
    /**
     * Defaults to "sortie" when absent. The same literal is what serialize compares against to
     * decide whether to omit the element.
     */
    public final String type;
    /**
     * Required on input like uuid. It is encoded through BigDecimalSerializer rather than as a
     * primitive, so its wire form is whatever that serializer produces.
     */
    public final BigDecimal montant;
    public final String libelle;
    /**
     * Travels under the wire name date_op and defaults to the empty string, not null.
     */
    public final String dateOp;
    public final String note;
    /**
     * The five nullable ids from here to projetId default to null. Each is written only when
     * non-null, unless defaults are requested.
     */
    public final Integer categorieId;
    public final Integer sourceId;
    public final Integer modePaiementId;
    public final Integer membreId;
    public final Integer projetId;
    public final String categorie;
    public final String source;
    public final String mode;
    public final String membre;
    public final String projet;
    /**
     * recurrente is a plain flag and recurrence is a separate nullable string. The two are decoded
     * and defaulted independently, so a true flag with a null recurrence is accepted.
     */
    public final boolean recurrente;
    public final String recurrence;
    public final Integer auteurId;
    public final String auteur;
    /**
     * justificatif and archivee are primitive booleans defaulting to false. serialize writes them
     * only when true, unless defaults are requested.
     */
    public final boolean justificatif;
    public final boolean archivee;
    /**
     * creeLe and majLe are kept as raw strings; nothing in this class parses or validates them as
     * dates.
     */
    public final String creeLe;
    public final String majLe;

    /** dateOp, under the name the outbox reads. */
    public final String getDate() {
        return dateOp;
    }

    /** recurrence, under the name the outbox reads. */
    public final String getFrequence() {
        return recurrence;
    }

    /** modePaiementId: the account the operation is paid from, under the name the outbox reads. */
    public final Integer getCompteId() {
        return modePaiementId;
    }

    /**
     * Compares all 25 fields one by one and returns false at the first difference. The primitive
     * id and the three booleans use ==, while every reference field, montant included, goes
     * through NullSafeEquality.areEqual rather than a direct equals call.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof Operation)) {
            return false;
        }
        Operation that = (Operation) other;
        // Any field added to hashCode must also be compared here, otherwise two objects that
        // equals accepts could produce different hash codes.
        if (id != that.id) {
            return false;
        }
        if (!NullSafeEquality.areEqual(uuid, that.uuid)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(type, that.type)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(montant, that.montant)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(libelle, that.libelle)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(dateOp, that.dateOp)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(note, that.note)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(categorieId, that.categorieId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(sourceId, that.sourceId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(modePaiementId, that.modePaiementId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(membreId, that.membreId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(projetId, that.projetId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(categorie, that.categorie)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(source, that.source)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(mode, that.mode)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(membre, that.membre)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(projet, that.projet)) {
            return false;
        }
        if (recurrente != that.recurrente) {
            return false;
        }
        if (!NullSafeEquality.areEqual(recurrence, that.recurrence)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(auteurId, that.auteurId)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(auteur, that.auteur)) {
            return false;
        }
        if (justificatif != that.justificatif) {
            return false;
        }
        if (archivee != that.archivee) {
            return false;
        }
        if (!NullSafeEquality.areEqual(creeLe, that.creeLe)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(majLe, that.majLe)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all 25 fields in the same order equals checks them, multiplying the running value by
     * 31 between steps. The first six go through HashCombiner and HashUtils helpers; the rest are
     * inlined, with a null field contributing 0. Overflow wraps around in int arithmetic, which
     * does no harm to a hash code.
     */
    @Override
    public final int hashCode() {
        int result = HashCombiner.mixString(HashCombiner.mixString(HashUtils.mixObject(HashCombiner.mixString(
                HashCombiner.mixString(Integer.hashCode(id) * 31, 31, uuid), 31, type), 31, montant), 31, libelle), 31, dateOp);
        // Example: with a running value of 5 and a null note, this line yields (5 + 0) * 31 = 155.
        // A non-null note adds its String.hashCode() before the multiply.
        result = (result + (note == null ? 0 : note.hashCode())) * 31;
        result = (result + (categorieId == null ? 0 : categorieId.hashCode())) * 31;
        result = (result + (sourceId == null ? 0 : sourceId.hashCode())) * 31;
        result = (result + (modePaiementId == null ? 0 : modePaiementId.hashCode())) * 31;
        result = (result + (membreId == null ? 0 : membreId.hashCode())) * 31;
        result = (result + (projetId == null ? 0 : projetId.hashCode())) * 31;
        result = (result + (categorie == null ? 0 : categorie.hashCode())) * 31;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
        result = (result + (membre == null ? 0 : membre.hashCode())) * 31;
        // The projet term is added and multiplied first, and the result is then passed to
        // mixBoolean with recurrente, keeping the field order used by equals.
        result = HashCombiner.mixBoolean((result + (projet == null ? 0 : projet.hashCode())) * 31, 31, recurrente);
        result = (result + (recurrence == null ? 0 : recurrence.hashCode())) * 31;
        result = (result + (auteurId == null ? 0 : auteurId.hashCode())) * 31;
        // auteur, justificatif and archivee are folded in that order, matching the sequence in
        // equals.
        result = HashCombiner.mixBoolean(HashCombiner.mixBoolean(
                (result + (auteur == null ? 0 : auteur.hashCode())) * 31, 31, justificatif), 31, archivee);
        result = (result + (creeLe == null ? 0 : creeLe.hashCode())) * 31;
        // majLe is added without a final multiply, so it is the last term of the chain.
        return result + (majLe == null ? 0 : majLe.hashCode());
    }

    /**
     * Builds Operation(id=..., uuid=..., ..., majLe=...) with every field listed under its Java
     * name (dateOp, not date_op). The labels handed to the HashCombiner and HashUtils helpers
     * follow the same field order as the inline appends.
     */
    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.startBuilder(id, "Operation(id=", ", uuid=", uuid, ", type=");
        builder.append(type);
        builder.append(", montant=");
        // StringBuilder.append(Object) prints a null field as the text null, and montant appears
        // through BigDecimal.toString().
        builder.append(montant);
        builder.append(", libelle=");
        HashCombiner.appendPair(builder, libelle, ", dateOp=", dateOp, ", note=");
        builder.append(note);
        builder.append(", categorieId=");
        builder.append(categorieId);
        builder.append(", sourceId=");
        builder.append(sourceId);
        builder.append(", modePaiementId=");
        builder.append(modePaiementId);
        builder.append(", membreId=");
        builder.append(membreId);
        builder.append(", projetId=");
        builder.append(projetId);
        builder.append(", categorie=");
        HashCombiner.appendPair(builder, categorie, ", source=", source, ", mode=");
        HashCombiner.appendPair(builder, mode, ", membre=", membre, ", projet=");
        builder.append(projet);
        builder.append(", recurrente=");
        builder.append(recurrente);
        builder.append(", recurrence=");
        builder.append(recurrence);
        builder.append(", auteurId=");
        builder.append(auteurId);
        builder.append(", auteur=");
        builder.append(auteur);
        builder.append(", justificatif=");
        builder.append(justificatif);
        builder.append(", archivee=");
        builder.append(archivee);
        builder.append(", creeLe=");
        builder.append(creeLe);
        builder.append(", majLe=");
        return HashUtils.finishToString(builder, majLe, ")");
    }

    /**
     * Stores each argument exactly as given. There is no validation here, so nulls are accepted
     * even for uuid and montant, and no defaults are applied on this path.
     */
    public Operation(int id, String uuid, String type, BigDecimal montant, String libelle, String dateOp, String note, Integer categorieId, Integer sourceId, Integer modePaiementId, Integer membreId, Integer projetId, String categorie, String source, String mode, String membre, String projet, boolean recurrente, String recurrence, Integer auteurId, String auteur, boolean justificatif, boolean archivee, String creeLe, String majLe) {
        this.id = id;
        this.uuid = uuid;
        this.type = type;
        this.montant = montant;
        this.libelle = libelle;
        this.dateOp = dateOp;
        this.note = note;
        this.categorieId = categorieId;
        this.sourceId = sourceId;
        this.modePaiementId = modePaiementId;
        this.membreId = membreId;
        this.projetId = projetId;
        this.categorie = categorie;
        this.source = source;
        this.mode = mode;
        this.membre = membre;
        this.projet = projet;
        this.recurrente = recurrente;
        this.recurrence = recurrence;
        this.auteurId = auteurId;
        this.auteur = auteur;
        this.justificatif = justificatif;
        this.archivee = archivee;
        this.creeLe = creeLe;
        this.majLe = majLe;
    }

    // Used by the serializer: each bit of seenPresentMask marks a field present in the input;
    // absent optional fields get their default value.
    public Operation(int seenPresentMask, int id, String uuid, String type, BigDecimal montant, String libelle, String dateOp, String note, Integer categorieId, Integer sourceId, Integer modePaiementId, Integer membreId, Integer projetId, String categorie, String source, String mode, String membre, String projet, boolean recurrente, String recurrence, Integer auteurId, String auteur, boolean justificatif, boolean archivee, String creeLe, String majLe) {
        // 10 is the bit for uuid (2) plus the bit for montant (8). Example: input with uuid, type
        // and montant gives mask 2|4|8 = 14, and 14 & 10 = 10, so it passes. Input with only uuid
        // gives 2 & 10 = 2, so decoding stops here with a missing-field error built from the mask,
        // the required bits and the descriptor.
        if (10 != (seenPresentMask & 10)) {
            SerialFieldChecker.throwMissingFieldException(seenPresentMask, 10, $serializer.INSTANCE.getDescriptor());
            // Marks this branch as ending. If the helper ever returned normally, Java would throw
            // a NullPointerException here instead.
            throw null;
        }
        // Bit n stands for the element at descriptor index n; id is index 0, so its bit is 1. A
        // clear bit means the element was absent, and the default replaces the passed argument,
        // which deserialize left at its initial local value.
        if ((seenPresentMask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        // uuid and montant need no bit check, because the guard above already ensured both are
        // present.
        this.uuid = uuid;
        if ((seenPresentMask & 4) == 0) {
            // Must match the literal serialize compares against. If the two ever differ, an
            // omitted type would decode to a different value than was encoded.
            this.type = "sortie";
        } else {
            this.type = type;
        }
        this.montant = montant;
        if ((seenPresentMask & 16) == 0) {
            this.libelle = "";
        } else {
            this.libelle = libelle;
        }
        if ((seenPresentMask & 32) == 0) {
            this.dateOp = "";
        } else {
            this.dateOp = dateOp;
        }
        // For nullable fields, a set bit with a null argument stays null. An explicit null in the
        // input and an absent key therefore both end up as null.
        if ((seenPresentMask & 64) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seenPresentMask & 128) == 0) {
            this.categorieId = null;
        } else {
            this.categorieId = categorieId;
        }
        if ((seenPresentMask & 256) == 0) {
            this.sourceId = null;
        } else {
            this.sourceId = sourceId;
        }
        if ((seenPresentMask & 512) == 0) {
            this.modePaiementId = null;
        } else {
            this.modePaiementId = modePaiementId;
        }
        if ((seenPresentMask & 1024) == 0) {
            this.membreId = null;
        } else {
            this.membreId = membreId;
        }
        if ((seenPresentMask & 2048) == 0) {
            this.projetId = null;
        } else {
            this.projetId = projetId;
        }
        if ((seenPresentMask & 4096) == 0) {
            this.categorie = null;
        } else {
            this.categorie = categorie;
        }
        if ((seenPresentMask & 8192) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((seenPresentMask & 16384) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
        if ((seenPresentMask & 32768) == 0) {
            this.membre = null;
        } else {
            this.membre = membre;
        }
        if ((65536 & seenPresentMask) == 0) {
            this.projet = null;
        } else {
            this.projet = projet;
        }
        if ((131072 & seenPresentMask) == 0) {
            this.recurrente = false;
        } else {
            this.recurrente = recurrente;
        }
        if ((262144 & seenPresentMask) == 0) {
            this.recurrence = null;
        } else {
            this.recurrence = recurrence;
        }
        if ((524288 & seenPresentMask) == 0) {
            this.auteurId = null;
        } else {
            this.auteurId = auteurId;
        }
        if ((1048576 & seenPresentMask) == 0) {
            this.auteur = null;
        } else {
            this.auteur = auteur;
        }
        if ((2097152 & seenPresentMask) == 0) {
            this.justificatif = false;
        } else {
            this.justificatif = justificatif;
        }
        if ((4194304 & seenPresentMask) == 0) {
            this.archivee = false;
        } else {
            this.archivee = archivee;
        }
        if ((8388608 & seenPresentMask) == 0) {
            this.creeLe = null;
        } else {
            this.creeLe = creeLe;
        }
        // Bit 16777216 is 1 << 24, which belongs to the last of the 25 elements; bits 25 to 31 of
        // the mask are unused.
        if ((seenPresentMask & 16777216) == 0) {
            this.majLe = null;
        } else {
            this.majLe = majLe;
        }
    }

    /**
     * Reads and writes Operation element by element against a single static descriptor. One
     * instance, INSTANCE, is shared by all callers.
     */
    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block below and returned by getDescriptor; deserialize and
         * serialize read it directly.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        /**
         * Returns one serializer per element, in descriptor index order. The nullable wrappers sit
         * at exactly the indices where deserialize calls decodeNullableSerializableElement.
         */
        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer noteSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer categorieIdSerializer = SerializerHelpers.nullable(intSerializer);
            KSerializer sourceIdSerializer = SerializerHelpers.nullable(intSerializer);
            KSerializer modePaiementIdSerializer = SerializerHelpers.nullable(intSerializer);
            KSerializer membreIdSerializer = SerializerHelpers.nullable(intSerializer);
            KSerializer projetIdSerializer = SerializerHelpers.nullable(intSerializer);
            KSerializer categorieSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer sourceSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer modeSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer membreSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer projetSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer recurrenceSerializer = SerializerHelpers.nullable(stringSerializer);
            KSerializer auteurIdSerializer = SerializerHelpers.nullable(intSerializer);
            KSerializer auteurSerializer = SerializerHelpers.nullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Positions 0 to 24 must stay aligned with the addElement order. The shared int,
            // string and boolean serializers fill the non-null slots, and index 3 uses
            // BigDecimalSerializer.
            return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, BigDecimalSerializer.INSTANCE, stringSerializer, stringSerializer, noteSerializer, categorieIdSerializer, sourceIdSerializer, modePaiementIdSerializer, membreIdSerializer, projetIdSerializer, categorieSerializer, sourceSerializer, modeSerializer, membreSerializer, projetSerializer, booleanSerializer, recurrenceSerializer, auteurIdSerializer, auteurSerializer, booleanSerializer, booleanSerializer, SerializerHelpers.nullable(stringSerializer), SerializerHelpers.nullable(stringSerializer)};
        }

        /**
         * Decodes elements until the decoder signals the end, recording each index seen in mask.
         * It then passes the values and the mask to the masked constructor, which enforces
         * required fields and fills in defaults.
         */
        @Override
        public final Operation deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            // Every element read below goes through the returned CompositeDecoder, and
            // endStructure closes it after the loop.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);

            int id = 0;
            boolean shouldDecode = true;
            String type = null;
            String uuid = null;
            BigDecimal montant = null;
            String libelle = null;
            String dateOp = null;
            String note = null;
            Integer categorieId = null;
            Integer sourceId = null;
            Integer modePaiementId = null;
            Integer membreId = null;
            Integer projetId = null;
            String categorie = null;
            String source = null;
            String mode = null;
            String membre = null;
            String projet = null;
            boolean recurrente = false;
            // mask starts empty, and each case ORs in 1 << index. After the loop, mask lists
            // exactly the elements the input contained.
            int mask = 0;
            String recurrence = null;
            Integer auteurId = null;
            String auteur = null;
            boolean justificatif = false;
            boolean archivee = false;
            String creeLe = null;
            String majLe = null;

            // Elements may arrive in any order the decoder reports them. If an index is reported
            // twice, the later value overwrites the earlier one and the bit simply stays set.
            while (shouldDecode) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    // -1 is the end-of-structure value in kotlinx.serialization
                    // (CompositeDecoder.DECODE_DONE).
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        id = beginStructure.decodeIntElement(serialDesc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        uuid = beginStructure.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        type = beginStructure.decodeStringElement(serialDesc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The current montant is passed as the old value, as in every
                        // decodeSerializableElement and decodeNullableSerializableElement call
                        // here; the first time an index is seen, that value is still null.
                        montant = (BigDecimal) beginStructure.decodeSerializableElement(serialDesc, 3, BigDecimalSerializer.INSTANCE, montant);
                        mask |= 8;
                        break;
                    case 4:
                        libelle = beginStructure.decodeStringElement(serialDesc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        dateOp = beginStructure.decodeStringElement(serialDesc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // Nullable elements go through decodeNullableSerializableElement, so an
                        // explicit null in the input is accepted and still sets the bit.
                        note = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, note);
                        mask |= 64;
                        break;
                    case 7:
                        categorieId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, categorieId);
                        mask |= 128;
                        break;
                    case 8:
                        sourceId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, sourceId);
                        mask |= 256;
                        break;
                    case 9:
                        modePaiementId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, modePaiementId);
                        mask |= 512;
                        break;
                    case 10:
                        membreId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, membreId);
                        mask |= 1024;
                        break;
                    case 11:
                        projetId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, projetId);
                        mask |= 2048;
                        break;
                    case 12:
                        categorie = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, categorie);
                        mask |= 4096;
                        break;
                    case 13:
                        source = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, source);
                        mask |= 8192;
                        break;
                    case 14:
                        mode = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, mode);
                        mask |= 16384;
                        break;
                    case 15:
                        membre = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, membre);
                        mask |= 32768;
                        break;
                    case 16:
                        projet = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, projet);
                        mask |= 65536;
                        break;
                    case 17:
                        recurrente = beginStructure.decodeBooleanElement(serialDesc, 17);
                        mask |= 131072;
                        break;
                    case 18:
                        recurrence = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, recurrence);
                        mask |= 262144;
                        break;
                    case 19:
                        auteurId = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, auteurId);
                        mask |= 524288;
                        break;
                    case 20:
                        auteur = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, auteur);
                        mask |= 1048576;
                        break;
                    case 21:
                        justificatif = beginStructure.decodeBooleanElement(serialDesc, 21);
                        mask |= 2097152;
                        break;
                    case 22:
                        archivee = beginStructure.decodeBooleanElement(serialDesc, 22);
                        mask |= 4194304;
                        break;
                    case 23:
                        creeLe = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, creeLe);
                        mask |= 8388608;
                        break;
                    case 24:
                        majLe = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, majLe);
                        mask |= 16777216;
                        break;
                    // Any index outside 0..24 is passed to
                    // UnknownFieldChecker.throwUnknownFieldException, and the method leaves
                    // without building an Operation.
                    default:
                        UnknownFieldChecker.throwUnknownFieldException(decodeElementIndex);
                        return null;
                }
            }

            // Runs only after a normal -1 exit and before construction. A missing-field error from
            // the constructor is therefore raised after the whole object has been consumed.
            beginStructure.endStructure(serialDesc);
            // The argument order must match the masked constructor's parameter list, with mask
            // first.
            return new Operation(mask, id, uuid, type, montant, libelle, dateOp, note, categorieId, sourceId, modePaiementId, membreId, projetId, categorie, source, mode, membre, projet, recurrente, recurrence, auteurId, auteur, justificatif, archivee, creeLe, majLe);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes uuid and montant unconditionally. Every other element is written only when
         * shouldEncodeElementDefault says the format wants defaults, or when the value differs
         * from the default the masked constructor would supply.
         */
        public final void serialize(Encoder encoder, Operation value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);

            // Example: with defaults not requested, an id of 0 is left out entirely, and decoding
            // that output gives 0 again through the cleared bit. An id of 7 is written.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 0) || value.id != 0) {
                beginStructure.encodeIntElement(serialDesc, 0, value.id);
            }

            String uuid = value.uuid;
            String type = value.type;
            beginStructure.encodeStringElement(serialDesc, 1, uuid);
            // type is compared with "sortie" through NullSafeEquality.areEqual. Any value that
            // does not match is written with encodeStringElement.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 2) || !NullSafeEquality.areEqual(type, "sortie")) {
                beginStructure.encodeStringElement(serialDesc, 2, type);
            }

            // montant is written through BigDecimalSerializer every time, matching its required
            // status in the descriptor.
            beginStructure.encodeSerializableElement(serialDesc, 3, BigDecimalSerializer.INSTANCE, value.montant);

            String libelle = value.libelle;
            // libelle and dateOp share the empty-string default, so an empty value is omitted
            // unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || !NullSafeEquality.areEqual(libelle, "")) {
                beginStructure.encodeStringElement(serialDesc, 4, libelle);
            }

            String dateOp = value.dateOp;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || !NullSafeEquality.areEqual(dateOp, "")) {
                beginStructure.encodeStringElement(serialDesc, 5, dateOp);
            }

            String note = value.note;
            // For the nullable elements from note onward, non-null means non-default. A null value
            // is skipped unless defaults are requested, in which case
            // encodeNullableSerializableElement writes it.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || note != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, note);
            }

            Integer categorieId = value.categorieId;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 7) || categorieId != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, categorieId);
            }

            Integer sourceId = value.sourceId;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 8) || sourceId != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, sourceId);
            }

            Integer modePaiementId = value.modePaiementId;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 9) || modePaiementId != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, modePaiementId);
            }

            Integer membreId = value.membreId;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 10) || membreId != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, membreId);
            }

            Integer projetId = value.projetId;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 11) || projetId != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, projetId);
            }

            String categorie = value.categorie;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 12) || categorie != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, categorie);
            }

            String source = value.source;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 13) || source != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, source);
            }

            String mode = value.mode;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 14) || mode != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, mode);
            }

            String membre = value.membre;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 15) || membre != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, membre);
            }

            String projet = value.projet;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 16) || projet != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, projet);
            }

            boolean recurrente = value.recurrente;
            // recurrente, justificatif and archivee are written only when true, since false is
            // their default, unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 17) || recurrente) {
                beginStructure.encodeBooleanElement(serialDesc, 17, recurrente);
            }

            String recurrence = value.recurrence;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 18) || recurrence != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, recurrence);
            }

            Integer auteurId = value.auteurId;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 19) || auteurId != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, auteurId);
            }

            String auteur = value.auteur;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 20) || auteur != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, auteur);
            }

            boolean justificatif = value.justificatif;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 21) || justificatif) {
                beginStructure.encodeBooleanElement(serialDesc, 21, justificatif);
            }

            boolean archivee = value.archivee;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 22) || archivee) {
                beginStructure.encodeBooleanElement(serialDesc, 22, archivee);
            }

            String creeLe = value.creeLe;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 23) || creeLe != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, creeLe);
            }

            String majLe = value.majLe;
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 24) || majLe != null) {
                beginStructure.encodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, majLe);
            }

            // Must follow the last element so the encoder can close the object opened by
            // beginStructure.
            beginStructure.endStructure(serialDesc);
        }

        /**
         * Operation has no type parameters, so this returns the shared empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        /**
         * Untyped entry point of the serializer interface. It casts and delegates, so a value that
         * is not an Operation fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Operation) value);
        }

        /**
         * Private, so the instance created in the static block below remains the only one.
         */
        private $serializer() {
        }

        static {
            // The serializer is created first because the descriptor below takes it as an
            // argument.
            $serializer operationSerializer = new $serializer();
            INSTANCE = operationSerializer;
            // 25 is the element count, and it must equal the number of addElement calls that
            // follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Operation", operationSerializer, 25);
            // Each addElement takes the next index, starting at 0, along with the wire name and an
            // optional flag. true marks an element the masked constructor defaults when absent.
            generatedDescriptor.addElement("id", true);
            // uuid and montant are the only two elements added with false, matching the required
            // bits 2 and 8 checked by the masked constructor.
            generatedDescriptor.addElement("uuid", false);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("montant", false);
            generatedDescriptor.addElement("libelle", true);
            // Several wire names differ from the Java field names, such as date_op for dateOp and
            // cree_le for creeLe. Renaming a key here changes the wire format without touching the
            // fields.
            generatedDescriptor.addElement("date_op", true);
            generatedDescriptor.addElement("note", true);
            generatedDescriptor.addElement("categorie_id", true);
            generatedDescriptor.addElement("source_id", true);
            generatedDescriptor.addElement("mode_paiement_id", true);
            generatedDescriptor.addElement("membre_id", true);
            generatedDescriptor.addElement("projet_id", true);
            generatedDescriptor.addElement("categorie", true);
            generatedDescriptor.addElement("source", true);
            generatedDescriptor.addElement("mode", true);
            generatedDescriptor.addElement("membre", true);
            generatedDescriptor.addElement("projet", true);
            generatedDescriptor.addElement("recurrente", true);
            generatedDescriptor.addElement("recurrence", true);
            generatedDescriptor.addElement("auteur_id", true);
            generatedDescriptor.addElement("auteur", true);
            generatedDescriptor.addElement("justificatif", true);
            generatedDescriptor.addElement("archivee", true);
            generatedDescriptor.addElement("cree_le", true);
            generatedDescriptor.addElement("maj_le", true);
            // The descriptor is published only after all 25 elements are added, so getDescriptor
            // never returns a partly built descriptor once class initialization has finished.
            descriptor = generatedDescriptor;
        }
    }

    /**
     * Lets callers reach the serializer through the Operation.Companion instance.
     */
    public static final class Companion {
        /**
         * Returns the raw KSerializer type, unlike the static serializer(), which is typed as
         * KSerializer<Operation>.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }
}
