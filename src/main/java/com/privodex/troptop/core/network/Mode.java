/*
 * Holds a mode with an id, a name and an optional icon, and converts it to and from a three-key
 * serialized object through the nested $serializer. Decoding sets one bit per key read, and the
 * mask-taking constructor requires id and nom and leaves icone null when its key is absent.
 * Encoding always writes id and nom, and writes icone only when it is non-null or when the encoder
 * asks for defaults. Indices 0 to 2 tie together the bits, the encode and decode calls,
 * childSerializers and the descriptor order.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DataClassSupport;
import unnamed.DescriptionSupport;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.pl0;

/** Un mode : identifiant, nom et icone optionnelle. */
@Serializable
public final class Mode {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Mode> serializer() {
        return $serializer.INSTANCE;
    }

    public final int id;

    public final String nom;

    public final String icone;

    // Constructeur du plugin de serialisation : `id` et `nom` sont obligatoires,
    // `icone` vaut null si la cle est absente.
    public Mode(int seen, int id, String nom, String icone) {
        // Mask 3 requires both id (bit 1) and nom (bit 2): {"id":2} gives seen = 1, and 1 & 3 != 3
        // throws MissingFieldException for nom, while {"id":2,"nom":"x"} gives seen = 3 and passes
        // with icone null.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // nom needs no default branch because the check above guarantees it was read.
        this.nom = nom;
        if ((seen & 4) == 0) {
            this.icone = null;
        } else {
            this.icone = icone;
        }
    }

    public final int getId() {
        return id;
    }

    public final String getNom() {
        return nom;
    }

    /**
     * Compares id, nom and icone; two null icons count as equal through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mode)) {
            return false;
        }
        Mode other = (Mode) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(nom, other.nom)) {
            return false;
        }
        if (!Intrinsics.areEqual(icone, other.icone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = DataClassSupport.hashWith(Integer.hashCode(id) * 31, 31, nom);
        String icone = this.icone;
        // A null icone adds 0 to the hash built from id and nom.
        return result + (icone == null ? 0 : icone.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text of the form Mode(id=…, nom=…, icone=…).
        return DescriptionSupport.finishDescription(DataClassSupport.startDescription(id, "Mode(id=", ", nom=", nom, ", icone="), icone, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final Mode.$serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        /**
         * id and nom are required and written unconditionally; icone is skipped when null unless
         * defaults are requested, and either way decoding gives back icone null.
         */
        public final void serialize(Encoder encoder, Mode obj) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            int id = obj.id;
            String icone = obj.icone;
            output.encodeIntElement(serialDesc, 0, id);
            output.encodeStringElement(serialDesc, 1, obj.nom);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || icone != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, icone);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Mode) value);
        }

        /**
         * Reads indices until -1; bits 1, 2 and 4 record id, nom and icone, and the constructor
         * applies the required-key check and the icone default.
         */
        @Override
        public final Mode deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int seen = 0;
            String nom = null;
            int id = 0;
            String icone = null;

            String decoded;
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        decoded = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        nom = decoded;
                        break;
                    case 2:
                        decoded = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, icone);
                        seen |= 4;
                        icone = decoded;
                        break;
                    // Any other index is passed to UnknownFieldChecker.throwUnknownField.
                    default:
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(serialDesc);
            return new Mode(seen, id, nom, icone);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only icone, at position 2, is in nullable form, matching its nullable encode and
            // decode calls.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
            Mode.$serializer serializer = new Mode.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Mode", serializer, 3);
            // id and nom are marked required and icone optional, in the order of indices 0 to 2.
            generated.addElement("id", false);
            generated.addElement("nom", false);
            generated.addElement("icone", true);
            descriptor = generated;
        }
    }
}
