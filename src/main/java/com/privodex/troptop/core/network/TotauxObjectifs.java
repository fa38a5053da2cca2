/*
 * Holds two required BigDecimal amounts, cible and epargne, and serializes them as a two-element
 * structure with no defaults. Decoding reads the keys in any order, marks each one in a two-bit
 * mask, and lets the constructor reject input that is missing either key. Encoding always writes
 * both amounts, element 0 first, so the round trip needs no defaulting logic.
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
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

/**
 * Agrégats des objectifs : cible et épargne.
 */
@Serializable
public final class TotauxObjectifs {
	public static final Companion Companion = new Companion();

	/** The serializer, typed and static for Kotlin callers. */
	public static KSerializer<TotauxObjectifs> serializer() {
		return $serializer.INSTANCE;
	}

	public final BigDecimal cible;
	public final BigDecimal epargne;

	/** [seen1] : un bit par champ lu ; les deux sont obligatoires. */
	public TotauxObjectifs(int seen1, BigDecimal cible, BigDecimal epargne) {
		// Mask 3 needs both bit 1 (cible) and bit 2 (epargne). Example: seen1 = 1 gives 1 & 3 = 1,
		// so epargne is reported missing; seen1 = 3 passes.
		if ((seen1 & 3) != 3) {
			SerialFieldChecker.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.cible = cible;
		this.epargne = epargne;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TotauxObjectifs)) {
			return false;
		}
		TotauxObjectifs o = (TotauxObjectifs) other;
		return NullSafeEquality.areEqual(this.cible, o.cible) && NullSafeEquality.areEqual(this.epargne, o.epargne);
	}

	@Override
	public int hashCode() {
		// Computes 31 * hash(cible) + hash(epargne). Both amounts are dereferenced, so this
		// requires them to be non-null. Because cible is weighted by 31, swapping the two values
		// generally changes the result.
		return (this.cible.hashCode() * 31) + this.epargne.hashCode();
	}

	@Override
	public String toString() {
		return "TotauxObjectifs(cible=" + this.cible + ", epargne=" + this.epargne + ")";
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
			// Two elements, both flagged required (false), at indices 0 and 1, which the decoder
			// branches and the encoder calls depend on.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.TotauxObjectifs", serializer, 2);
			generatedDescriptor.addElement("cible", false);
			generatedDescriptor.addElement("epargne", false);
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
			return new KSerializer[]{BigDecimalSerializer.INSTANCE, BigDecimalSerializer.INSTANCE};
		}

		@Override
		public TotauxObjectifs deserialize(Decoder decoder) {
			SerialDescriptor serialDescriptor = descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
			BigDecimal cible = null;
			BigDecimal epargne = null;

			boolean reading = true;
			int seen = 0;
			// The same read loop as the other totals, written as an if chain: -1 ends it, 0 and 1
			// decode an amount, and any other index aborts through throwUnknownFieldException
			// before epargne is touched.
			while (reading) {
				int index = compositeDecoder.decodeElementIndex(serialDescriptor);
				if (index == -1) {
					reading = false;
				} else if (index == 0) {
					cible = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, BigDecimalSerializer.INSTANCE, cible);
					seen |= 1;
				} else {
					if (index != 1) {
						UnknownFieldChecker.throwUnknownFieldException(index);
						return null;
					}
					epargne = (BigDecimal) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.INSTANCE, epargne);
					seen |= 2;
				}
			}
			compositeDecoder.endStructure(serialDescriptor);
			// Presence of both keys is enforced by the constructor through seen, not here.
			return new TotauxObjectifs(seen, cible, epargne);
		}

		public void serialize(Encoder encoder, TotauxObjectifs value) {
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
			BigDecimalSerializer bigDecimalSerializer = BigDecimalSerializer.INSTANCE;
			compositeEncoder.encodeSerializableElement(serialDescriptor, 0, bigDecimalSerializer, value.cible);
			// No shouldEncodeElementDefault check is needed, since neither element has a default
			// to omit.
			compositeEncoder.encodeSerializableElement(serialDescriptor, 1, bigDecimalSerializer, value.epargne);
			compositeEncoder.endStructure(serialDescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridge for the untyped interface; an argument that is not a TotauxObjectifs raises
			// ClassCastException.
			serialize(encoder, (TotauxObjectifs) value);
		}
	}

	public static final class Companion {
		public final KSerializer<TotauxObjectifs> serializer() {
			return $serializer.INSTANCE;
		}
	}
}
