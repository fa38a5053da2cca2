/*
 * Holds a profile built from compte, espace, membre and periode, which are required, plus an
 * espaces list and an optional appareil, and converts it to and from kotlinx.serialization
 * formats. Decoding hands each element to its own type's serializer and collects one mask bit per
 * element. The first constructor rejects the result unless all four required bits are set. The
 * list serializer is created lazily and shared by childSerializers, deserialize and serialize
 * through the static $childSerializers array. Encoding always writes the four required elements,
 * and skips an empty espaces and a null appareil unless defaults are requested.
 */
package com.privodex.troptop.core.network;

import java.util.List;

@kotlinx.serialization.Serializable

public final class Profil {

	/**
	 * Only slot 4, the espaces list serializer, holds a Lazy; the other slots are null and are
	 * never read. PUBLICATION mode lets concurrent first reads each run the initializer, with a
	 * single result kept for all later reads.
	 */
	public static final kotlin.Lazy[] $childSerializers;
	public static final Companion Companion = new Companion();

	/** The serializer, typed and static for Kotlin callers. */
	public static kotlinx.serialization.KSerializer<Profil> serializer() {
		return $serializer.INSTANCE;
	}

	static {
		$childSerializers = new kotlin.Lazy[]{null, null, null, null, unnamed.LazyFactory.create(kotlin.LazyThreadSafetyMode.PUBLICATION, new unnamed.SerializerInitializer(18)), null};
	}

	public final AppareilCourant appareil;
	public final Compte compte;
	/**
	 * Raw List, set to kotlin's EmptyList when absent from the input.
	 */
	public final List espaces;
	public final Espace espace;
	public final Membre membre;
	public final Periode periode;

