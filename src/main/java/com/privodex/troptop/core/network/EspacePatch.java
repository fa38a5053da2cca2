/*
 * Describes a partial update of a space with three nullable fields, and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Every field is optional. Decoding
 * leaves unread keys null, and encoding leaves null fields out unless the format asks for
 * defaults, so only the fields being changed are sent. An explicit null in the input and an absent
 * key both end as null, so the two cannot be told apart after decoding.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import unnamed.HashCombiner;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.pl0;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;

/**
 * Modification partielle d'un espace : seuls les champs non nuls sont
 * sérialisés.
 */
@Serializable
public final class EspacePatch {

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<EspacePatch> serializer() {
        return $serializer.INSTANCE;
    }

    public final String nom;
    public final String devise;
    /**
     * A boxed Integer is used so that null can mean the day is not part of the patch.
     */
    public final Integer jourDebut;

    /** Constructeur du sérialiseur : {@code seenMask} marque les champs lus. */
    public EspacePatch(int seenMask, Integer jourDebut, String nom, String devise) {
        // No field is required here, so no mask value throws. Bit 0 is nom, bit 1 is devise and
        // bit 2 is jourDebut, and each unset bit gives null. The jourDebut parameter comes first,
        // unlike the field order.
        if ((seenMask & 1) == 0) {
            this.nom = null;
        } else {
            this.nom = nom;
        }
        if ((seenMask & 2) == 0) {
            this.devise = null;
        } else {
            this.devise = devise;
        }
        if ((seenMask & 4) == 0) {
            this.jourDebut = null;
        } else {
            this.jourDebut = jourDebut;
        }
    }

    /**
     * Parameters come in the order jourDebut, nom, devise rather than the field order. Positional
     * callers must not swap nom and devise, which are both Strings, since the compiler cannot
     * catch that swap.
     */
    public EspacePatch(Integer jourDebut, String nom, String devise) {
        this.nom = nom;
        this.devise = devise;
        this.jourDebut = jourDebut;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = $serializer.INSTANCE;
            // There are three optional elements: nom at index 0, devise at 1 and jour_debut at 2.
            // childSerializers, deserialize and serialize all depend on these indices.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.EspacePatch", instance, 3);
            pluginDescriptor.addElement("nom", true);
            pluginDescriptor.addElement("devise", true);
            pluginDescriptor.addElement("jour_debut", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

        @Override
        public final KSerializer[] childSerializers() {
            // Each serializer is wrapped as nullable, so a key present with a null value decodes
            // without error.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            };
        }

        @Override
        public final EspacePatch deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            // seenMask gains one bit per key read. Locals start null, which matches the defaults
            // the constructor applies to unset bits.
            int seenMask = 0;
            boolean decoding = true;
            String nom = null;
            String devise = null;
            Integer jourDebut = null;
            while (decoding) {
                int element = dec.decodeElementIndex(descriptor);
                // Index -1 ends the loop. Any index outside 0–2 throws UnknownFieldException,
                // and the method ends there. A repeated key sets the same bit again.
                switch (element) {
                    case -1: decoding = false; break;
                    default: throw new UnknownFieldException(element);
                    // Nullable reads accept null, so {"nom":null} sets bit 0 yet stores null, the
                    // same outcome as leaving the key out.
                    case 0: nom = (String) dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nom); seenMask |= 1; break;
                    case 1: devise = (String) dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, devise); seenMask |= 2; break;
                    case 2: jourDebut = (Integer) dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, jourDebut); seenMask |= 4; break;
                }
            }
            dec.endStructure(descriptor);
            // Arguments follow the constructor's own order, with jourDebut first.
            return new EspacePatch(seenMask, jourDebut, nom, devise);
        }

        public final void serialize(Encoder encoder, EspacePatch value) {
            String nom = value.nom;
            String devise = value.devise;
            Integer jourDebut = value.jourDebut;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A field is written when it is non-null, or always when the format encodes defaults,
            // in which case null is written explicitly. Example: a patch with only jourDebut 10
            // encodes just jour_debut, and a patch with all three null encodes an empty structure.
            if (output.shouldEncodeElementDefault(descriptor, 0) || nom != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, nom);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || devise != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, devise);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || jourDebut != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, jourDebut);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the bridge for the untyped interface; any other type fails the cast.
            serialize(encoder, (EspacePatch) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final int $stable = 8;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EspacePatch)) {
            return false;
        }
        EspacePatch espacePatch = (EspacePatch) other;
        // The three fields are compared null-safely through areEqual, so two patches that both
        // leave a field null match on it.
        if (!Intrinsics.areEqual(this.nom, espacePatch.nom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devise, espacePatch.devise)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jourDebut, espacePatch.jourDebut)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0. With nom "x" and the others null, the result is "x".hashCode()
        // times 31, times 31 again, which is 961 times that hash.
        String hashCodeTemp = this.nom;
        int result = (hashCodeTemp != null ? hashCodeTemp.hashCode() : 0) * 31;
        String hashCodeTemp2 = this.devise;
        if (hashCodeTemp2 != null) {
            result += hashCodeTemp2.hashCode();
        }
        result = result * 31;
        Integer hashCodeTemp3 = this.jourDebut;
        if (hashCodeTemp3 != null) {
            result += hashCodeTemp3.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        // Prints all three fields, and a null field shows as null.
        return HashCombiner.startTextDescription("EspacePatch(nom=", this.nom, ", devise=", this.devise, ", jourDebut=")
                .append(this.jourDebut).append(")").toString();
    }
}
