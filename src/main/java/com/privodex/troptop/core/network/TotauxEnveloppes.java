/*
 * Holds three required BigDecimal amounts, an int count and an ADefinir sub-object, and converts
 * them through a five-element kotlinx.serialization descriptor. $serializer.deserialize reads keys
 * in any order into locals and tracks each one as a bit. It hands the mask to the constructor,
 * which fails when cible, depense or reste is missing, and fills nb with 0 and aDefinir with a
 * fresh ADefinir() when they are absent. Serialization always writes the three amounts, and writes
 * the last two only when they differ from those defaults or the format asks for defaults. Element
 * 4 is delegated to ADefinir.$serializer.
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
 * Agrégats des enveloppes : cible, dépensé, reste, nombre et montant à définir.
 */
@Serializable
public final class TotauxEnveloppes {
	public static final Companion Companion = new Companion();

	/** The serializer, typed and static for Kotlin callers. */
	public static KSerializer<TotauxEnveloppes> serializer() {
		return $serializer.INSTANCE;
	}

	public final BigDecimal cible;
	public final BigDecimal depense;
	public final BigDecimal reste;
	/** Défaut 0. */
	public final int nb;
	/** Défaut : un ADefinir vide. */
	public final ADefinir aDefinir;

	/** [seen1] : un bit par champ lu ; les trois premiers sont obligatoires. */
	public TotauxEnveloppes(int seen1, BigDecimal cible, BigDecimal depense, BigDecimal reste, int nb, ADefinir aDefinir) {
		// Mask 7 covers bits 1, 2 and 4, which stand for cible, depense and reste. Example: seen1
		// = 11 (1+2+8) gives 11 & 7 = 3, so reste is reported missing.
		if ((seen1 & 7) != 7) {
			SerialFieldChecker.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.cible = cible;
		this.depense = depense;
		this.reste = reste;
		// Bit 8 marks nb and bit 16 marks aDefinir. Example: seen1 = 7 yields nb 0 and a new
		// ADefinir().
		if ((seen1 & 8) == 0) {
			this.nb = 0;
		} else {
			this.nb = nb;
		}
		if ((seen1 & 16) == 0) {
			// Each object decoded without aDefinir gets its own new instance, not a shared one.
			this.aDefinir = new ADefinir();
		} else {
			this.aDefinir = aDefinir;
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TotauxEnveloppes)) {
			return false;
		}
		TotauxEnveloppes o = (TotauxEnveloppes) other;
		// Compares field by field. Whether two aDefinir values match depends on what areEqual and
		// ADefinir report.
		return NullSafeEquality.areEqual(this.cible, o.cible) && NullSafeEquality.areEqual(this.depense, o.depense) && NullSafeEquality.areEqual(this.reste, o.reste) && this.nb == o.nb && NullSafeEquality.areEqual(this.aDefinir, o.aDefinir);
	}

	@Override
	public int hashCode() {
		// Combines cible, depense, reste and nb through HashUtils with multiplier 31, then adds
		// the hash of aDefinir. All four objects are dereferenced, so none may be null.
		int hash = HashUtils.hashStep(HashUtils.hashStep(this.cible.hashCode() * 31, 31, this.depense), 31, this.reste);
		int withNb = HashUtils.hashStepInt(this.nb, hash, 31);
		return this.aDefinir.hashCode() + withNb;
	}

	@Override
	public String toString() {
		return "TotauxEnveloppes(cible=" + this.cible + ", depense=" + this.depense + ", reste=" + this.reste + ", nb=" + this.nb + ", aDefinir=" + this.aDefinir + ")";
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
			// Indices 0 to 4 follow this order and must match deserialize, serialize and
			// childSerializers. nb and a_definir are flagged optional because they have defaults.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.TotauxEnveloppes", serializer, 5);
			generatedDescriptor.addElement("cible", false);
			generatedDescriptor.addElement("depense", false);
			generatedDescriptor.addElement("reste", false);
			generatedDescriptor.addElement("nb", true);
			generatedDescriptor.addElement("a_definir", true);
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
			// Element 4 nests the ADefinir structure through its own serializer.
			return new KSerializer[]{bigDecimalSerializer, bigDecimalSerializer, bigDecimalSerializer, IntSerializer.INSTANCE, ADefinir.$serializer.INSTANCE};
		}

		@Override
		public TotauxEnveloppes deserialize(Decoder decoder) {
			SerialDescriptor serialDescriptor = descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
			boolean reading = true;
			int seen = 0;
			int nb = 0;
			BigDecimal cible = null;
			BigDecimal depense = null;
			BigDecimal reste = null;
			ADefinir aDefinir = null;
			// Reads until -1. A repeated key decodes again, with the prior value supplied, and
			// sets its bit again.
			while (reading) {
				int index = compositeDecoder.decodeElementIndex(serialDescriptor);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						cible = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BigDecimalSerializer.INSTANCE, cible);
						seen |= 1;
						break;
					case 1:
						depense = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, depense);
						seen |= 2;
						break;
					case 2:
						reste = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, BigDecimalSerializer.INSTANCE, reste);
						seen |= 4;
						break;
					case 3:
						nb = compositeDecoder.decodeIntElement(serialDescriptor, 3);
						seen |= 8;
						break;
					case 4:
						// The earlier aDefinir is passed as the previous value; it is null on the
						// first read.
						aDefinir = (ADefinir) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, ADefinir.$serializer.INSTANCE, aDefinir);
						seen |= 16;
						break;
					default:
						// An index outside 0 to 4 aborts decoding.
						UnknownFieldChecker.throwUnknownFieldException(index);
						return null;
				}
			}
			compositeDecoder.endStructure(serialDescriptor);
			return new TotauxEnveloppes(seen, cible, depense, reste, nb, aDefinir);
		}

		public void serialize(Encoder encoder, TotauxEnveloppes value) {
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
			BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
			compositeEncoder.encodeSerializableElement(serialDescriptor, 0, bigDecimalSerializer, value.cible);
			compositeEncoder.encodeSerializableElement(serialDescriptor, 1, bigDecimalSerializer, value.depense);
			compositeEncoder.encodeSerializableElement(serialDescriptor, 2, bigDecimalSerializer, value.reste);
			// Les valeurs par défaut ne sont écrites que si l'encodeur le demande.
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.nb != 0) {
				compositeEncoder.encodeIntElement(serialDescriptor, 3, value.nb);
			}
			// aDefinir is skipped only when areEqual finds it equal to a freshly built ADefinir().
			// That is the same default the constructor uses, so a skipped element decodes back to
			// it.
			if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !NullSafeEquality.areEqual(value.aDefinir, new ADefinir())) {
				compositeEncoder.encodeSerializableElement(serialDescriptor, 4, ADefinir.$serializer.INSTANCE, value.aDefinir);
			}
			compositeEncoder.endStructure(serialDescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (TotauxEnveloppes) value);
		}
	}

	public static final class Companion {
		public final KSerializer<TotauxEnveloppes> serializer() {
			return $serializer.INSTANCE;
		}
	}
}
