/*
 * Holds three access flags and converts them to and from kotlinx.serialization formats through the
 * nested serializer. Decoding sets one mask bit for each flag it sees, and the first constructor
 * fills every flag whose bit is clear with its default: lecture true, ecriture and administration
 * false. Encoding omits any flag that equals its default unless the encoder asks for defaults, so
 * a default instance round-trips through an empty structure.
 */
package com.privodex.troptop.core.network;

/** Droits de lecture, d'écriture et d'administration. */
@kotlinx.serialization.Serializable

public final class Permissions {

	public static final Companion Companion = new Companion();

	/** The serializer, typed and static for Kotlin callers. */
	public static kotlinx.serialization.KSerializer<Permissions> serializer() {
		return $serializer.INSTANCE;
	}

	public final boolean lecture;

	public final boolean ecriture;

	public final boolean administration;

	// Constructeur de désérialisation : chaque bit de i signale un champ présent.
	public Permissions(int i, boolean lecture, boolean ecriture, boolean administration) {
		super();
		// Example: a mask of 2 with arguments (false, true, true) gives lecture true, ecriture
		// true and administration false, since only the ecriture argument is kept.
		this.lecture = (i & 1) == 0 ? true : lecture;
		this.ecriture = (i & 2) == 0 ? false : ecriture;
		this.administration = (i & 4) == 0 ? false : administration;
	}

	/**
	 * Same values as the first constructor with a mask of 0: lecture on, the other two off.
	 */
	public Permissions() {
		super();
		this.lecture = true;
		this.ecriture = false;
		this.administration = false;
	}

	public boolean getEcriture() {
		return this.ecriture;
	}

	@Override
	public String toString() {
		return "Permissions(lecture=" + this.lecture + ", ecriture=" + this.ecriture + ", administration="
		 + this.administration + ")";
	}

	@Override
	public int hashCode() {
		// Combines the Boolean hashes in field order with multiplier 31, covering the same three
		// fields that equals compares.
		int result = Boolean.hashCode(this.lecture);
		result = result * 31 + Boolean.hashCode(this.ecriture);
		return result * 31 + Boolean.hashCode(this.administration);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Permissions)) {
			return false;
		}
		Permissions that = (Permissions) other;
		if (this.lecture != that.lecture) {
			return false;
		}
		if (this.ecriture != that.ecriture) {
			return false;
		}
		if (this.administration != that.administration) {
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
			kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor0 = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Permissions", INSTANCE, 3);
			// All three elements are optional; their order fixes indices 0, 1 and 2 and mask bits
			// 1, 2 and 4.
			descriptor0.addElement("lecture", true);
			descriptor0.addElement("ecriture", true);
			descriptor0.addElement("administration", true);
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
			kotlinx.serialization.internal.BooleanSerializer t = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
			return new kotlinx.serialization.KSerializer[]{t, t, t};
		}

		@Override
		public Permissions deserialize(kotlinx.serialization.encoding.Decoder decoder) {
			decoder.getClass();
			boolean shouldDecode = true;
			int index = 0;
			// These false starting values never reach the object for unseen fields, because the
			// constructor replaces them by bit; an absent lecture therefore still comes out true.
			boolean lecture = false;
			boolean ecriture = false;
			boolean administration = false;
			kotlinx.serialization.descriptors.SerialDescriptor descriptor1 = descriptor;
			kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor1);
			while (shouldDecode) {
				int element = composite.decodeElementIndex(descriptor1);
				// Nested tests dispatch on the element index. -1 ends the loop, and 2, 1 and 0
				// each decode a Boolean and set bits 4, 2 and 1. Any other index goes to the
				// unknown-field handler.
				if (element != -1) {
					if (element != 0) {
						if (element != 1) {
							if (element == 2) {
								administration = composite.decodeBooleanElement(descriptor1, element);
								index |= 4;
								continue;
							}
							unnamed.UnknownFieldChecker.unknownField(element);
							return null;
						}
						ecriture = composite.decodeBooleanElement(descriptor1, element);
						index |= 2;
						continue;
					}
					lecture = composite.decodeBooleanElement(descriptor1, element);
					index |= 1;
					continue;
				}
				shouldDecode = false;
			}
			composite.endStructure(descriptor1);
			return new Permissions(index, lecture, ecriture, administration);
		}

		public void serialize(kotlinx.serialization.encoding.Encoder encoder, Permissions value) {
			encoder.getClass();
			value.getClass();
			kotlinx.serialization.descriptors.SerialDescriptor descriptor1 = descriptor;
			kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor1);
			// lecture is written only when false and the other two only when true, because those
			// are the non-default values.
			if (composite.shouldEncodeElementDefault(descriptor1, 0) || !value.lecture) {
				composite.encodeBooleanElement(descriptor1, 0, value.lecture);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 1) || value.ecriture) {
				composite.encodeBooleanElement(descriptor1, 1, value.ecriture);
			}
			if (composite.shouldEncodeElementDefault(descriptor1, 2) || value.administration) {
				composite.encodeBooleanElement(descriptor1, 2, value.administration);
			}
			composite.endStructure(descriptor1);
		}

		@Override
		public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
			return unnamed.SerializerHelpers.NO_TYPE_PARAMS;
		}

		@Override
		public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
			// Untyped entry point that casts and delegates to the typed overload.
			serialize(encoder, (Permissions) value);
		}
	}
}
