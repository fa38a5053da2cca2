/*
 * Wraps the home screen's list of Enveloppe values for kotlinx.serialization. The nested
 * serializer decodes the "liste" element with a list serializer built from Enveloppe's own, and
 * records in a bitmask whether it appeared. The constructor replaces a missing list with an empty
 * one. Encoding skips an empty list unless the format asks for defaults, so an empty list is
 * written as {} and {} reads back as an empty list.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import unnamed.NullSafeEquality;
import unnamed.SerializerHelpers;
import unnamed.UnknownFieldChecker;

/** Les enveloppes de l'accueil (liste vide si absente). */
public final class EnveloppesAccueil {
    public static final Companion Companion = new Companion();

    public static KSerializer<EnveloppesAccueil> serializer() {
        return $serializer.INSTANCE;
    }

    public final List<Enveloppe> liste;

    // Bit 0 of seen marks liste as read.
    public EnveloppesAccueil(int seen, List<Enveloppe> liste) {
        // Example: {} gives seen 0 and an empty list; {"liste":[]} gives seen 1 and the decoded
        // empty list.
        this.liste = (seen & 1) == 0 ? CollectionsKt.emptyList() : liste;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares list contents through the lists' equals; hashCode uses the list's hash,
        // consistent with that.
        return this == other || other instanceof EnveloppesAccueil && NullSafeEquality.areEqual(liste, ((EnveloppesAccueil) other).liste);
    }

    @Override
    public final int hashCode() {
        return liste.hashCode();
    }

    @Override
    public final String toString() {
        return "EnveloppesAccueil(liste=" + liste + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        /**
         * Built once and shared by decoding, encoding and childSerializers.
         */
        private static final KSerializer<List<Enveloppe>> listeSerializer = BuiltinSerializersKt.ListSerializer(Enveloppe.serializer());

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.EnveloppesAccueil", INSTANCE, 1);
            // Optional, so input without "liste" still decodes.
            generated.addElement("liste", true);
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
            return new KSerializer[]{listeSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final EnveloppesAccueil deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            List<Enveloppe> liste = null;
            for (int index; (index = input.decodeElementIndex(descriptor)) != -1; ) {
                if (index == 0) {
                    // The value read so far is passed in as the previous value, so a repeated
                    // "liste" element reaches the list serializer along with the earlier result.
                    liste = input.decodeSerializableElement(descriptor, 0, listeSerializer, liste);
                    seen |= 1;
                } else {
                    // Any index other than 0 is rejected.
                    UnknownFieldChecker.throwUnknownField(index);
                }
            }
            input.endStructure(descriptor);
            return new EnveloppesAccueil(seen, liste);
        }

        public final void serialize(Encoder encoder, EnveloppesAccueil value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Example: an empty list writes nothing unless defaults are encoded; a list of two
            // envelopes is written in full through listeSerializer.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !value.liste.isEmpty()) {
                output.encodeSerializableElement(descriptor, 0, listeSerializer, value.liste);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and delegates to the typed serialize.
            serialize(encoder, (EnveloppesAccueil) value);
        }
    }
}
