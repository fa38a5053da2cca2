/*
 * Carries the input for a member, with a first name and a role that may each be null, and converts
 * it to and from a two-key serialized object. Neither key is required. Decoding records which keys
 * were read in a bitmask, and the mask-taking constructor sets unread ones to null. Encoding
 * writes a key only when its value is non-null or the encoder asks for defaults, so by default an
 * instance with both fields null encodes as an empty object. A separate constructor takes a
 * bitmask of arguments to replace with null.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.pl0;

/** Saisie d'un membre : `prenom` et `role` sont optionnels. */
@Serializable
public final class MembreSaisie {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<MembreSaisie> serializer() {
        return $serializer.INSTANCE;
    }

    public final String prenom;

    public final String role;

    /**
     * Either argument may be null; nothing is checked here.
     */
    public MembreSaisie(String prenom, String role) {
        this.prenom = prenom;
        this.role = role;
    }

    // Valeurs par defaut : chaque bit de `defaults` remplace l'argument correspondant par null.
    public MembreSaisie(String prenom, String role, int defaults) {
        // Example: defaults = 2 keeps prenom and sets role to null; defaults = 3 sets both to null
        // whatever was passed.
        this((defaults & 1) != 0 ? null : prenom, (defaults & 2) != 0 ? null : role);
    }

    // Constructeur du plugin de serialisation : les cles absentes valent null.
    public MembreSaisie(int seen, String prenom, String role) {
        // There are no required bits, so there is no missing-field check; an explicit null and an
        // absent key both end as null and cannot be told apart afterwards.
        if ((seen & 1) == 0) {
            this.prenom = null;
        } else {
            this.prenom = prenom;
        }
        if ((seen & 2) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MembreSaisie)) {
            return false;
        }
        MembreSaisie other = (MembreSaisie) o;
        if (!Intrinsics.areEqual(prenom, other.prenom)) {
            return false;
        }
        if (!Intrinsics.areEqual(role, other.role)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields hash to 0, and prenom's hash is multiplied by 31 before role's is added, so an
     * instance with both fields null hashes to 0.
     */
    @Override
    public final int hashCode() {
        String prenom = this.prenom;
        int result = (prenom == null ? 0 : prenom.hashCode()) * 31;
        String role = this.role;
        return result + (role != null ? role.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as the word null through string concatenation.
        return "MembreSaisie(prenom=" + prenom + ", role=" + role + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final MembreSaisie.$serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        /**
         * Both fields are read before the structure is opened; each one is written through the
         * nullable String serializer when it is non-null or when defaults are requested.
         */
        public final void serialize(Encoder encoder, MembreSaisie obj) {
            String role = obj.role;
            String prenom = obj.prenom;
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            if (output.shouldEncodeElementDefault(serialDesc, 0) || prenom != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, prenom);
            }

            if (output.shouldEncodeElementDefault(serialDesc, 1) || role != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, role);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MembreSaisie) value);
        }

        /**
         * Decodes keys in any order until -1, setting bit 1 for prenom and bit 2 for role, and
         * passes each current value to the decoder as the previous value.
         */
        @Override
        public final MembreSaisie deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seen = 0;
            String prenom = null;
            String role = null;

            String decoded;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        decoded = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, prenom);
                        seen |= 1;
                        prenom = decoded;
                        break;
                    case 1:
                        decoded = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, role);
                        seen |= 2;
                        role = decoded;
                        break;
                    // Any other index is passed to UnknownFieldChecker.throwUnknownField.
                    default:
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(serialDesc);
            return new MembreSaisie(seen, prenom, role);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both positions use the nullable String serializer, matching the nullable encode and
            // decode calls.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            MembreSaisie.$serializer serializer = new MembreSaisie.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Both elements are marked optional, consistent with the constructor having no
            // required bits.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.MembreSaisie", serializer, 2);
            generated.addElement("prenom", true);
            generated.addElement("role", true);
            descriptor = generated;
        }
    }
}
