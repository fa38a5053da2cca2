/*
 * Models a device record with a required integer id and six optional fields, and converts it to
 * and from a structured format through the nested serializer. Decoding reads elements in any
 * order, sets one bit per element seen in a mask and passes the mask to the constructor. The
 * constructor rejects input without "id" and fills defaults for the rest: null for the name and
 * the three dates, "manuel" for type and false for courant. Encoding mirrors those defaults,
 * skipping an optional element that still holds its default unless the encoder asks for defaults.
 * Companion.serializer returns the shared serializer instance.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import unnamed.Serializable2;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class Appareil {

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Appareil> serializer() {
        return $serializer.INSTANCE;
    }

    public final int id;
    public final String nom;
    public final String type;
    public final String creeLe;
    public final String derniereUtilisation;
    public final String expireLe;
    public final boolean courant;

    // Each bit of seen tells whether the matching element was present in the input; "id" is required.
    public Appareil(int seen, int id, String nom, String type, String creeLe, String derniereUtilisation, String expireLe, boolean courant) {

        // Bit 0 ("id") is the only required bit; when it is clear, SerialFieldChecker.fail
        // receives the mask, the required mask 1 and the descriptor, and throw null guarantees
        // construction stops even if fail returns, because throwing null raises a
        // NullPointerException.
        if ((seen & 1) == 0) {
            SerialFieldChecker.fail(
                    seen,
                    1,
                    $serializer.INSTANCE.getDescriptor()
            );
            throw null;
        }

        // Example: input carrying only "id" and "courant" gives seen = 0x1 | 0x40 = 65, so nom,
        // creeLe, derniereUtilisation and expireLe become null, type becomes "manuel" and courant
        // keeps the decoded value.
        this.id = id;
        if ((seen & 2) == 0) {
            this.nom = null;
        } else {
            this.nom = nom;
        }

        // Each bit equals 1 << element index in the descriptor: "type" at index 2 uses 4, and
        // "courant" at index 6 uses 64; changing the element order means changing these masks and
        // the deserialize switch together.
        if ((seen & 4) == 0) {
            this.type = "manuel";
        } else {
            this.type = type;
        }

        if ((seen & 8) == 0) {
            this.creeLe = null;
        } else {
            this.creeLe = creeLe;
        }

        if ((seen & 16) == 0) {
            this.derniereUtilisation = null;
        } else {
            this.derniereUtilisation = derniereUtilisation;
        }

        if ((seen & 32) == 0) {
            this.expireLe = null;
        } else {
            this.expireLe = expireLe;
        }

        if ((seen & 64) == 0) {
            this.courant = false;
        } else {
            this.courant = courant;
        }
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof Appareil)) {
            return false;
        }

        Appareil appareil = (Appareil) other;
        // Fields are compared in declaration order, with NullSafeEquality for the nullable strings
        // so two absent dates compare equal.
        if (this.id != appareil.id) return false;
        if (!NullSafeEquality.areEqual(this.nom, appareil.nom)) return false;
        if (!NullSafeEquality.areEqual(this.type, appareil.type)) return false;
        if (!NullSafeEquality.areEqual(this.creeLe, appareil.creeLe)) return false;
        if (!NullSafeEquality.areEqual(this.derniereUtilisation, appareil.derniereUtilisation)) return false;
        if (!NullSafeEquality.areEqual(this.expireLe, appareil.expireLe)) return false;
        return this.courant == appareil.courant;
    }

    @Override
    public final int hashCode() {

        // Folds the fields with multiplier 31 in the same order equals compares them, and null
        // strings contribute 0; type is hashed directly, relying on it being non-null, which
        // decoding ensures by reading it as a non-null string or defaulting it to "manuel".
        int i = (Integer.hashCode(this.id) * 31 + (this.nom == null ? 0 : this.nom.hashCode())) * 31;
        int i1 = ((i + this.type.hashCode()) * 31 + (this.creeLe == null ? 0 : this.creeLe.hashCode())) * 31;
        int i2 = (i1 + (this.derniereUtilisation == null ? 0 : this.derniereUtilisation.hashCode())) * 31;
        int i3 = (i2 + (this.expireLe == null ? 0 : this.expireLe.hashCode())) * 31;
        return i3 + Boolean.hashCode(this.courant);
    }

    @Override
    public final String toString() {

        int id = this.id;
        String nom = this.nom;
        String type = this.type;
        String creeLe = this.creeLe;
        String derniereUtilisation = this.derniereUtilisation;
        String expireLe = this.expireLe;
        boolean courant = this.courant;
        return "Appareil(id=" + id + ", nom=" + nom + ", type=" + type + ", creeLe=" + creeLe + ", derniereUtilisation=" + derniereUtilisation + ", expireLe=" + expireLe + ", courant=" + courant + ")";
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        /**
         * The array order must match the descriptor indices: int id, nullable nom, non-null type,
         * three nullable dates, then boolean courant.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {

            KSerializer<?> nom = SerializerHelpers.nullable(StringSerializer.INSTANCE);
            KSerializer<?> creeLe = SerializerHelpers.nullable(StringSerializer.INSTANCE);
            KSerializer<?> derniereUtilisation = SerializerHelpers.nullable(StringSerializer.INSTANCE);
            KSerializer<?> expireLe = SerializerHelpers.nullable(StringSerializer.INSTANCE);
            return new KSerializer[]{
                    IntSerializer.INSTANCE, nom, StringSerializer.INSTANCE, creeLe, derniereUtilisation, expireLe, BooleanSerializer.INSTANCE
            };
        }

        @Override
        public final Appareil deserialize(Decoder decoder) {

            CompositeDecoder composite = decoder.beginStructure(getDescriptor());
            boolean decoding = true;
            int seen = 0;
            int id = 0;
            boolean courant = false;

            String nom = null;
            // type starts as null rather than "manuel"; this is harmless because the constructor
            // replaces it whenever bit 0x4 was never set.
            String type = null;
            String creeLe = null;
            String derniereUtilisation = null;
            String expireLe = null;

            while (decoding) {

                int index = composite.decodeElementIndex(getDescriptor());
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(getDescriptor(), 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        // Nullable elements pass their previous value in (null unless the key
                        // repeats); an explicit null in the input still sets the bit and yields
                        // the same null the constructor uses for an absent key.
                        nom = (String) composite.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, nom);
                        seen |= 0x2;
                        break;
                    case 2:
                        // type is decoded as a non-null string, so input can override "manuel" but
                        // never set type to null.
                        type = composite.decodeStringElement(getDescriptor(), 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        creeLe = (String) composite.decodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, creeLe);
                        seen |= 0x8;
                        break;
                    case 4:
                        derniereUtilisation = (String) composite.decodeNullableSerializableElement(getDescriptor(), 4, StringSerializer.INSTANCE, derniereUtilisation);
                        seen |= 0x10;
                        break;
                    case 5:
                        expireLe = (String) composite.decodeNullableSerializableElement(getDescriptor(), 5, StringSerializer.INSTANCE, expireLe);
                        seen |= 0x20;
                        break;
                    case 6:
                        courant = composite.decodeBooleanElement(getDescriptor(), 6);
                        seen |= 0x40;
                        break;
                    default:
                        UnknownFieldChecker.check(index);
                        return null;
                }
            }

            composite.endStructure(getDescriptor());
            // Every branch above sets its bit together with its value; a value decoded without its
            // bit would be dropped in favour of the constructor default.
            return new Appareil(seen, id, nom, type, creeLe, derniereUtilisation, expireLe, courant);
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }

        public final void serialize(Encoder encoder, Appareil value) {

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);

            int id = value.id;
            boolean courant = value.courant;
            String expireLe = value.expireLe;
            String derniereUtilisation = value.derniereUtilisation;
            String creeLe = value.creeLe;
            String type = value.type;
            String nom = value.nom;

            // id is always written because decoding requires it; each later element is written
            // only when the encoder asks for defaults or the value differs from what the
            // constructor fills in for a missing key.
            output.encodeIntElement(descriptor, 0, id);
            if (output.shouldEncodeElementDefault(descriptor, 1) || nom != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nom);
            }

            // A type equal to "manuel" is left out and returns as "manuel" through the constructor
            // default, while any other string is written as element 2.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !NullSafeEquality.areEqual(type, "manuel")) {
                output.encodeStringElement(descriptor, 2, type);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || creeLe != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, creeLe);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || derniereUtilisation != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, derniereUtilisation);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || expireLe != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, expireLe);
            }

            // courant is written only when true or when defaults are requested, since false is
            // what an absent key decodes to.
            if (output.shouldEncodeElementDefault(descriptor, 6) || courant) {
                output.encodeBooleanElement(descriptor, 6, courant);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Appareil) o);
        }

        private $serializer() {
        }

        static {
            $stable = 8;
            // INSTANCE is already set by textual initialisation order. Serial names use snake case
            // ("cree_le", "derniere_utilisation", "expire_le") while the fields use camel case.
            // Only "id" is flagged false, matching the one bit the constructor requires.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Appareil", INSTANCE, 7);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("nom", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("cree_le", true);
            generatedDescriptor.addElement("derniere_utilisation", true);
            generatedDescriptor.addElement("expire_le", true);
            generatedDescriptor.addElement("courant", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {

            return $serializer.INSTANCE;
        }
    }
}
