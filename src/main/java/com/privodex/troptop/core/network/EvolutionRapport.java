/*
 * Converts a record with three strings (cle, debut, fin) and four BigDecimal amounts (entrees,
 * sorties, epargne, solde) to and from kotlinx.serialization formats, with the amounts going
 * through BigDecimalSerializer. The nested serializer decodes elements by index into locals and
 * keeps a bit mask of those seen. The eight-argument constructor then demands the three required
 * amounts, and supplies "" for missing strings and BigDecimal.ZERO for a missing epargne.
 * serialize mirrors these defaults by omitting optional elements that still hold them, unless the
 * format asks for defaults. equals and hashCode cover all seven fields.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class EvolutionRapport {
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer kSerializer = BigDecimalSerializer.INSTANCE;
            // Indices 0 to 2 are strings and 3 to 6 are BigDecimal amounts. This array, the
            // descriptor and the switch in deserialize must agree position by position.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kSerializer, kSerializer, kSerializer, kSerializer};
        }

        @Override
        public final EvolutionRapport deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            BigDecimal sorties = null;
            BigDecimal epargne = null;
            BigDecimal solde = null;
            String cle = null;
            String debut = null;
            String fin = null;
            BigDecimal entrees = null;
            // Loops until the decoder returns -1. Elements may come in any order, and a repeated
            // one keeps its last value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        cle = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        debut = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        fin = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current local is passed as the previous value. It is null unless the
                        // same element already appeared earlier in this input.
                        entrees = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, BigDecimalSerializer.INSTANCE, entrees);
                        // Bits double with the index: 1, 2 and 4 for the strings, then 8, 16, 32
                        // and 64 for entrees, sorties, epargne and solde.
                        seen |= 8;
                        break;
                    case 4:
                        sorties = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, BigDecimalSerializer.INSTANCE, sorties);
                        seen |= 16;
                        break;
                    case 5:
                        epargne = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, BigDecimalSerializer.INSTANCE, epargne);
                        seen |= 32;
                        break;
                    case 6:
                        solde = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, BigDecimalSerializer.INSTANCE, solde);
                        seen |= 64;
                        break;
                    default:
                        // Unexpected indices end decoding here without building an object.
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor takes the fields as cle, debut, fin, entrees, sorties, epargne,
            // solde, which is also the index order.
            return new EvolutionRapport(seen, cle, debut, fin, entrees, sorties, epargne, solde);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, EvolutionRapport self) {
            // Fields are read out of self before the structure is opened. The writes that follow
            // go strictly in index order, 0 to 6.
            String fin = self.fin;
            String debut = self.debut;
            String cle = self.cle;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Fields still at their default value are only written when the format asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !NullSafeEquality.areEqual(cle, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, cle);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !NullSafeEquality.areEqual(debut, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, debut);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !NullSafeEquality.areEqual(fin, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, fin);
            }
            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            BigDecimal entrees = self.entrees;
            BigDecimal epargne = self.epargne;
            // entrees, sorties and solde are required on input, so they are written every time,
            // even when zero.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, bigDecimalSerializer, entrees);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 4, bigDecimalSerializer, self.sorties);
            // epargne's default is BigDecimal.ZERO, the value the constructor fills in. It is
            // skipped only when the format does not want defaults and the value matches ZERO.
            if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5)) {
                BigDecimal zero = BigDecimal.ZERO;
                if (!NullSafeEquality.areEqual(epargne, zero)) {
                    compositeEncoder.encodeSerializableElement(serialDescriptor, 5, bigDecimalSerializer, epargne);
                }
            } else {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 5, bigDecimalSerializer, epargne);
            }
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, bigDecimalSerializer, self.solde);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EvolutionRapport) obj);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            GeneratedSerializer generatedSerializer = serializer;
            // Seven elements. The boolean in each addElement marks it optional, which leaves
            // entrees, sorties and solde as the only required ones.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.EvolutionRapport", generatedSerializer, 7);
            generatedDescriptor.addElement("cle", true);
            generatedDescriptor.addElement("debut", true);
            generatedDescriptor.addElement("fin", true);
            generatedDescriptor.addElement("entrees", false);
            generatedDescriptor.addElement("sorties", false);
            generatedDescriptor.addElement("epargne", true);
            generatedDescriptor.addElement("solde", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<EvolutionRapport> serializer() {
        return $serializer.INSTANCE;
    }

    public final String cle;
    public final BigDecimal entrees;
    public final BigDecimal epargne;
    public final String fin;
    public final String debut;
    public final BigDecimal sorties;
    public final BigDecimal solde;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public EvolutionRapport(int seen, String cle, String debut, String fin, BigDecimal entrees, BigDecimal sorties, BigDecimal epargne, BigDecimal solde) {
        // 88 is 8 + 16 + 64, the bits of entrees, sorties and solde. Input with cle, entrees and
        // sorties gives mask 1 + 8 + 16 = 25, and 25 & 88 = 24, not 88, so decoding fails for want
        // of solde. The helper call, or the throw null after it, keeps the constructor from
        // returning.
        if (88 != (seen & 88)) {
            SerialFieldChecker.throwMissingFieldException(seen, 88, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.cle = "";
        } else {
            this.cle = cle;
        }
        if ((seen & 2) == 0) {
            this.debut = "";
        } else {
            this.debut = debut;
        }
        if ((seen & 4) == 0) {
            this.fin = "";
        } else {
            this.fin = fin;
        }
        // entrees, sorties and solde need no fallback, because the check above guarantees they
        // were read.
        this.entrees = entrees;
        this.sorties = sorties;
        // A missing epargne becomes BigDecimal.ZERO, the value serialize compares against when
        // deciding whether to omit it.
        if ((seen & 32) == 0) {
            BigDecimal bigDecimal = BigDecimal.ZERO;
            this.epargne = bigDecimal;
        } else {
            this.epargne = epargne;
        }
        this.solde = solde;
    }

    @Override
    public final String toString() {
        // Lists the fields in index order, with each name followed by its value.
        return HashCombiner.startWithStrings("EvolutionRapport(cle=", this.cle, ", debut=", this.debut, ", fin=").append(this.fin).append(", entrees=").append(this.entrees)
                .append(", sorties=").append(this.sorties).append(", epargne=").append(this.epargne).append(", solde=").append(this.solde).append(")")
                .toString();
    }

    @Override
    public final int hashCode() {
        // The first six fields are combined from the inside out in index order, each step taking
        // 31, and solde's hash is added at the end. equals below checks the same seven fields.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashCombiner.combine(HashCombiner.combine(this.cle.hashCode() * 31, 31, this.debut), 31, this.fin), 31, this.entrees), 31, this.sorties), 31, this.epargne);
        return this.solde.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvolutionRapport)) {
            return false;
        }
        EvolutionRapport evolutionRapport = (EvolutionRapport) other;
        // Fields are compared in index order, and the first difference returns false.
        if (!NullSafeEquality.areEqual(this.cle, evolutionRapport.cle)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.debut, evolutionRapport.debut)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.fin, evolutionRapport.fin)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.entrees, evolutionRapport.entrees)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.sorties, evolutionRapport.sorties)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.epargne, evolutionRapport.epargne)) {
            return false;
        }
        return NullSafeEquality.areEqual(this.solde, evolutionRapport.solde);
    }

    public static final class Companion {
        /**
         * Same instance as the static serializer(), without the type argument.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
