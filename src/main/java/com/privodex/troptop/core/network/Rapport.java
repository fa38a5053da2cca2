/*
 * Describes a report payload: a period, a currency, required totals, five lists (categories,
 * sources, members, top expenses and evolution) and export information. Its serializer decodes
 * elements by index into locals, records each one as a bit in an int mask, and passes both to the
 * mask constructor. That constructor insists on totaux and supplies fresh default objects, or the
 * shared empty list, for anything absent. Encoding always writes totaux and omits every other
 * element that still equals those defaults, so the defaults in the constructor and in serialize
 * must stay in step.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DataClassHelpers;
import unnamed.Deprecated;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyInitializer;
import kotlin.LazyThreadSafetyMode;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

@Serializable
public final class Rapport {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Rapport> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Slots 3 to 7 hold deferred serializers for the five lists, aligned with their element
     * indexes. Slots 0, 1, 2 and 8 are null because those elements use nested INSTANCE singletons
     * directly.
     */
    public static final Lazy[] $childSerializers;
    /**
     * Gets a newly built PeriodeRapport when the element is absent.
     */
    public final PeriodeRapport periode;
    public final Devise devise;
    /**
     * The only required element, bit 0x4.
     */
    public final TotauxRapport totaux;
    /**
     * Each of the five lists defaults to the shared EmptyList.INSTANCE, never null.
     */
    public final List categories;
    public final List sources;
    public final List membres;
    public final List topDepenses;
    public final List evolution;
    /**
     * Gets a newly built ExportInfo when the element is absent.
     */
    public final ExportInfo export;

    static {
        // Each list slot gets its own initializer, so a list serializer is built only when its
        // slot is first read.
        LazyInitializer initializer = new LazyInitializer(20);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, null, LazyFactory.lazy(mode, initializer),
                LazyFactory.lazy(mode, new LazyInitializer(21)), LazyFactory.lazy(mode, new LazyInitializer(22)),
                LazyFactory.lazy(mode, new LazyInitializer(23)), LazyFactory.lazy(mode, new LazyInitializer(24)),
                null};
    }

    /**
     * Takes the mask from deserialize, and each parameter is used only when its bit is set.
     * Example: seen 0x104 (totaux and export) yields the default periode, devise and lists, with
     * the decoded totaux and export.
     */
    public Rapport(int seen, PeriodeRapport periode, Devise devise, TotauxRapport totaux, List categories,
            List sources, List membres, List topDepenses, List evolution, ExportInfo export) {
        // Chaque bit de seen signale un champ lu ; seul totaux est obligatoire,
        // les autres champs absents prennent leur valeur par défaut.
        if (4 != (seen & 4)) {
            // Masking with 4 isolates the bit for totaux. Example: seen 0x1FB, every element
            // except totaux, masks to 0 and fails here.
            SerialFieldChecker.throwMissingFieldException(seen, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A fresh PeriodeRapport is built for each absent field, so two reports never share a
        // default instance.
        this.periode = (seen & 1) == 0 ? new PeriodeRapport() : periode;
        if ((seen & 2) == 0) {
            this.devise = new Devise();
        } else {
            this.devise = devise;
        }
        this.totaux = totaux;
        // Unlike the object defaults, the list defaults all share this one EmptyList instance.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 8) == 0) {
            this.categories = empty;
        } else {
            this.categories = categories;
        }
        if ((seen & 0x10) == 0) {
            this.sources = empty;
        } else {
            this.sources = sources;
        }
        if ((seen & 0x20) == 0) {
            this.membres = empty;
        } else {
            this.membres = membres;
        }
        if ((seen & 0x40) == 0) {
            this.topDepenses = empty;
        } else {
            this.topDepenses = topDepenses;
        }
        if ((seen & 0x80) == 0) {
            this.evolution = empty;
        } else {
            this.evolution = evolution;
        }
        if ((seen & 0x100) == 0) {
            this.export = new ExportInfo();
            // The early return keeps export assigned exactly once on each path.
            return;
        }
        this.export = export;
    }

    /**
     * Compares all nine fields through NullSafeEquality, so nested objects and lists count as
     * equal according to their own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rapport)) {
            return false;
        }
        Rapport rapport = (Rapport) o;
        if (!NullSafeEquality.areEqual(periode, rapport.periode)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(devise, rapport.devise)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(totaux, rapport.totaux)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(categories, rapport.categories)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(sources, rapport.sources)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(membres, rapport.membres)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(topDepenses, rapport.topDepenses)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(evolution, rapport.evolution)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(export, rapport.export)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same field order as equals: periode, devise and totaux are folded in with a 31
     * multiplier, then the five lists through combineListHash, and export is added last without a
     * multiply.
     */
    @Override
    public final int hashCode() {
        // Example: if periode.hashCode() were 2, afterPeriode is 62, and the hash of devise is
        // added to that before the next multiply.
        int afterPeriode = periode.hashCode() * 31;
        int afterDevise = (devise.hashCode() + afterPeriode) * 31;
        int afterTotaux = (totaux.hashCode() + afterDevise) * 31;
        int afterCategories = DataClassHelpers.combineListHash(categories, afterTotaux, 31);
        int afterSources = DataClassHelpers.combineListHash(sources, afterCategories, 31);
        int afterMembres = DataClassHelpers.combineListHash(membres, afterSources, 31);
        int afterTopDepenses = DataClassHelpers.combineListHash(topDepenses, afterMembres, 31);
        int afterEvolution = DataClassHelpers.combineListHash(this.evolution, afterTopDepenses, 31);
        return this.export.hashCode() + afterEvolution;
    }

    /**
     * Uses string concatenation, so each nested value prints through its own toString and a null
     * prints as "null".
     */
    @Override
    public final String toString() {
        return "Rapport(periode=" + periode + ", devise=" + devise + ", totaux=" + totaux + ", categories="
                + categories + ", sources=" + sources + ", membres=" + membres + ", topDepenses=" + topDepenses
                + ", evolution=" + evolution + ", export=" + export + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Nine elements, matching the nine fields and the nine slots in childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.privodex.troptop.core.network.Rapport", INSTANCE, 9);
            generatedDescriptor.addElement("periode", true);
            generatedDescriptor.addElement("devise", true);
            // Only totaux is marked false, which matches the required mask 4 in the constructor.
            generatedDescriptor.addElement("totaux", false);
            generatedDescriptor.addElement("categories", true);
            generatedDescriptor.addElement("sources", true);
            generatedDescriptor.addElement("membres", true);
            // The wire key top_depenses maps to the field topDepenses.
            generatedDescriptor.addElement("top_depenses", true);
            generatedDescriptor.addElement("evolution", true);
            generatedDescriptor.addElement("export", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = Rapport.$childSerializers;
            return new KSerializer[]{PeriodeRapport.$serializer.INSTANCE, Devise.$serializer.INSTANCE,
                    TotauxRapport.$serializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(),
                    (KSerializer) lazySerializers[4].getValue(), (KSerializer) lazySerializers[5].getValue(),
                    (KSerializer) lazySerializers[6].getValue(), (KSerializer) lazySerializers[7].getValue(),
                    ExportInfo.$serializer.INSTANCE};
        }

        @Override
        public final Rapport deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = Rapport.$childSerializers;
            ExportInfo export = null;
            int reading = 1;
            List evolution = null;
            // Example: a payload with periode, totaux and membres yields 0x1 | 0x4 | 0x20 = 0x25.
            int seen = 0;
            PeriodeRapport periode = null;
            Devise devise = null;
            TotauxRapport totaux = null;
            List categories = null;
            List sources = null;
            List membres = null;
            List topDepenses = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // A repeated key overwrites the local, and its bit stays set.
                        periode = (PeriodeRapport) input.decodeSerializableElement(descriptor, 0,
                                PeriodeRapport.$serializer.INSTANCE, periode);
                        seen |= 1;
                        continue;
                    case 1:
                        devise = (Devise) input.decodeSerializableElement(descriptor, 1, Devise.$serializer.INSTANCE,
                                devise);
                        seen |= 2;
                        continue;
                    case 2:
                        totaux = (TotauxRapport) input.decodeSerializableElement(descriptor, 2,
                                TotauxRapport.$serializer.INSTANCE, totaux);
                        seen |= 4;
                        continue;
                    case 3:
                        categories = (List) input.decodeSerializableElement(descriptor, 3,
                                (KSerializer) lazySerializers[3].getValue(), categories);
                        seen |= 8;
                        continue;
                    case 4:
                        sources = (List) input.decodeSerializableElement(descriptor, 4,
                                (KSerializer) lazySerializers[4].getValue(), sources);
                        seen |= 0x10;
                        continue;
                    case 5:
                        membres = (List) input.decodeSerializableElement(descriptor, 5,
                                (KSerializer) lazySerializers[5].getValue(), membres);
                        seen |= 0x20;
                        continue;
                    case 6:
                        topDepenses = (List) input.decodeSerializableElement(descriptor, 6,
                                (KSerializer) lazySerializers[6].getValue(), topDepenses);
                        seen |= 0x40;
                        continue;
                    case 7:
                        evolution = (List) input.decodeSerializableElement(descriptor, 7,
                                (KSerializer) lazySerializers[7].getValue(), evolution);
                        seen |= 0x80;
                        continue;
                    case 8:
                        export = (ExportInfo) input.decodeSerializableElement(descriptor, 8,
                                ExportInfo.$serializer.INSTANCE, export);
                        seen |= 0x100;
                        continue;
                    default:
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }
            // Follows the -1 marker; the required-field check happens afterwards in the
            // constructor.
            input.endStructure(descriptor);
            return new Rapport(seen, periode, devise, totaux, categories, sources, membres, topDepenses, evolution,
                    export);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes periode and devise if they differ from fresh defaults, then always writes totaux.
         * It then writes each list unless it equals EmptyList.INSTANCE, and finally export unless
         * it equals a fresh ExportInfo.
         */
        public final void serialize(Encoder encoder, Rapport rapport) {
            Devise devise = rapport.devise;
            PeriodeRapport periode = rapport.periode;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = Rapport.$childSerializers;
            // Un champ facultatif n'est écrit que s'il diffère de sa valeur par défaut,
            // sauf si l'encodeur demande d'écrire les valeurs par défaut.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !NullSafeEquality.areEqual(periode, new PeriodeRapport())) {
                // Compares with a newly built PeriodeRapport, the same value the constructor
                // creates for an absent periode, so a default period survives a round trip by
                // being left out.
                output.encodeSerializableElement(descriptor, 0, PeriodeRapport.$serializer.INSTANCE, periode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !NullSafeEquality.areEqual(devise, new Devise())) {
                output.encodeSerializableElement(descriptor, 1, Devise.$serializer.INSTANCE, devise);
            }
            TotauxRapport.$serializer totauxSerializer = TotauxRapport.$serializer.INSTANCE;
            TotauxRapport totaux = rapport.totaux;
            ExportInfo export = rapport.export;
            List evolution = rapport.evolution;
            List topDepenses = rapport.topDepenses;
            List membres = rapport.membres;
            List sources = rapport.sources;
            List categories = rapport.categories;
            // totaux has no default and is always written, so the decoded mask always has bit 0x4.
            output.encodeSerializableElement(descriptor, 2, totauxSerializer, totaux);
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 3);
            // The shared EmptyList default, the same instance the constructor assigns to absent
            // lists.
            EmptyList empty = EmptyList.INSTANCE;
            if (encodeDefaults || !NullSafeEquality.areEqual(categories, empty)) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(),
                        categories);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !NullSafeEquality.areEqual(sources, empty)) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), sources);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !NullSafeEquality.areEqual(membres, empty)) {
                output.encodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), membres);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !NullSafeEquality.areEqual(topDepenses, empty)) {
                output.encodeSerializableElement(descriptor, 6, (KSerializer) lazySerializers[6].getValue(),
                        topDepenses);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || !NullSafeEquality.areEqual(evolution, empty)) {
                output.encodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(),
                        evolution);
            }
            // A new ExportInfo is built on each call just for this comparison.
            if (output.shouldEncodeElementDefault(descriptor, 8) || !NullSafeEquality.areEqual(export, new ExportInfo())) {
                output.encodeSerializableElement(descriptor, 8, ExportInfo.$serializer.INSTANCE, export);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Rapport) o);
        }
    }

    /**
     * Static accessor that returns the serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
