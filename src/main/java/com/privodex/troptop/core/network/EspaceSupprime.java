/*
 * Converts a record of an int espace_id, a string espace and a boolean espace_supprime to and from
 * kotlinx.serialization formats. The nested serializer reads elements by index into locals and
 * records each one it finds as a bit in a mask. It then hands the mask to the four-argument
 * constructor, which rejects input lacking espace_id and fills in "" and false for the other two.
 * Writing goes the other way: espace_id is always emitted, and the two optional elements are
 * skipped while they hold those defaults unless the format asks for defaults. One shared INSTANCE
 * and descriptor serve both directions.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.HashCombiner;
import unnamed.SerialFieldChecker;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class EspaceSupprime {
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The entries follow element index order: 0 is int, 1 is string, 2 is boolean. They
            // must stay aligned with the descriptor built in the static block.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final EspaceSupprime deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean reading = true;
            int espaceId = 0;
            String espace = null;
            boolean espaceSupprime = false;
            // Elements may arrive in any order. Each read overwrites its local, so a repeated
            // element keeps its last value. Index -1 is the decoder's end-of-structure signal.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    espaceId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    // Bits 1, 2 and 4 stand for indices 0, 1 and 2. For input holding only
                    // espace_id and espace_supprime, the mask ends as 1 | 4 = 5.
                    seen |= 1;
                } else if (index == 1) {
                    espace = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    espaceSupprime = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Any other index, such as the one a decoder reports for an unrecognised key,
                    // goes here, and no object is built.
                    UnknownFieldChecker.throwUnknownField(index);
                    return null;
                }
            }
            // The structure opened above is closed only after the loop has consumed every element,
            // and before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new EspaceSupprime(seen, espaceId, espace, espaceSupprime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, EspaceSupprime self) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            int espaceId = self.espaceId;
            boolean espaceSupprime = self.espaceSupprime;
            String espace = self.espace;
            // espace_id has no default, so it is written on every call.
            compositeEncoder.encodeIntElement(serialDescriptor, 0, espaceId);
            // Fields still at their default value are only written when the format asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !NullSafeEquality.areEqual(espace, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, espace);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || espaceSupprime) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, espaceSupprime);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EspaceSupprime) obj);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            GeneratedSerializer generatedSerializer = serializer;
            // The 3 is the element count. addElement assigns indices 0 to 2 in call order, and its
            // boolean marks the element optional, so only espace_id is required on input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.EspaceSupprime", generatedSerializer, 3);
            generatedDescriptor.addElement("espace_id", false);
            generatedDescriptor.addElement("espace", true);
            generatedDescriptor.addElement("espace_supprime", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<EspaceSupprime> serializer() {
        return $serializer.INSTANCE;
    }

    public final int espaceId;
    public final String espace;
    public final boolean espaceSupprime;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public EspaceSupprime(int seen, int espaceId, String espace, boolean espaceSupprime) {
        // With mask 5 the check passes, because 5 & 1 = 1; with mask 4 it fails. Either the helper
        // throws or the throw null after it does, so the constructor never returns without
        // espace_id.
        if (1 != (seen & 1)) {
            SerialFieldChecker.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.espaceId = espaceId;
        // A missing espace becomes "", the same value serialize treats as the default. An object
        // written without espace therefore reads back equal.
        if ((seen & 2) == 0) {
            this.espace = "";
        } else {
            this.espace = espace;
        }
        if ((seen & 4) == 0) {
            this.espaceSupprime = false;
        } else {
            this.espaceSupprime = espaceSupprime;
        }
    }

    @Override
    public final String toString() {
        return HashCombiner.startWithInt(this.espaceId, "EspaceSupprime(espaceId=", ", espace=", this.espace, ", espaceSupprime=").append(this.espaceSupprime).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // espaceId, espace and espaceSupprime enter the hash in that order. equals compares the
        // same three fields.
        int hash = HashCombiner.combine(Integer.hashCode(this.espaceId) * 31, 31, this.espace);
        return Boolean.hashCode(this.espaceSupprime) + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EspaceSupprime)) {
            return false;
        }
        EspaceSupprime espaceSupprime = (EspaceSupprime) other;
        if (this.espaceId != espaceSupprime.espaceId) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.espace, espaceSupprime.espace)) {
            return false;
        }
        return this.espaceSupprime == espaceSupprime.espaceSupprime;
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE as the static serializer(), without the type argument.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
