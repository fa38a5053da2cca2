/*
 * Holds a report period as six strings and converts it to and from kotlinx.serialization formats
 * through the nested serializer. Decoding reads elements by index and sets one mask bit for each
 * field it sees. It then hands the mask to the first constructor, which puts a default in place of
 * every field whose bit is clear. Encoding writes a field only when it differs from that same
 * default or when the encoder asks for defaults, so an omitted field decodes back to the value it
 * had. cle, precedente and suivante default to null; debut, fin and libelle default to the empty
 * string.
 */
package com.privodex.troptop.core.network;

/** Rapport portant sur une période. */
@kotlinx.serialization.Serializable

public final class PeriodeRapport {

	/**
	 * Gives instance-level access to the same serializer that the static serializer() method
	 * returns, for callers that go through the companion.
	 */
	public static final Companion Companion = new Companion();

	/** The serializer, typed and static for Kotlin callers. */
	public static kotlinx.serialization.KSerializer<PeriodeRapport> serializer() {
		return $serializer.INSTANCE;
	}

	public final String cle;

	/**
	 * Defaults to the empty string rather than null, and hashCode dereferences it without a null
	 * check; fin and libelle follow the same rule.
	 */
	public final String debut;

	public final String fin;

	public final String libelle;

	/**
	 * precedente and suivante are nullable and null when absent; serialize writes them only when
	 * they are non-null, unless defaults are requested.
	 */
	public final String precedente;

	public final String suivante;

	// Constructeur de désérialisation : chaque bit de i signale un champ présent.
	public PeriodeRapport(
	 int i,
	 String cle,
	 String debut,
	 String fin,
	 String libelle,
	 String precedente,
	 String suivante
	) {
		super();
		// Bit values follow field order: 1 cle, 2 debut, 4 fin, 8 libelle, 16 precedente, 32
		// suivante. Example: a mask of 6 keeps debut and fin from the arguments and gives cle,
		// libelle, precedente and suivante their defaults, whatever was passed for them.
		this.cle = (i & 1) == 0 ? null : cle;
		this.debut = (i & 2) == 0 ? "" : debut;
		this.fin = (i & 4) == 0 ? "" : fin;
		this.libelle = (i & 8) == 0 ? "" : libelle;
		this.precedente = (i & 16) == 0 ? null : precedente;
		this.suivante = (i & 32) == 0 ? null : suivante;
	}

	/**
	 * Builds the all-default instance, the same one the first constructor yields for a mask of 0.
	 */
	public PeriodeRapport() {
		super();
		this.cle = null;
		this.debut = "";
		this.fin = "";
		this.libelle = "";
		this.precedente = null;
		this.suivante = null;
	}

	@Override
	public String toString() {
		return "PeriodeRapport(cle=" + this.cle + ", debut=" + this.debut
		 + ", fin=" + this.fin + ", libelle=" + this.libelle + ", precedente=" + this.precedente + ", suivante="
		 + this.suivante + ")";
	}

