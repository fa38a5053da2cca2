/*
 * Holds a lightweight summary of one space as seen by one member, and converts it to and from
 * kotlinx.serialization formats through the nested $serializer. Two integer keys are required, and
 * the other five fall back to fixed defaults when absent. Decoding records each key read as a bit
 * in seenMask and passes it to the mask constructor, which applies those defaults and throws if
 * either required key is missing. Encoding always writes the two ints, and writes each optional
 * field only when it differs from its default or the format asks for defaults. EspaceRejoint wraps
 * this type.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import unnamed.HashCombiner;
import unnamed.HashUtils;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.pl0;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;

/**
 * Vue allégée d’un espace.
 */
@Serializable
public final class EspaceResume {

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<EspaceResume> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * This field is required together with espaceId, and is read from the key membre_id.
     */
    public final int membreId;
    public final int espaceId;
    public final String nom;
    public final String type;
    /**
     * Takes the empty string when the key is absent, and is then left out on encode.
     */
    public final String role;
    /** Code de devise (« XAF » par défaut). */
    public final String devise;
    /**
     * Takes false when the key is absent, and false is then left out on encode.
     */
    public final boolean actif;

    /** Constructeur du sérialiseur : {@code seenMask} marque les champs lus. */
    public EspaceResume(
        int seenMask,
        int membreId,
        int espaceId,
        String nom,
        String type,
        String role,
        String devise,
        boolean actif
    ) {
        // Mask 3 covers bit 0 (membreId) and bit 1 (espaceId), and both must be set. Example:
        // input with only membre_id gives seenMask 1, and 1 & 3 is 1 rather than 3, so
        // MissingFieldException is thrown.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.membreId = membreId;
        this.espaceId = espaceId;
        // Bits 2 to 6 map to nom, type, role, devise and actif, and each unset bit gives the
        // default that serialize compares against. Example: keys membre_id, espace_id and actif
        // true give seenMask 1|2|64 = 67. That leaves nom and role as "", type as "famille",
        // devise as "XAF" and actif as true.
        if ((seenMask & 4) == 0) {
            this.nom = "";
        } else {
            this.nom = nom;
        }
        if ((seenMask & 8) == 0) {
            this.type = "famille";
        } else {
            this.type = type;
        }
        if ((seenMask & 0x10) == 0) {
            this.role = "";
        } else {
            this.role = role;
        }
        if ((seenMask & 0x20) == 0) {
            this.devise = "XAF";
        } else {
            this.devise = devise;
        }
        if ((seenMask & 0x40) == 0) {
            this.actif = false;
        } else {
            this.actif = actif;
        }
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
            // Both ids use snake-case keys. The order gives indices 0 to 6, which
            // childSerializers, deserialize and serialize must match exactly.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.EspaceResume", instance, 7);
            pluginDescriptor.addElement("membre_id", false);
            pluginDescriptor.addElement("espace_id", false);
            pluginDescriptor.addElement("nom", true);
            pluginDescriptor.addElement("type", true);
            pluginDescriptor.addElement("role", true);
            pluginDescriptor.addElement("devise", true);
            pluginDescriptor.addElement("actif", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

        @Override
        public final KSerializer[] childSerializers() {
            // Position i is the serializer for descriptor element i, with two ints, four strings
            // and one boolean, in declaration order.
            return new KSerializer[]{
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
            };
        }

        @Override
        public final EspaceResume deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            // seenMask starts at 0. The locals keep placeholders, which the constructor ignores
            // when the matching bit is unset.
            int seenMask = 0;
            boolean decoding = true;
            int membreId = 0;
            int espaceId = 0;
            String nom = null;
            String type = null;
            String role = null;
            String devise = null;
            boolean actif = false;
            while (decoding) {
                int element = dec.decodeElementIndex(descriptor);
                // Index -1 ends the loop. An index outside 0–6 throws UnknownFieldException,
                // and the read ends there. A repeated key overwrites the local.
                switch (element) {
                    case -1: decoding = false; break;
                    default: throw new UnknownFieldException(element);
                    case 0: membreId = dec.decodeIntElement(descriptor, 0); seenMask |= 1; break;
                    case 1: espaceId = dec.decodeIntElement(descriptor, 1); seenMask |= 2; break;
                    case 2: nom = dec.decodeStringElement(descriptor, 2); seenMask |= 4; break;
                    case 3: type = dec.decodeStringElement(descriptor, 3); seenMask |= 8; break;
                    case 4: role = dec.decodeStringElement(descriptor, 4); seenMask |= 16; break;
                    case 5: devise = dec.decodeStringElement(descriptor, 5); seenMask |= 32; break;
                    // Each case sets its own bit, from 1 for membre_id up to 64 for actif.
                    case 6: actif = dec.decodeBooleanElement(descriptor, 6); seenMask |= 64; break;
                }
            }
            // The structure closes before the constructor checks the ids, so a missing id is
            // reported only after the whole input is read.
            dec.endStructure(descriptor);
            return new EspaceResume(
                seenMask,
                membreId,
                espaceId,
                nom,
                type,
                role,
                devise,
                actif
            );
        }

        public final void serialize(Encoder encoder, EspaceResume value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            int membreId = value.membreId;
            int espaceId = value.espaceId;
            String nom = value.nom;
            String type = value.type;
            String role = value.role;
            String devise = value.devise;
            boolean actif = value.actif;
            // Both ids are written with no default check, which matches their required flags.
            output.encodeIntElement(descriptor, 0, membreId);
            output.encodeIntElement(descriptor, 1, espaceId);
            // Each optional field is written when the format asks for defaults or when its value
            // differs from the constructor's default. Example: devise "XAF" and actif false are
            // left out, while any other devise code is written.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(nom, "")) {
                output.encodeStringElement(descriptor, 2, nom);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(type, "famille")) {
                output.encodeStringElement(descriptor, 3, type);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(role, "")) {
                output.encodeStringElement(descriptor, 4, role);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(devise, "XAF")) {
                output.encodeStringElement(descriptor, 5, devise);
            }
            // The test false != actif is true exactly when actif is true, so only true is written
            // unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 6) || false != actif) {
                output.encodeBooleanElement(descriptor, 6, actif);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (EspaceResume) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final int $stable = 8;
    }

