/*
 * Describes the current device entry: a required integer "jeton_id" plus optional type, name and
 * expiry. It converts that entry to and from a structured format through the nested serializer.
 * The decode loop marks each element it meets in a bit mask. The constructor then uses that mask
 * to reject input missing "jeton_id" and to fill "manuel" for type and null for nom and expireLe.
 * Encoding writes jeton_id unconditionally and each optional element only when it differs from its
 * default or the encoder asks for defaults, so both directions agree on what an omitted key means.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
public final class AppareilCourant {

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<AppareilCourant> serializer() {
        return $serializer.INSTANCE;
    }

    public final int jetonId;
    public final String type;
    public final String nom;
    public final String expireLe;

    // Each bit of seen tells whether the matching element was present in the input; "jeton_id" is required.
    public AppareilCourant(int seen, int jetonId, String type, String nom, String expireLe) {

        // A clear bit 0 stops construction: SerialFieldChecker.fail gets the mask, the required
        // mask 1 and the descriptor, and if it returns, throw null raises a NullPointerException.
        if ((seen & 1) == 0) {
            SerialFieldChecker.fail(
                    seen,
                    1,
                    $serializer.INSTANCE.getDescriptor()
            );
            throw null;
        }

        this.jetonId = jetonId;
        // Example: input carrying only "jeton_id" and "nom" gives seen = 0x1 | 0x4 = 5, so type
        // becomes "manuel", nom keeps the decoded value and expireLe stays null.
        if ((seen & 2) == 0) {
            this.type = "manuel";
        } else {
            this.type = type;
        }

        if ((seen & 4) == 0) {
            this.nom = null;
        } else {
            this.nom = nom;
        }

        if ((seen & 8) == 0) {
            this.expireLe = null;
        } else {
            this.expireLe = expireLe;
        }
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof AppareilCourant)) {
            return false;
        }

        AppareilCourant appareilCourant = (AppareilCourant) other;
        if (this.jetonId != appareilCourant.jetonId) return false;
        if (!NullSafeEquality.areEqual(this.type, appareilCourant.type)) return false;
        if (!NullSafeEquality.areEqual(this.nom, appareilCourant.nom)) return false;
        return NullSafeEquality.areEqual(this.expireLe, appareilCourant.expireLe);
    }

    @Override
    public final int hashCode() {

        // Folds jetonId, type, nom and expireLe with multiplier 31 in the order equals compares
        // them; null strings count as 0, and type is hashed directly, relying on it being
        // non-null.
        int i = Integer.hashCode(this.jetonId) * 31;
        int i1 = (i + this.type.hashCode()) * 31;
        int i2 = (i1 + (this.nom == null ? 0 : this.nom.hashCode())) * 31;
        return i2 + (this.expireLe == null ? 0 : this.expireLe.hashCode());
    }

    @Override
    public final String toString() {

        int i = this.jetonId;
        String type = this.type;
        String nom = this.nom;
        String expireLe = this.expireLe;
        return "AppareilCourant(jetonId=" + i + ", type=" + type + ", nom=" + nom + ", expireLe=" + expireLe + ")";
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer<?>[] childSerializers() {

            // The array order must match the descriptor indices: int jeton_id, non-null type,
            // nullable nom, nullable expire_le; type comes before nom here, the reverse of the
            // element order in Appareil.
            KSerializer<?> nom = SerializerHelpers.nullable(StringSerializer.INSTANCE);
            KSerializer<?> expireLe = SerializerHelpers.nullable(StringSerializer.INSTANCE);
            return new KSerializer[]{
                    IntSerializer.INSTANCE, StringSerializer.INSTANCE, nom, expireLe
            };
        }

        @Override
        public final AppareilCourant deserialize(Decoder decoder) {

            CompositeDecoder composite = decoder.beginStructure(getDescriptor());
            boolean decoding = true;

            int jetonId = 0;
            int seen = 0;

            String nom = null;
            String type = null;
            String expireLe = null;

            while (decoding) {
                int index = composite.decodeElementIndex(getDescriptor());
                if (index == -1) {
                    decoding = false;
                }
                else if (index == 0) {
                    jetonId = composite.decodeIntElement(getDescriptor(), 0);
                    seen |= 0x1;
                }
                else if (index == 1) {
                    // type is read as a non-null string, so input can replace "manuel" but never
                    // set type to null.
                    String decodedType = composite.decodeStringElement(getDescriptor(), 1);
                    seen |= 0x2;
                    type = decodedType;
                }
                else if (index == 2) {
                    // nom and expireLe pass their previous value in (null unless the key repeats);
                    // an explicit null still sets the bit and yields the same null the constructor
                    // gives an absent key.
                    nom = (String) composite.decodeNullableSerializableElement(getDescriptor(), 2, StringSerializer.INSTANCE, nom);
                    seen |= 0x4;
                }
                else if (index == 3) {
                    expireLe = (String) composite.decodeNullableSerializableElement(getDescriptor(), 3, StringSerializer.INSTANCE, expireLe);
                    seen |= 0x8;
                }
                else {
                    UnknownFieldChecker.check(index);
                    return null;
                }
            }

            composite.endStructure(getDescriptor());
            // The mask decides which decoded values survive: 0x2 governs type, 0x4 nom and 0x8
            // expireLe, so any element added to the loop needs its own bit here and in the
            // constructor.
            return new AppareilCourant(seen, jetonId, type, nom, expireLe);
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }

        public final void serialize(Encoder encoder, AppareilCourant value) {

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);

            int jetonId = value.jetonId;
            String expireLe = value.expireLe;
            String nom = value.nom;
            String type = value.type;

            // jeton_id is always encoded; the rest are skipped while they hold their constructor
            // default, so a value decoded from input carrying only jeton_id re-encodes to that
            // single element unless defaults are requested.
            output.encodeIntElement(descriptor, 0, jetonId);
            if (output.shouldEncodeElementDefault(descriptor, 1) || !NullSafeEquality.areEqual(type, "manuel")) {
                output.encodeStringElement(descriptor, 1, type);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || nom != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, nom);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || expireLe != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, expireLe);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AppareilCourant) o);
        }

        private $serializer() {
        }

        static {

            $stable = 8;

            PluginGeneratedSerialDescriptor generatedDescriptor
                    = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.AppareilCourant", INSTANCE, 4);

            // INSTANCE is already initialised by textual order, so the descriptor receives a
            // non-null serializer; only "jeton_id" is flagged false, matching the constructor's
            // required bit 0.
            generatedDescriptor.addElement("jeton_id", false);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("nom", true);
            generatedDescriptor.addElement("expire_le", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {

            return $serializer.INSTANCE;
        }
    }
}
