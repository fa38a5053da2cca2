/*
 * Holds one tracked project received over the network: an id, optional descriptive fields, three
 * required money totals, an operation count, an optional consumption figure and a list of
 * operations. The nested serializer reads elements by index into locals and sets one bit per
 * element in an int mask. It then passes the mask and the values to the mask constructor, which
 * rejects a missing required field and fills in defaults for absent optional ones. Serializing
 * goes the other way and skips optional elements that still hold those same defaults. For every
 * field, the element index, the bit position, the switch case and the childSerializers slot must
 * always agree.
 */
package com.privodex.troptop.core.network;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BigDecimalSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.Deprecated;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class ProjetSuivi {
    /**
     * Public entry point that returns the serializer singleton.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<ProjetSuivi> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Indexed like the descriptor elements. Only slot 15 (operations) holds a deferred serializer,
     * which is built on the first getValue call. Every other slot is null because its serializer
     * is referenced directly in childSerializers, deserialize and serialize.
     */
    public static final Lazy[] $childSerializers;
    /**
     * Required element 0, bit 0x1 in the mask.
     */
    public final int id;
    public final String nom;
    public final String client;
    /**
     * BigDecimal keeps amounts exact. The field is null when budget_prevu is absent or sent as
     * null.
     */
    public final BigDecimal budgetPrevu;
    public final String dateDebut;
    public final String dateFin;
    public final String statut;
    public final String couleur;
    public final String icone;
    public final String note;
    /**
     * total_entrees, total_sorties and solde are required (bits 0x400, 0x800 and 0x1000) and are
     * never replaced by a default.
     */
    public final BigDecimal totalEntrees;
    public final BigDecimal totalSorties;
    public final BigDecimal solde;
    /**
     * Defaults to 0 when nb_operations is absent.
     */
    public final int nbOperations;
    /**
     * Boxed so it can be null, both when the element is absent and when it is sent as null.
     */
    public final Integer consommation;
    /**
     * Raw List whose element serializer is the lazy one in slot 15. An absent element yields
     * EmptyList.INSTANCE, never null.
     */
    public final List operations;

    static {
        // Gives the operations list serializer a deferred slot, so it is built on first use by
        // childSerializers, deserialize or serialize rather than when this class loads.
        LazyInitializer initializer = new LazyInitializer(19);
        $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    /**
     * Takes the bit mask built by deserialize plus one value per element. A parameter is used only
     * when its bit is set; otherwise the field gets its default, so placeholder values such as
     * null or 0 never leak in for absent optional elements.
     */
    public ProjetSuivi(int seen, int id, String nom, String client, BigDecimal budgetPrevu, String dateDebut,
            String dateFin, String statut, String couleur, String icone, String note, BigDecimal totalEntrees,
            BigDecimal totalSorties, BigDecimal solde, int nbOperations, Integer consommation, List operations) {
        // Chaque bit de seen signale un champ lu ; id, total_entrees, total_sorties et solde sont obligatoires,
        // les autres champs absents prennent leur valeur par défaut.
        if (7169 != (seen & 0x1c01)) {
            // 0x1C01 is 7169, which is bits 0, 10, 11 and 12. Example: seen 0x1C03 keeps all four
            // bits, so the test passes. Seen 0x0C01 lacks solde's 0x1000, so the masked value is
            // 3073, and the mask is reported against the descriptor.
            SerialFieldChecker.throwMissingFieldException(seen, 7169, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Taken as is, because the check above proved bit 0 was set.
        this.id = id;
        if ((seen & 2) == 0) {
            // The empty string, not null, is the default for nom. serialize compares against the
            // same "" to decide whether to omit it.
            this.nom = "";
        } else {
            this.nom = nom;
        }
        if ((seen & 4) == 0) {
            this.client = null;
        } else {
            this.client = client;
        }
        if ((seen & 8) == 0) {
            this.budgetPrevu = null;
        } else {
            this.budgetPrevu = budgetPrevu;
        }
        if ((seen & 0x10) == 0) {
            this.dateDebut = null;
        } else {
            this.dateDebut = dateDebut;
        }
        if ((seen & 0x20) == 0) {
            this.dateFin = null;
        } else {
            this.dateFin = dateFin;
        }
        if ((seen & 0x40) == 0) {
            // "actif" is the default status. It must match the literal checked in serialize, or an
            // omitted statut would decode back to a different value.
            this.statut = "actif";
        } else {
            this.statut = statut;
        }
        if ((seen & 0x80) == 0) {
            this.couleur = null;
        } else {
            this.couleur = couleur;
        }
        if ((seen & 0x100) == 0) {
            this.icone = null;
        } else {
            this.icone = icone;
        }
        if ((seen & 0x200) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        // The three totals need no bit test because the required mask already guarantees they were
        // read.
        this.totalEntrees = totalEntrees;
        this.totalSorties = totalSorties;
        this.solde = solde;
        // Example: a seen value without 0x2000 gives 0 even if the nbOperations argument is
        // nonzero.
        this.nbOperations = (seen & 0x2000) == 0 ? 0 : nbOperations;
        if ((seen & 0x4000) == 0) {
            this.consommation = null;
        } else {
            this.consommation = consommation;
        }
        // EmptyList.INSTANCE is one shared object, and serialize omits operations only when the
        // list equals this value.
        this.operations = (seen & 0x8000) == 0 ? EmptyList.INSTANCE : operations;
    }

    /**
     * Compares every field, primitives with != and the rest through NullSafeEquality, so two
     * instances match only when all sixteen values agree. The amounts go through
     * BigDecimal.equals, which also compares scale, so 1.0 and 1.00 count as different.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProjetSuivi)) {
            return false;
        }
        ProjetSuivi suivi = (ProjetSuivi) o;
        if (id != suivi.id) {
            return false;
        }
        if (!NullSafeEquality.areEqual(nom, suivi.nom)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(client, suivi.client)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(budgetPrevu, suivi.budgetPrevu)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(dateDebut, suivi.dateDebut)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(dateFin, suivi.dateFin)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(statut, suivi.statut)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(couleur, suivi.couleur)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(icone, suivi.icone)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(note, suivi.note)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(totalEntrees, suivi.totalEntrees)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(totalSorties, suivi.totalSorties)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(solde, suivi.solde)) {
            return false;
        }
        if (nbOperations != suivi.nbOperations) {
            return false;
        }
        if (!NullSafeEquality.areEqual(consommation, suivi.consommation)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(operations, suivi.operations)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order into one int, multiplying the running value by 31
     * between fields and counting a null as 0. Every field that equals compares also feeds the
     * hash, so equal objects get equal hashes.
     */
    @Override
    public final int hashCode() {
        // Example with id 7: Integer.hashCode(7) is 7, and times 31 gives 217, the starting value
        // before nom is folded in.
        int afterNom = DataClassHelpers.combineStringHash(Integer.hashCode(id) * 31, 31, nom);
        // Stands in for a null consommation, contributing 0 like the other null checks.
        int noHash = 0;
        String client = this.client;
        int afterClient = (afterNom + (client == null ? 0 : client.hashCode())) * 31;
        BigDecimal budgetPrevu = this.budgetPrevu;
        int afterBudget = (afterClient + (budgetPrevu == null ? 0 : budgetPrevu.hashCode())) * 31;
        String dateDebut = this.dateDebut;
        int afterDebut = (afterBudget + (dateDebut == null ? 0 : dateDebut.hashCode())) * 31;
        String dateFin = this.dateFin;
        int afterStatut = DataClassHelpers.combineStringHash(
                (afterDebut + (dateFin == null ? 0 : dateFin.hashCode())) * 31, 31, statut);
        String couleur = this.couleur;
        int afterCouleur = (afterStatut + (couleur == null ? 0 : couleur.hashCode())) * 31;
        String icone = this.icone;
        int afterIcone = (afterCouleur + (icone == null ? 0 : icone.hashCode())) * 31;
        String note = this.note;
        int afterSolde = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(
                (afterIcone + (note == null ? 0 : note.hashCode())) * 31, 31, totalEntrees), 31, totalSorties), 31,
                solde);
        int afterNbOperations = HashUtils.combineIntHash(nbOperations, afterSolde, 31);
        Integer consommation = this.consommation;
        int afterConsommation = (afterNbOperations + (consommation != null ? consommation.hashCode() : noHash)) * 31;
        // operations is added last without a trailing multiply, which ends the chain.
        return operations.hashCode() + afterConsommation;
    }

    /**
     * Produces ProjetSuivi(id=..., nom=..., ...) listing all sixteen fields in declaration order.
     * Fields appended directly through StringBuilder.append print a null as "null".
     */
    @Override
    public final String toString() {
        StringBuilder builder = DataClassHelpers.startToString(id, "ProjetSuivi(id=", ", nom=", nom, ", client=");
        builder.append(client);
        builder.append(", budgetPrevu=");
        builder.append(budgetPrevu);
        builder.append(", dateDebut=");
        DataClassHelpers.appendFields(builder, dateDebut, ", dateFin=", dateFin, ", statut=");
        DataClassHelpers.appendFields(builder, statut, ", couleur=", couleur, ", icone=");
        DataClassHelpers.appendFields(builder, icone, ", note=", note, ", totalEntrees=");
        return builder.append(totalEntrees).append(", totalSorties=").append(totalSorties).append(", solde=")
                .append(solde).append(", nbOperations=").append(nbOperations).append(", consommation=")
                .append(consommation).append(", operations=").append(operations).append(")").toString();
    }

    /**
     * Singleton serializer that holds the only descriptor instance, shared by every call.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Declares 16 elements; this count must match the addElement calls below and the size
            // of the array in childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.privodex.troptop.core.network.ProjetSuivi", INSTANCE, 16);
            // The second argument is true exactly for the elements the constructor can default,
            // and false for id and the three totals, whose bits form 7169. The names are the
            // snake_case keys on the wire, while the fields use camelCase.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("nom", true);
            generatedDescriptor.addElement("client", true);
            generatedDescriptor.addElement("budget_prevu", true);
            generatedDescriptor.addElement("date_debut", true);
            generatedDescriptor.addElement("date_fin", true);
            generatedDescriptor.addElement("statut", true);
            generatedDescriptor.addElement("couleur", true);
            generatedDescriptor.addElement("icone", true);
            generatedDescriptor.addElement("note", true);
            generatedDescriptor.addElement("total_entrees", false);
            generatedDescriptor.addElement("total_sorties", false);
            generatedDescriptor.addElement("solde", false);
            generatedDescriptor.addElement("nb_operations", true);
            generatedDescriptor.addElement("consommation", true);
            generatedDescriptor.addElement("operations", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = ProjetSuivi.$childSerializers;
            Object[] serializers = new KSerializer[16];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = SerializerHelpers.nullable(stringSerializer);
            BigDecimalSerializer decimalSerializer = BigDecimalSerializer.INSTANCE;
            serializers[3] = SerializerHelpers.nullable(decimalSerializer);
            serializers[4] = SerializerHelpers.nullable(stringSerializer);
            serializers[5] = SerializerHelpers.nullable(stringSerializer);
            serializers[6] = stringSerializer;
            serializers[7] = SerializerHelpers.nullable(stringSerializer);
            serializers[8] = SerializerHelpers.nullable(stringSerializer);
            serializers[9] = SerializerHelpers.nullable(stringSerializer);
            serializers[10] = decimalSerializer;
            serializers[11] = decimalSerializer;
            serializers[12] = decimalSerializer;
            serializers[13] = intSerializer;
            serializers[14] = SerializerHelpers.nullable(intSerializer);
            // Reading the lazy slot builds the list serializer here if no earlier call has done
            // so.
            serializers[15] = lazySerializers[15].getValue();
            return (KSerializer[]) serializers;
        }

        @Override
        public final ProjetSuivi deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = ProjetSuivi.$childSerializers;
            BigDecimal totalSorties = null;
            BigDecimal totalEntrees = null;
            String note = null;
            String icone = null;
            BigDecimal solde = null;
            String couleur = null;
            // Bit i means element i was read. Example: reading id and solde gives 0x1001.
            int seen = 0;
            Integer consommation = null;
            List operations = null;
            String client = null;
            BigDecimal budgetPrevu = null;
            String dateDebut = null;
            String dateFin = null;
            String statut = null;
            // Loop flag: 1 while reading, set to 0 when the -1 end marker arrives.
            int reading = 1;
            int id = 0;
            String nom = null;
            int nbOperations = 0;
            while (reading != 0) {
                // The switch dispatches on the returned index, so elements are accepted in any
                // order.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // A repeated id overwrites the earlier one, and its bit is already set.
                        id = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        nom = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null still sets bit 0x4, so the constructor uses the decoded
                        // null rather than its own default.
                        client = (String) input.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, client);
                        seen |= 4;
                        break;
                    case 3:
                        budgetPrevu = (BigDecimal) input.decodeNullableSerializableElement(descriptor, 3,
                                BigDecimalSerializer.INSTANCE, budgetPrevu);
                        seen |= 8;
                        break;
                    case 4:
                        dateDebut = (String) input.decodeNullableSerializableElement(descriptor, 4,
                                StringSerializer.INSTANCE, dateDebut);
                        seen |= 0x10;
                        break;
                    case 5:
                        dateFin = (String) input.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, dateFin);
                        seen |= 0x20;
                        break;
                    case 6:
                        // Decoded as a plain string, so only an absent statut yields "actif".
                        statut = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        couleur = (String) input.decodeNullableSerializableElement(descriptor, 7,
                                StringSerializer.INSTANCE, couleur);
                        seen |= 0x80;
                        break;
                    case 8:
                        icone = (String) input.decodeNullableSerializableElement(descriptor, 8,
                                StringSerializer.INSTANCE, icone);
                        seen |= 0x100;
                        break;
                    case 9:
                        note = (String) input.decodeNullableSerializableElement(descriptor, 9,
                                StringSerializer.INSTANCE, note);
                        seen |= 0x200;
                        break;
                    case 10:
                        // The totals are decoded with the plain BigDecimal serializer, not a
                        // nullable wrapper.
                        totalEntrees = (BigDecimal) input.decodeSerializableElement(descriptor, 10,
                                BigDecimalSerializer.INSTANCE, totalEntrees);
                        seen |= 0x400;
                        break;
                    case 11:
                        totalSorties = (BigDecimal) input.decodeSerializableElement(descriptor, 11,
                                BigDecimalSerializer.INSTANCE, totalSorties);
                        seen |= 0x800;
                        break;
                    case 12:
                        solde = (BigDecimal) input.decodeSerializableElement(descriptor, 12,
                                BigDecimalSerializer.INSTANCE, solde);
                        seen |= 0x1000;
                        break;
                    case 13:
                        nbOperations = input.decodeIntElement(descriptor, 13);
                        seen |= 0x2000;
                        break;
                    case 14:
                        consommation = (Integer) input.decodeNullableSerializableElement(descriptor, 14,
                                IntSerializer.INSTANCE, consommation);
                        seen |= 0x4000;
                        break;
                    case 15:
                        // Uses the lazy slot 15 serializer, the same one childSerializers returns.
                        operations = (List) input.decodeSerializableElement(descriptor, 15,
                                (KSerializer) lazySerializers[15].getValue(), operations);
                        seen |= 0x8000;
                        break;
                    default:
                        // Any index other than -1 or 0 to 15 is passed to throwUnknownField.
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }
            // Runs only after the -1 marker and before the constructor checks the required fields.
            input.endStructure(descriptor);
            return new ProjetSuivi(seen, id, nom, client, budgetPrevu, dateDebut, dateFin, statut, couleur, icone,
                    note, totalEntrees, totalSorties, solde, nbOperations, consommation, operations);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order inside one beginStructure/endStructure pair. id and the
         * three totals are written every time, and every other element only under the condition in
         * the comment below.
         */
        public final void serialize(Encoder encoder, ProjetSuivi suivi) {
            List operations = suivi.operations;
            Integer consommation = suivi.consommation;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = ProjetSuivi.$childSerializers;
            int id = suivi.id;
            int nbOperations = suivi.nbOperations;
            String note = suivi.note;
            String icone = suivi.icone;
            String couleur = suivi.couleur;
            String statut = suivi.statut;
            String dateFin = suivi.dateFin;
            String dateDebut = suivi.dateDebut;
            BigDecimal budgetPrevu = suivi.budgetPrevu;
            String client = suivi.client;
            String nom = suivi.nom;
            // id has no default, so it is written with no condition.
            output.encodeIntElement(descriptor, 0, id);
            // Un champ facultatif n'est écrit que s'il diffère de sa valeur par défaut,
            // sauf si l'encodeur demande d'écrire les valeurs par défaut.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !NullSafeEquality.areEqual(nom, "")) {
                // Compared with "", the same default the constructor gives an absent nom, so an
                // omitted nom decodes back to "".
                output.encodeStringElement(descriptor, 1, nom);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || client != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, client);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || budgetPrevu != null) {
                output.encodeNullableSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, budgetPrevu);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || dateDebut != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, dateDebut);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || dateFin != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, dateFin);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !NullSafeEquality.areEqual(statut, "actif")) {
                output.encodeStringElement(descriptor, 6, statut);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || couleur != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, couleur);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || icone != null) {
                output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, icone);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || note != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, note);
            }
            // The totals have no defaults and are always written, so a round trip keeps the 0x1C01
            // bits set in the decoded mask.
            BigDecimalSerializer decimalSerializer = BigDecimalSerializer.INSTANCE;
            output.encodeSerializableElement(descriptor, 10, decimalSerializer, suivi.totalEntrees);
            output.encodeSerializableElement(descriptor, 11, decimalSerializer, suivi.totalSorties);
            output.encodeSerializableElement(descriptor, 12, decimalSerializer, suivi.solde);
            // 0 is the default for nbOperations. Example: a project with 3 operations writes
            // element 13, while one with 0 may omit it and still decodes back to 0.
            if (output.shouldEncodeElementDefault(descriptor, 13) || nbOperations != 0) {
                output.encodeIntElement(descriptor, 13, nbOperations);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || consommation != null) {
                output.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, consommation);
            }
            // Omitted when equal to EmptyList.INSTANCE, the same value deserialize restores for an
            // absent element.
            if (output.shouldEncodeElementDefault(descriptor, 15) || !NullSafeEquality.areEqual(operations, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 15, (KSerializer) lazySerializers[15].getValue(),
                        operations);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ProjetSuivi) o);
        }
    }

    /**
     * Static accessor that returns the single serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