    @Override
    public final boolean equals(Object other) {
        // All seven fields are checked, the ints and the boolean by value and the strings
        // null-safely through areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EspaceResume)) {
            return false;
        }
        EspaceResume espaceResume = (EspaceResume) other;
        if (this.membreId != espaceResume.membreId) {
            return false;
        }
        if (this.espaceId != espaceResume.espaceId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nom, espaceResume.nom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, espaceResume.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, espaceResume.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.devise, espaceResume.devise)) {
            return false;
        }
        if (this.actif != espaceResume.actif) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and actif is added last with
        // no further multiply.
        int result = Integer.hashCode(this.membreId) * 31;
        result = HashUtils.mix(this.espaceId, result, 31);
        result = HashCombiner.combine(result, 31, this.nom);
        result = HashCombiner.combine(result, 31, this.type);
        result = HashCombiner.combine(result, 31, this.role);
        result = HashCombiner.combine(result, 31, this.devise);
        result += Boolean.hashCode(this.actif);
        return result;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order, with each label passed as a literal next
        // to its value.
        StringBuilder builder = new StringBuilder("EspaceResume(membreId=");
        builder.append(this.membreId);
        builder.append(", espaceId=");
        builder.append(this.espaceId);
        builder.append(", nom=");
        HashCombiner.appendFields(builder, this.nom, ", type=", this.type, ", role=");
        HashCombiner.appendFields(builder, this.role, ", devise=", this.devise, ", actif=");
        return builder.append(this.actif).append(")").toString();
    }
}
