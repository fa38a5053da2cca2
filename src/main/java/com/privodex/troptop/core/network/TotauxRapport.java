/*
 * Holds a report's totals as an immutable value and converts it to and from any
 * kotlinx.serialization format. Five BigDecimal amounts are required elements, and two numeric
 * fields, serialized as taux_epargne and nb_operations, are optional with zero defaults. While
 * decoding, the nested serializer records each element it reads as bit 1<<index in a mask, then
 * passes that mask to the constructor. The constructor rejects input that lacks any required
 * amount and fills in the optional defaults. Encoding always writes the amounts and skips an
 * optional field that holds its default unless the format asks for defaults, so an omitted field
 * reads back as the same zero.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

@Serializable
public final class TotauxRapport {
    /**
     * Gives Kotlin code the TotauxRapport.serializer() entry point; like the static method below,
     * it returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<TotauxRapport> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Required on input: the constructor throws when any of these five amounts was not decoded.
     */
    public final BigDecimal entrees;
    public final BigDecimal sorties;
    public final BigDecimal epargne;
    public final BigDecimal depenses;
    public final BigDecimal solde;
    /**
     * Optional on input; set to 0.0 and 0 when their elements are absent.
     */
    public final double tauxEpargne;
    public final int nbOperations;

    // Bits of seenFields mark which fields were present in the decoded input.
    public TotauxRapport(int seenFields, BigDecimal entrees, BigDecimal sorties, BigDecimal epargne, BigDecimal depenses, BigDecimal solde, double tauxEpargne, int nbOperations) {
        // 0x1f covers bits 0 to 4, the five amounts. A mask of 0x3f passes and leaves nbOperations
        // at 0. A mask of 0x1e lacks entrees, so the test gives 30 and the mask and descriptor go
        // to the missing-field checker.
        if (31 != (seenFields & 0x1f)) {
            SerialFieldChecker.throwMissingFieldException(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields below are never assigned from incomplete input;
            // it is reached only if the checker returns, and it then raises a
            // NullPointerException.
            throw null;
        }
        this.entrees = entrees;
        this.sorties = sorties;
        this.epargne = epargne;
        this.depenses = depenses;
        this.solde = solde;
        // Bit 0x20 is element 5; without it the argument is ignored, because the decoder passes
        // its untouched initial 0.0.
        if ((seenFields & 0x20) == 0) {
            this.tauxEpargne = 0.0;
        } else {
            this.tauxEpargne = tauxEpargne;
        }
        // Applies the same rule to element 6 through bit 0x40; the early return keeps the field
        // assigned exactly once.
        if ((seenFields & 0x40) == 0) {
            this.nbOperations = 0;
            return;
        }
        this.nbOperations = nbOperations;
    }

    @Override
    public final String toString() {
        return "TotauxRapport(entrees=" + this.entrees + ", sorties=" + this.sorties + ", epargne=" + this.epargne + ", depenses=" + this.depenses + ", solde=" + this.solde + ", tauxEpargne=" + this.tauxEpargne + ", nbOperations=" + this.nbOperations + ')';
    }

    @Override
    public final int hashCode() {
        // Starts from entrees, which must be non-null here, and folds in the other four amounts
        // through HashUtils.addHash with multiplier 31.
        int hash = HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(this.entrees.hashCode() * 31, 31, this.sorties), 31, this.epargne), 31, this.depenses), 31, this.solde);
        // Then adds the double and the int with the same multiplier, so the hash covers the same
        // seven fields that equals compares.
        int result = (Double.hashCode(this.tauxEpargne) + hash) * 31;
        return Integer.hashCode(this.nbOperations) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TotauxRapport)) {
            return false;
        }
        TotauxRapport totauxRapport = (TotauxRapport) other;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Double.hashCode.
        return NullSafeEquality.areEqual(this.entrees, totauxRapport.entrees) && NullSafeEquality.areEqual(this.sorties, totauxRapport.sorties) && NullSafeEquality.areEqual(this.epargne, totauxRapport.epargne) && NullSafeEquality.areEqual(this.depenses, totauxRapport.depenses) && NullSafeEquality.areEqual(this.solde, totauxRapport.solde) && Double.compare(this.tauxEpargne, totauxRapport.tauxEpargne) == 0 && this.nbOperations == totauxRapport.nbOperations;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single instance returned by both serializer() methods.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Uses the fully qualified class name as the serial name and declares seven elements;
            // each element's position here is the index used by the decoder switch and the bit
            // mask.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.TotauxRapport", INSTANCE, 7);
            generated.addElement("entrees", false);
            generated.addElement("sorties", false);
            generated.addElement("epargne", false);
            generated.addElement("depenses", false);
            generated.addElement("solde", false);
            // The second argument marks an element optional, and only these last two are optional;
            // their serial names differ from the Java field names.
            generated.addElement("taux_epargne", true);
            generated.addElement("nb_operations", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor indices: five BigDecimal elements, then the
            // double and the int.
            KSerializer[] serializers = new KSerializer[7];
            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            serializers[0] = bigDecimalSerializer;
            serializers[1] = bigDecimalSerializer;
            serializers[2] = bigDecimalSerializer;
            serializers[3] = bigDecimalSerializer;
            serializers[4] = bigDecimalSerializer;
            serializers[5] = DoubleSerializer.INSTANCE;
            serializers[6] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final TotauxRapport deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start at null or zero; only elements that are actually read replace them, and
            // seenFields records which ones were.
            int seenFields = 0;
            int nbOperations = 0;
            BigDecimal entrees = null;
            BigDecimal sorties = null;
            BigDecimal epargne = null;
            BigDecimal depenses = null;
            BigDecimal solde = null;
            double tauxEpargne = 0.0;
            boolean reading = true;
            while (reading) {
                // The decoder reports elements in the order the input holds them; -1 signals the
                // end of the structure.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current value is passed as the previous one. A repeated key decodes
                        // again and sets its bit again, so duplicates never look like missing
                        // fields.
                        entrees = (BigDecimal) input.decodeSerializableElement(descriptor, 0, BigDecimalSerializer.INSTANCE, entrees);
                        seenFields |= 1;
                        continue;
                    case 1:
                        sorties = (BigDecimal) input.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, sorties);
                        seenFields |= 2;
                        continue;
                    case 2:
                        epargne = (BigDecimal) input.decodeSerializableElement(descriptor, 2, BigDecimalSerializer.INSTANCE, epargne);
                        seenFields |= 4;
                        continue;
                    case 3:
                        depenses = (BigDecimal) input.decodeSerializableElement(descriptor, 3, BigDecimalSerializer.INSTANCE, depenses);
                        seenFields |= 8;
                        continue;
                    case 4:
                        solde = (BigDecimal) input.decodeSerializableElement(descriptor, 4, BigDecimalSerializer.INSTANCE, solde);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        // Primitive elements are read directly, without a child serializer.
                        tauxEpargne = input.decodeDoubleElement(descriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        nbOperations = input.decodeIntElement(descriptor, 6);
                        seenFields |= 0x40;
                        continue;
                    default:
                        // An index outside 0 to 6 stops decoding through the checker; the null
                        // return is reached only if the checker does not throw.
                        UnknownFieldChecker.throwUnknownFieldException(index);
                        return null;
                }
            }
            // The structure is closed before construction, so the required-field check runs only
            // after the whole input has been consumed.
            input.endStructure(descriptor);
            return new TotauxRapport(seenFields, entrees, sorties, epargne, depenses, solde, tauxEpargne, nbOperations);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TotauxRapport instance) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
            BigDecimal entrees = instance.entrees;
            int nbOperations = instance.nbOperations;
            double tauxEpargne = instance.tauxEpargne;
            output.encodeSerializableElement(serialDesc, 0, bigDecimalSerializer, entrees);
            output.encodeSerializableElement(serialDesc, 1, bigDecimalSerializer, instance.sorties);
            output.encodeSerializableElement(serialDesc, 2, bigDecimalSerializer, instance.epargne);
            output.encodeSerializableElement(serialDesc, 3, bigDecimalSerializer, instance.depenses);
            output.encodeSerializableElement(serialDesc, 4, bigDecimalSerializer, instance.solde);
            // Skipped when tauxEpargne is the 0.0 default and the format does not encode defaults.
            // Double.compare counts -0.0 as non-default, so -0.0 is still written.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || Double.compare(tauxEpargne, 0.0d) != 0) {
                output.encodeDoubleElement(serialDesc, 5, tauxEpargne);
            }
            // An nbOperations of 0 is likewise omitted; a reader then leaves bit 0x40 clear and
            // rebuilds 0.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || nbOperations != 0) {
                output.encodeIntElement(serialDesc, 6, nbOperations);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the KSerializer contract; a value that is not a
            // TotauxRapport fails the cast with a ClassCastException.
            serialize(encoder, (TotauxRapport) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