	// Constructeur de désérialisation : les quatre premiers champs sont obligatoires.
	public Profil(int i, Compte compte, Espace espace, Membre membre, Periode periode, List espaces, AppareilCourant appareil) {
		super();
		// 15 is bits 1, 2, 4 and 8, the four required fields. Example: a mask of 47 (32 + 15)
		// passes, keeps appareil and gives espaces the empty list. A mask of 14 lacks compte: 14 &
		// 15 = 14, so the missing-field exception is raised with that mask and the descriptor.
		if (15 != (i & 15)) {
			unnamed.SerialFieldChecker.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.compte = compte;
		this.espace = espace;
		this.membre = membre;
		this.periode = periode;
		this.espaces = (i & 16) == 0 ? kotlin.collections.EmptyList.INSTANCE : espaces;
		this.appareil = (i & 32) == 0 ? null : appareil;
	}

	/**
	 * The getClass() calls throw NullPointerException for a null espace, membre, periode or
	 * espaces; compte and appareil are stored without a check.
	 */
	public Profil(Compte compte, Espace espace, Membre membre, Periode periode, List espaces, AppareilCourant appareil) {
		super();
		this.compte = compte;
		espace.getClass();
		this.espace = espace;
		membre.getClass();
		this.membre = membre;
		periode.getClass();
		this.periode = periode;
		espaces.getClass();
		this.espaces = espaces;
		this.appareil = appareil;
	}

	public Membre getMembre() {
		return this.membre;
	}

	@Override
	public String toString() {
		return "Profil(compte=" + this.compte + ", espace=" + this.espace + ", membre=" + this.membre + ", periode="
		 + this.periode + ", espaces=" + this.espaces + ", appareil=" + this.appareil + ")";
	}

	@Override
	public int hashCode() {
		// compte, espace, membre, periode and espaces are dereferenced directly; only appareil is
		// null-guarded.
		int result = this.compte.hashCode();
		result = result * 31 + this.espace.hashCode();
		result = result * 31 + this.membre.hashCode();
		result = result * 31 + this.periode.hashCode();
		result = result * 31 + this.espaces.hashCode();
		return result * 31 + ((this.appareil == null) ? 0 : this.appareil.hashCode());
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Profil)) {
			return false;
		}
		Profil that = (Profil) other;
		if (!unnamed.NullSafeEquality.equal(this.compte, that.compte)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.espace, that.espace)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.membre, that.membre)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.periode, that.periode)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.espaces, that.espaces)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.appareil, that.appareil)) {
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
			kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor0 = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Profil", INSTANCE, 6);
			// false marks the first four elements as required, which is what the mask check
			// against 15 enforces; espaces and appareil are optional.
			descriptor0.addElement("compte", false);
			descriptor0.addElement("espace", false);
			descriptor0.addElement("membre", false);
			descriptor0.addElement("periode", false);
			descriptor0.addElement("espaces", true);
			descriptor0.addElement("appareil", true);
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
			kotlin.Lazy[] lazySerializerArr = $childSerializers;
			// Order matches the descriptor indices, and only appareil is wrapped as nullable.
			// Reading slot 4 here may be what first creates the list serializer.
			return new kotlinx.serialization.KSerializer[]{Compte.$serializer.INSTANCE, Espace.$serializer.INSTANCE, Membre.$serializer.INSTANCE, Periode.$serializer.INSTANCE, (kotlinx.serialization.KSerializer) lazySerializerArr[4].getValue(), unnamed.SerializerHelpers.nullable(AppareilCourant.$serializer.INSTANCE)};
		}

		@Override
		public Profil deserialize(kotlinx.serialization.encoding.Decoder decoder) {
			decoder.getClass();
			boolean shouldDecode = true;
			int index = 0;
			Compte compte = null;
			Espace espace = null;
			Membre membre = null;
			Periode periode = null;
			List espaces = null;
			AppareilCourant appareil = null;
			kotlinx.serialization.descriptors.SerialDescriptor descriptor1 = descriptor;
			kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor1);
			// Read once before the loop so that case 4 uses the shared lazy list serializer.
			kotlin.Lazy[] lazySerializerArr = $childSerializers;
			while (shouldDecode) {
				// Elements arrive in input order until -1. Each case passes the current value as
				// previous value and sets its bit, so a required element missing from the input
				// leaves its bit clear and the constructor rejects the result.
				int element = composite.decodeElementIndex(descriptor1);
				switch (element) {
					case -1:
						shouldDecode = false;
						continue;
					case 0:
						compte = (Compte) composite.decodeSerializableElement(descriptor1, 0, Compte.$serializer.INSTANCE, compte);
						index |= 1;
						continue;
					case 1:
						espace = (Espace) composite.decodeSerializableElement(descriptor1, 1, Espace.$serializer.INSTANCE, espace);
						index |= 2;
						continue;
					case 2:
						membre = (Membre) composite.decodeSerializableElement(descriptor1, 2, Membre.$serializer.INSTANCE, membre);
						index |= 4;
						continue;
					case 3:
						periode = (Periode) composite.decodeSerializableElement(descriptor1, 3, Periode.$serializer.INSTANCE, periode);
						index |= 8;
						continue;
					case 4:
						espaces = (List) composite.decodeSerializableElement(descriptor1, 4, (kotlinx.serialization.KSerializer) lazySerializerArr[4].getValue(), espaces);
						index |= 16;
						continue;
					case 5:
						appareil = (AppareilCourant) composite.decodeNullableSerializableElement(descriptor1, 5, AppareilCourant.$serializer.INSTANCE, appareil);
						index |= 32;
						continue;
					default:
						unnamed.UnknownFieldChecker.unknownField(element);
						return null;
				}
			}
			composite.endStructure(descriptor1);
			return new Profil(index, compte, espace, membre, periode, espaces, appareil);
		}

		public void serialize(kotlinx.serialization.encoding.Encoder encoder, Profil value) {
			encoder.getClass();
			value.getClass();
			kotlinx.serialization.descriptors.SerialDescriptor descriptor1 = descriptor;
			kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor1);
			kotlin.Lazy[] lazySerializerArr = $childSerializers;
			// The four required elements are written unconditionally, in index order, with no
			// default check.
			composite.encodeSerializableElement(descriptor1, 0, Compte.$serializer.INSTANCE, value.compte);
			composite.encodeSerializableElement(descriptor1, 1, Espace.$serializer.INSTANCE, value.espace);
			composite.encodeSerializableElement(descriptor1, 2, Membre.$serializer.INSTANCE, value.membre);
			composite.encodeSerializableElement(descriptor1, 3, Periode.$serializer.INSTANCE, value.periode);
			// espaces is skipped when it equals the empty list and defaults are not requested;
			// decoding that output restores the empty list through the constructor's default.
			if (composite.shouldEncodeElementDefault(descriptor1, 4) || !unnamed.NullSafeEquality.equal(value.espaces, kotlin.collections.EmptyList.INSTANCE)) {
				composite.encodeSerializableElement(descriptor1, 4, (kotlinx.serialization.KSerializer) lazySerializerArr[4].getValue(), value.espaces);
			}
			// appareil is written only when non-null unless defaults are requested, and then it
			// goes through the nullable element path.
			if (composite.shouldEncodeElementDefault(descriptor1, 5) || value.appareil != null) {
				composite.encodeNullableSerializableElement(descriptor1, 5, AppareilCourant.$serializer.INSTANCE, value.appareil);
			}
			composite.endStructure(descriptor1);
		}

		@Override
		public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
			return unnamed.SerializerHelpers.NO_TYPE_PARAMS;
		}

		@Override
		public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
			serialize(encoder, (Profil) value);
		}
	}
}
