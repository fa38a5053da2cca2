/*
 * Holds four BigDecimal amounts, a double rate, an int count and an optional Double, and maps them
 * to and from a seven-element kotlinx.serialization structure. $serializer.deserialize reads keys
 * in any order into locals and records each key it reads as a bit in a mask. It passes that mask
 * to the checking constructor, which rejects input lacking any of the four amounts and fills
 * defaults for the other three. Encoding always writes the four amounts, and writes the rest only
 * when they differ from their defaults or the format asks for defaults. The descriptor built once
 * in the static block fixes indices 0 to 6, and the decoder switch, the encoder and
 * childSerializers all follow that order.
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

/**
 * Totaux de l'accueil : entrées, sorties, épargne, solde + KPI méta.
 * - [tauxEpargne] : défaut 0
 * - [nbOperations] : défaut 0
 * - [variationSorties] : peut être null
 */
@Serializable
public final class TotauxAccueil {
	/**
	 * Gives the same singleton as the static serializer(), so both lookup styles share one
	 * instance.
	 */
	public static final Companion Companion = new Companion();

	/** The serializer, typed and static for Kotlin callers. */
	public static KSerializer<TotauxAccueil> serializer() {
		return $serializer.INSTANCE;
	}

	/**
	 * The four amounts are required on decode and stored as received, with no sign or range check.
	 */
	public final BigDecimal entrees;
	public final BigDecimal sorties;
	public final BigDecimal epargne;
	public final BigDecimal solde;
	/** Défaut 0. */
	public final double tauxEpargne;
	/** Défaut 0. */
	public final int nbOperations;
	/** Défaut null. */
	public final Double variationSorties;

	/** [seen1] : un bit par champ lu ; les quatre premiers sont obligatoires. */
	public TotauxAccueil(int seen1, BigDecimal entrees, BigDecimal sorties, BigDecimal epargne, BigDecimal solde,
			double tauxEpargne, int nbOperations, Double variationSorties) {
		// Bits 1, 2, 4 and 8 stand for entrees, sorties, epargne and solde, and masking with 15
		// keeps just those, so any missing amount fails here. Example: seen1 = 23 (1+2+4+16) gives
		// 23 & 15 = 7, not 15, because solde was never read.
		if ((seen1 & 15) != 15) {
			SerialFieldChecker.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.entrees = entrees;
		this.sorties = sorties;
		this.epargne = epargne;
		this.solde = solde;
		// Bit 16 set means tauxEpargne was present in the input; otherwise the argument is
		// ignored. Example: seen1 = 47 (15+32) keeps nbOperations, sets tauxEpargne to 0.0 and
		// leaves variationSorties null.
		if ((seen1 & 16) == 0) {
			this.tauxEpargne = 0.0d;
		} else {
			this.tauxEpargne = tauxEpargne;
		}
		if ((seen1 & 32) == 0) {
			this.nbOperations = 0;
		} else {
			this.nbOperations = nbOperations;
		}
		// An explicit null in the input sets bit 64 yet still stores null, so an absent key and a
		// null key give equal objects.
		if ((seen1 & 64) == 0) {
			this.variationSorties = null;
		} else {
			this.variationSorties = variationSorties;
		}
	}

	public final BigDecimal getEntrees() {
		return this.entrees;
	}

	public final BigDecimal getSorties() {
		return this.sorties;
	}

	public final BigDecimal getEpargne() {
		return this.epargne;
	}

	/**
	 * Compares all seven fields. The double goes through Double.compare, so NaN equals NaN while
	 * 0.0 and -0.0 differ, which keeps it consistent with Double.hashCode in hashCode.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TotauxAccueil)) {
			return false;
		}
		TotauxAccueil o = (TotauxAccueil) other;
		return NullSafeEquality.areEqual(this.entrees, o.entrees) && NullSafeEquality.areEqual(this.sorties, o.sorties) && NullSafeEquality.areEqual(this.epargne, o.epargne) && NullSafeEquality.areEqual(this.solde, o.solde) && Double.compare(this.tauxEpargne, o.tauxEpargne) == 0 && this.nbOperations == o.nbOperations && NullSafeEquality.areEqual(this.variationSorties, o.variationSorties);
	}

	/**
	 * Folds the fields in declaration order through HashUtils with multiplier 31, and a null
	 * variationSorties adds 0. The amounts are dereferenced directly, so this requires them to be
	 * non-null.
	 */
	@Override
	public int hashCode() {
		int hash = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(this.entrees.hashCode() * 31, 31, this.sorties), 31, this.epargne), 31, this.solde);
		int withTaux = (Double.hashCode(this.tauxEpargne) + hash) * 31;
		int result = HashUtils.hashStepInt(this.nbOperations, withTaux, 31) + (this.variationSorties == null ? 0 : this.variationSorties.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "TotauxAccueil(entrees=" + this.entrees + ", sorties=" + this.sorties + ", epargne=" + this.epargne + ", solde=" + this.solde + ", tauxEpargne=" + this.tauxEpargne + ", nbOperations=" + this.nbOperations + ", variationSorties=" + this.variationSorties + ")";
	}