	@Override
	public int hashCode() {
		// Combines the fields in declaration order with multiplier 31, and a null field
		// contributes 0, so equal objects under equals always get equal hashes.
		int result = (this.cle == null) ? 0 : this.cle.hashCode();
		result = result * 31 + this.debut.hashCode();
		result = result * 31 + this.fin.hashCode();
		result = result * 31 + this.libelle.hashCode();
		result = result * 31 + ((this.precedente == null) ? 0 : this.precedente.hashCode());
		return result * 31 + ((this.suivante == null) ? 0 : this.suivante.hashCode());
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PeriodeRapport)) {
			return false;
		}
		PeriodeRapport that = (PeriodeRapport) other;
		// Compares field by field in declaration order and returns false at the first mismatch.
		if (!unnamed.NullSafeEquality.equal(this.cle, that.cle)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.debut, that.debut)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.fin, that.fin)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.libelle, that.libelle)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.precedente, that.precedente)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.suivante, that.suivante)) {
			return false;
		}
		return true;
	}

	public static final class Companion {

		public kotlinx.serialization.KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	@unnamed.Serializer
	public static final class $serializer implements kotlinx.serialization.internal.GeneratedSerializer {

		public static final int $stable = 8;

		public static final $serializer INSTANCE = new $serializer();

		private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

		static {
			// Registers six elements, all flagged optional, in the same order as the mask bits and
			// the element indices used in deserialize and serialize. Reordering them here without
			// updating those methods would put values into the wrong fields.
			kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor0 = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.PeriodeRapport", INSTANCE, 6);
			descriptor0.addElement("cle", true);
			descriptor0.addElement("debut", true);
			descriptor0.addElement("fin", true);
			descriptor0.addElement("libelle", true);
			descriptor0.addElement("precedente", true);
			descriptor0.addElement("suivante", true);
			descriptor = descriptor0;
		}

		private $serializer() {
			super();
		}

		@Override
		public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public kotlinx.serialization.KSerializer[] childSerializers() {
			kotlinx.serialization.internal.StringSerializer t = kotlinx.serialization.internal.StringSerializer.INSTANCE;
			// Positions match the descriptor indices: 0, 4 and 5 accept null, and 1 to 3 are
			// non-null strings.
			return new kotlinx.serialization.KSerializer[]{unnamed.SerializerHelpers.nullable(t), t, t, t, unnamed.SerializerHelpers.nullable(t), unnamed.SerializerHelpers.nullable(t)};
		}

		@Override
		public PeriodeRapport deserialize(kotlinx.serialization.encoding.Decoder decoder) {
			// getClass() throws NullPointerException on a null decoder before any structure is
			// opened.
			decoder.getClass();
			boolean shouldDecode = true;
			int index = 0;
			// Locals start at null, but a field that is never seen keeps its bit clear, so the
			// constructor replaces it with its default; an absent debut therefore becomes the
			// empty string.
			String cle = null;
			String debut = null;
			String fin = null;
			String libelle = null;
			String precedente = null;
			String suivante = null;
			kotlinx.serialization.descriptors.SerialDescriptor descriptor1 = descriptor;
			kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor1);
			while (shouldDecode) {
				// The decoder returns element indices in input order until -1 marks the end. If an
				// index comes back again, that element is decoded again with the current value as
				// previous value, and its bit is set again.
				int element = composite.decodeElementIndex(descriptor1);
				switch (element) {
					case -1:
						shouldDecode = false;
						continue;
					case 0:
						cle = (String) composite.decodeNullableSerializableElement(descriptor1, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, cle);
						index |= 1;
						continue;
					case 1:
						debut = composite.decodeStringElement(descriptor1, element);
						index |= 2;
						continue;
					case 2:
						fin = composite.decodeStringElement(descriptor1, element);
						index |= 4;
						continue;
					case 3:
						libelle = composite.decodeStringElement(descriptor1, element);
						index |= 8;
						continue;
					case 4:
						precedente = (String) composite.decodeNullableSerializableElement(descriptor1, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, precedente);
						index |= 16;
						continue;
					case 5:
						suivante = (String) composite.decodeNullableSerializableElement(descriptor1, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, suivante);
						index |= 32;
						continue;
					default:
						// Any index outside 0 to 5 goes to the unknown-field handler.
						unnamed.UnknownFieldChecker.unknownField(element);
						return null;
				}
			}
			// Closes the structure opened by beginStructure before the object is built from the
			// collected mask and values.
			composite.endStructure(descriptor1);
			return new PeriodeRapport(index, cle, debut, fin, libelle, precedente, suivante);
		}

		public void serialize(kotlinx.serialization.encoding.Encoder encoder, PeriodeRapport value) {
			encoder.getClass();
			value.getClass();
			kotlinx.serialization.descriptors.SerialDescriptor descriptor1 = descriptor;
			kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor1);
			// Each field is written when the encoder asks for defaults or when it differs from its
			// default. With defaults off, PeriodeRapport() encodes as an empty structure.
			if (composite.shouldEncodeElementDefault(descriptor1, 0) || value.cle != null) {
				composite.encodeNullableSerializableElement(descriptor1, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.cle);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 1) || !unnamed.NullSafeEquality.equal(value.debut, "")) {
				composite.encodeStringElement(descriptor1, 1, value.debut);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 2) || !unnamed.NullSafeEquality.equal(value.fin, "")) {
				composite.encodeStringElement(descriptor1, 2, value.fin);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 3) || !unnamed.NullSafeEquality.equal(value.libelle, "")) {
				composite.encodeStringElement(descriptor1, 3, value.libelle);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 4) || value.precedente != null) {
				composite.encodeNullableSerializableElement(descriptor1, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.precedente);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 5) || value.suivante != null) {
				composite.encodeNullableSerializableElement(descriptor1, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.suivante);
			}
			composite.endStructure(descriptor1);
		}

		@Override
		public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
			return unnamed.SerializerHelpers.NO_TYPE_PARAMS;
		}

		@Override
		public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
			// Untyped entry point that casts and delegates to the typed overload; a value of
			// another type fails with ClassCastException.
			serialize(encoder, (PeriodeRapport) value);
		}
	}
}
