/*
 * Models the account payload, with one name field, and reads and writes it through
 * kotlinx.serialization. The nested serializer decodes the single "nom" element and records in a
 * bitmask whether it appeared. The constructor then turns a missing name into "". Encoding writes
 * nom only if it differs from "" or the format asks for defaults, so the default value round-trips
 * as an empty object. The Companion and the static serializer() both hand out the same serializer
 * instance.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.NullSafeEquality;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

/** Le compte de l'utilisateur connecté : son nom ("" s'il est absent). */
public final class Compte {
    public static final Companion Companion = new Companion();

    public static KSerializer<Compte> serializer() {
        return $serializer.INSTANCE;
    }

    public final String nom;

    // Bit 0 of seen marks nom as read.
    public Compte(int seen, String nom) {
        this.nom = (seen & 1) == 0 ? "" : nom;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash depend on nom alone.
        return this == other || other instanceof Compte && NullSafeEquality.areEqual(nom, ((Compte) other).nom);
    }

    @Override
    public final int hashCode() {
        return nom.hashCode();
    }

    @Override
    public final String toString() {
        return "Compte(nom=" + nom + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element, marked optional, so input without "nom" decodes instead of failing.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Compte", INSTANCE, 1);
            generated.addElement("nom", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the element indices: index 0 is the string nom.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Compte deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String nom = null;
            // Reads elements in any order until the decoder signals the end with -1. Any index
            // other than 0 is rejected through UnknownFieldChecker.
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                if (index == 0) {
                    nom = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else {
                    UnknownFieldChecker.throwUnknownField(index);
                }
            }
            input.endStructure(descriptor);
            // Example: {} leaves seen at 0, giving nom ""; {"nom":"A"} sets seen to 1 and keeps
            // "A".
            return new Compte(seen, nom);
        }

        public final void serialize(Encoder encoder, Compte value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || !NullSafeEquality.areEqual(value.nom, "")) {
                output.encodeStringElement(descriptor, 0, value.nom);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point: it casts and delegates, so a value that is not a Compte throws
            // ClassCastException.
            serialize(encoder, (Compte) value);
        }
    }
}