	@Deprecated
	public static final class $serializer implements GeneratedSerializer {
		public static final int $stable = 8;
		public static final $serializer INSTANCE;
		private static final SerialDescriptor descriptor;

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
		}

		static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			// This element order defines the indices 0 to 6 used by deserialize, serialize and
			// childSerializers. The last three use snake_case keys and are flagged optional
			// because they have defaults.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.TotauxAccueil", serializer, 7);
			generatedDescriptor.addElement("entrees", false);
			generatedDescriptor.addElement("sorties", false);
			generatedDescriptor.addElement("epargne", false);
			generatedDescriptor.addElement("solde", false);
			generatedDescriptor.addElement("taux_epargne", true);
			generatedDescriptor.addElement("nb_operations", true);
			generatedDescriptor.addElement("variation_sorties", true);
			descriptor = generatedDescriptor;
		}

		private $serializer() {
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
			// One serializer per index, in descriptor order. variationSorties is wrapped as
			// nullable so that an explicit null decodes.
			return new KSerializer[]{bigDecimalSerializer, bigDecimalSerializer, bigDecimalSerializer, bigDecimalSerializer, DoubleSerializer.INSTANCE, IntSerializer.INSTANCE, SerializerHelpers.nullable(DoubleSerializer.INSTANCE)};
		}

		@Override
		public TotauxAccueil deserialize(Decoder decoder) {
			SerialDescriptor serialDescriptor = descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
			int seen = 0;
			int nbOperations = 0;
			BigDecimal entrees = null;
			BigDecimal sorties = null;
			BigDecimal epargne = null;
			BigDecimal solde = null;
			double tauxEpargne = 0.0d;
			boolean reading = true;
			Double variationSorties = null;
			// Loops until decodeElementIndex returns -1. A repeated key decodes again, with the
			// earlier value passed in, and sets the same bit again.
			while (reading) {
				int index = compositeDecoder.decodeElementIndex(serialDescriptor);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						entrees = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BigDecimalSerializer.INSTANCE, entrees);
						seen |= 1;
						break;
					case 1:
						sorties = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, sorties);
						seen |= 2;
						break;
					case 2:
						epargne = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, BigDecimalSerializer.INSTANCE, epargne);
						seen |= 4;
						break;
					case 3:
						solde = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, BigDecimalSerializer.INSTANCE, solde);
						seen |= 8;
						break;
					case 4:
						tauxEpargne = compositeDecoder.decodeDoubleElement(serialDescriptor, 4);
						seen |= 16;
						break;
					case 5:
						nbOperations = compositeDecoder.decodeIntElement(serialDescriptor, 5);
						seen |= 32;
						break;
					case 6:
						variationSorties = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, variationSorties);
						seen |= 64;
						break;
					// An index outside 0 to 6 aborts decoding through throwUnknownFieldException.
					default:
						UnknownFieldChecker.throwUnknownFieldException(index);
						return null;
				}
			}
			compositeDecoder.endStructure(serialDescriptor);
			// The required-field check and the defaulting both happen in the constructor, driven
			// by seen.
			return new TotauxAccueil(seen, entrees, sorties, epargne, solde, tauxEpargne, nbOperations, variationSorties);
		}

		public void serialize(Encoder encoder, TotauxAccueil value) {
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
			BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
			compositeEncoder.encodeSerializableElement(serialDescriptor, 0, bigDecimalSerializer, value.entrees);
			compositeEncoder.encodeSerializableElement(serialDescriptor, 1, bigDecimalSerializer, value.sorties);
			compositeEncoder.encodeSerializableElement(serialDescriptor, 2, bigDecimalSerializer, value.epargne);
			compositeEncoder.encodeSerializableElement(serialDescriptor, 3, bigDecimalSerializer, value.solde);
			// Les valeurs par défaut ne sont écrites que si l'encodeur le demande.
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || Double.compare(value.tauxEpargne, 0.0d) != 0) {
				compositeEncoder.encodeDoubleElement(serialDescriptor, 4, value.tauxEpargne);
			}
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.nbOperations != 0) {
				compositeEncoder.encodeIntElement(serialDescriptor, 5, value.nbOperations);
			}
			// With defaults off, a null variationSorties is left out rather than written as an
			// explicit null.
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.variationSorties != null) {
				compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, value.variationSorties);
			}
			compositeEncoder.endStructure(serialDescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridge for the untyped interface; an argument that is not a TotauxAccueil raises
			// ClassCastException.
			serialize(encoder, (TotauxAccueil) value);
		}
	}

	public static final class Companion {
		public final KSerializer<TotauxAccueil> serializer() {
			return $serializer.INSTANCE;
		}
	}
}
