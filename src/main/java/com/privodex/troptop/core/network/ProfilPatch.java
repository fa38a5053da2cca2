/*
 * Holds a partial profile update of four nullable strings and converts it to and from
 * kotlinx.serialization formats through the nested serializer. Every field defaults to null, so
 * after decoding an absent field and an explicit null cannot be told apart. The two constructors
 * read their int mask in opposite ways: in the decoding one a set bit keeps the argument, in the
 * other a set bit discards it. Element indices 0 to 3 follow the order prenom, nom, langue, theme
 * everywhere.
 */
package com.privodex.troptop.core.network;

/**
 * Modification partielle du profil : un champ laissé à null n'est pas émis,
 * sauf si l'encodeur demande l'écriture des valeurs par défaut.
 */
@kotlinx.serialization.Serializable

public final class ProfilPatch {

	public static final Companion Companion = new Companion();

	/** The serializer, typed and static for Kotlin callers. */
	public static kotlinx.serialization.KSerializer<ProfilPatch> serializer() {
		return $serializer.INSTANCE;
	}

	public final String langue;

	public final String nom;

	public final String prenom;

	public final String theme;

	// Constructeur de désérialisation : chaque bit de i signale un champ présent.
	public ProfilPatch(int i, String prenom, String nom, String langue, String theme) {
		super();
		// Bits: 1 prenom, 2 nom, 4 langue, 8 theme. Example: a mask of 5 keeps prenom and langue
		// and sets nom and theme to null, whatever the arguments were.
		this.prenom = (i & 1) == 0 ? null : prenom;
		this.nom = (i & 2) == 0 ? null : nom;
		this.langue = (i & 4) == 0 ? null : langue;
		this.theme = (i & 8) == 0 ? null : theme;
	}

	// Un bit de i à 1 remplace l'argument correspondant par null.
	public ProfilPatch(
		String prenom,
		String nom,
		String langue,
		String theme,
		int i) {
		super();
		// Works the opposite way from the mask above. Example: arguments (a, b, c, d) with i = 12
		// keep prenom a and nom b and null out langue and theme; i = 0 keeps all four.
		this.prenom = (i & 1) != 0 ? null : prenom;
		this.nom = (i & 2) != 0 ? null : nom;
		this.langue = (i & 4) != 0 ? null : langue;
		this.theme = (i & 8) != 0 ? null : theme;
	}

	@Override
	public String toString() {
		return "ProfilPatch(prenom=" + this.prenom + ", nom=" + this.nom + ", langue=" + this.langue + ", theme="
		 + this.theme + ")";
	}

	@Override
	public int hashCode() {
		// Each field is null-guarded and contributes 0 when null, so a patch with all four fields
		// null hashes to 0.
		int result = (this.prenom == null) ? 0 : this.prenom.hashCode();
		result = result * 31 + ((this.nom == null) ? 0 : this.nom.hashCode());
		result = result * 31 + ((this.langue == null) ? 0 : this.langue.hashCode());
		return result * 31 + ((this.theme == null) ? 0 : this.theme.hashCode());
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ProfilPatch)) {
			return false;
		}
		ProfilPatch that = (ProfilPatch) other;
		if (!unnamed.NullSafeEquality.equal(this.prenom, that.prenom)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.nom, that.nom)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.langue, that.langue)) {
			return false;
		}
		if (!unnamed.NullSafeEquality.equal(this.theme, that.theme)) {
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
			kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor0 = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.ProfilPatch", INSTANCE, 4);
			// All four elements are optional, in the index and bit order used by deserialize,
			// serialize and both constructors.
			descriptor0.addElement("prenom", true);
			descriptor0.addElement("nom", true);
			descriptor0.addElement("langue", true);
			descriptor0.addElement("theme", true);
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
			kotlinx.serialization.internal.StringSerializer t2 = kotlinx.serialization.internal.StringSerializer.INSTANCE;
			kotlinx.serialization.internal.StringSerializer t3 = kotlinx.serialization.internal.StringSerializer.INSTANCE;
			// All four slots are nullable String serializers; t, t2 and t3 refer to the same
			// shared instance.
			return new kotlinx.serialization.KSerializer[]{unnamed.SerializerHelpers.nullable(t), unnamed.SerializerHelpers.nullable(t2), unnamed.SerializerHelpers.nullable(t3), unnamed.SerializerHelpers.nullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
		}

		@Override
		public ProfilPatch deserialize(kotlinx.serialization.encoding.Decoder decoder) {
			decoder.getClass();
			boolean shouldDecode = true;
			int index = 0;
			String prenom = null;
			String nom = null;
			String langue = null;
			String theme = null;
			kotlinx.serialization.descriptors.SerialDescriptor descriptor1 = descriptor;
			kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor1);
			while (shouldDecode) {
				int element = composite.decodeElementIndex(descriptor1);
				// Nested tests dispatch on the element index. -1 stops the loop, and 0 to 3 each
				// decode a nullable string with the current value as previous value and set bits
				// 1, 2, 4 and 8. Any other index goes to the unknown-field handler.
				if (element != -1) {
					if (element != 0) {
						if (element != 1) {
							if (element != 2) {
								if (element == 3) {
									theme = (String) composite.decodeNullableSerializableElement(descriptor1, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, theme);
									index |= 8;
								} else {
									unnamed.UnknownFieldChecker.unknownField(element);
									return null;
								}
							} else {
								langue = (String) composite.decodeNullableSerializableElement(descriptor1, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, langue);
								index |= 4;
							}
						} else {
							nom = (String) composite.decodeNullableSerializableElement(descriptor1, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, nom);
							index |= 2;
						}
					} else {
						prenom = (String) composite.decodeNullableSerializableElement(descriptor1, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, prenom);
						index |= 1;
					}
				} else {
					shouldDecode = false;
				}
			}
			composite.endStructure(descriptor1);
			// Only fields seen in the input get their bit; the constructor nulls the others, which
			// matches their local starting value.
			return new ProfilPatch(index, prenom, nom, langue, theme);
		}

		public void serialize(kotlinx.serialization.encoding.Encoder encoder, ProfilPatch value) {
			encoder.getClass();
			value.getClass();
			kotlinx.serialization.descriptors.SerialDescriptor descriptor1 = descriptor;
			kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor1);
			// With defaults off, a patch that has only theme set encodes a single element, index
			// 3.
			if (composite.shouldEncodeElementDefault(descriptor1, 0) || value.prenom != null) {
				composite.encodeNullableSerializableElement(descriptor1, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.prenom);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 1) || value.nom != null) {
				composite.encodeNullableSerializableElement(descriptor1, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.nom);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 2) || value.langue != null) {
				composite.encodeNullableSerializableElement(descriptor1, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.langue);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 3) || value.theme != null) {
				composite.encodeNullableSerializableElement(descriptor1, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.theme);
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
			serialize(encoder, (ProfilPatch) value);
		}
	}
}
