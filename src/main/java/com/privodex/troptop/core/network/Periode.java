/*
 * Describes a period as four strings (cle, debut, fin and libelle), each defaulting to empty, and
 * serializes it with kotlinx.serialization through the nested $serializer. Decoding collects
 * whichever string elements appear, marks each in a bit mask and passes that mask to the masked
 * constructor. Encoding leaves out every string equal to its empty default unless the encoder asks
 * for defaults. key is set from cle in both constructors and takes no part in equals, hashCode,
 * toString or the wire form.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.HashCombiner;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class Periode {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Periode> serializer() {
        return $serializer.INSTANCE;
    }

    public final String cle;
    /**
     * debut and fin are kept as raw strings; nothing here parses them or checks their order.
     */
    public final String debut;
    public final String fin;
    public final String libelle;
    /** cle, under the name the period's readers use. */
    public final String key;

    // Each bit of n marks a field that was read; the others stay empty
    public Periode(final int n, String cle, String debut, String fin, String libelle) {
        // Example: n = 1 | 8 = 9 keeps cle and libelle from the arguments and sets debut and fin
        // to empty strings, ignoring whatever was passed for them.
        if (0 != (n & 1)) {
            this.cle = cle;
        } else {
            this.cle = "";
        }
        if (0 != (n & 2)) {
            this.debut = debut;
        } else {
            this.debut = "";
        }
        if (0 != (n & 4)) {
            this.fin = fin;
        } else {
            this.fin = "";
        }
        if (0 != (n & 8)) {
            this.libelle = libelle;
        } else {
            this.libelle = "";
        }
        // Runs after the branches, so key copies the final cle, including the empty default.
        this.key = this.cle;
    }

    public String getDebut() {
        return this.debut;
    }

    public String getFin() {
        return this.fin;
    }

    /**
     * Compares the four serialized strings in declaration order. key is skipped, since both
     * constructors set it equal to cle.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Periode)) {
            return false;
        }
        Periode periode = (Periode) obj;
        if (!NullSafeEquality.areEqual(this.cle, periode.cle)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.debut, periode.debut)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.fin, periode.fin)) {
            return false;
        }
        return NullSafeEquality.areEqual(this.libelle, periode.libelle);
    }

    public int hashCode() {
        // Chains cle's hash times 31 with debut and then fin through HashCombiner.combineString
        // with factor 31, then adds libelle's hash. It covers exactly the fields that equals
        // compares.
        int hash = HashCombiner.combineString(HashCombiner.combineString(this.cle.hashCode() * 31, 31, this.debut), 31, this.fin);
        return this.libelle.hashCode() + hash;
    }

    public String toString() {
        // HashCombiner.builderOf starts the text from its five pieces, and fin, libelle and the
        // closing parenthesis are appended in that order.
        return HashCombiner.builderOf("Periode(cle=", this.cle, ", debut=", this.debut, ", fin=").append(this.fin).append(", libelle=").append(this.libelle).append(")").toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares four optional elements whose names match the fields. Indexes 0 to 3 are the
            // ones that deserialize and serialize switch on.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Periode", serializer, 4);
            generated.addElement("cle", true);
            generated.addElement("debut", true);
            generated.addElement("fin", true);
            generated.addElement("libelle", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            childSerializers[0] = stringSerializer;
            childSerializers[1] = stringSerializer;
            childSerializers[2] = stringSerializer;
            childSerializers[3] = stringSerializer;
            return childSerializers;
        }

        @Override
        public Periode deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String cle = null;
            String debut = null;
            String fin = null;
            String libelle = null;
            // Reads until decodeElementIndex returns -1. A repeated element overwrites the earlier
            // string and sets the same bit again.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    cle = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    debut = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    fin = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index != 3) {
                    UnknownFieldChecker.throwUnknown(index);
                    return null;
                } else {
                    libelle = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            return new Periode(seen, cle, debut, fin, libelle);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Example: with defaults off, a Periode with only cle and libelle set writes just those
         * two elements. Decoding them gives seen = 9 and an equal Periode.
         */
        public void serialize(Encoder encoder, Periode value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !NullSafeEquality.areEqual(value.cle, "")) {
                output.encodeStringElement(serialDescriptor, 0, value.cle);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !NullSafeEquality.areEqual(value.debut, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.debut);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !NullSafeEquality.areEqual(value.fin, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.fin);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !NullSafeEquality.areEqual(value.libelle, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.libelle);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for raw-typed callers. A value that is not a Periode fails the cast.
            serialize(encoder, (Periode) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Gives the same all-empty state as the masked constructor with n = 0.
     * PageOperations.serialize compares against this value to decide whether to write its periode.
     */
    public Periode() {
        this.cle = "";
        this.debut = "";
        this.fin = "";
        this.libelle = "";
        this.key = this.cle;
    }
}
