/*
 * Carries an archive flag, an integer id and a uuid string, and converts them to and from a
 * structured format through the nested serializer. Every element is optional. The decode loop sets
 * one bit per element found, and the constructor replaces each missing one with false, 0 or an
 * empty string. Encoding omits an element whose value equals that default unless the encoder asks
 * for defaults, and decoding restores the same defaults, so round trips give equal objects.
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
import unnamed.HashUtils;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import unnamed.Serializable2;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class Archivage {

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Archivage> serializer() {
        return $serializer.INSTANCE;
    }

    public final boolean archivee;
    public final int id;
    public final String uuid;

    // Each bit of seen tells whether the matching element was present in the input.
    public Archivage(int seen, int id, String uuid, boolean archivee) {

        // Bits follow the descriptor, not the parameter list: archivee is element 0 (bit 1), id
        // element 1 (bit 2), uuid element 2 (bit 4), although the constructor takes id and uuid
        // before archivee. Example: input with only "uuid" gives seen = 4, so archivee is false,
        // id is 0 and uuid keeps the decoded string.
        if ((seen & 1) == 0) {
            this.archivee = false;
        } else {
            this.archivee = archivee;
        }

        if ((seen & 2) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }

        if ((seen & 4) == 0) {
            this.uuid = "";
        } else {
            this.uuid = uuid;
        }
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof Archivage)) {
            return false;
        }

        Archivage archivage = (Archivage) other;
        if (this.archivee != archivage.archivee) return false;
        if (this.id != archivage.id) return false;
        return NullSafeEquality.areEqual(this.uuid, archivage.uuid);
    }

    @Override
    public final int hashCode() {

        // Starts from archivee's hash times 31, folds id in through HashUtils.mixInt and adds
        // uuid's hash, covering the same three fields equals compares.
        int i = Boolean.hashCode(this.archivee) * 31;
        int i1 = HashUtils.mixInt(this.id, i, 31);
        return this.uuid.hashCode() + i1;
    }

    @Override
    public final String toString() {

        return HashUtils.appendClosing(new StringBuilder("Archivage(archivee=").append(this.archivee).append(", id=").append(this.id)
                .append(", uuid="), this.uuid, ")");
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer<?>[] childSerializers() {

            // The order matches the element indices: boolean archivee, int id, string uuid.
            return new KSerializer[]{
                    BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE
            };
        }

        @Override
        public final Archivage deserialize(Decoder decoder) {

            CompositeDecoder composite = decoder.beginStructure(getDescriptor());
            boolean decoding = true;
            int seen = 0;
            boolean archivee = false;
            int id = 0;
            String uuid = null;

            while (decoding) {

                int index = composite.decodeElementIndex(getDescriptor());
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        archivee = composite.decodeBooleanElement(getDescriptor(), 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        id = composite.decodeIntElement(getDescriptor(), 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        uuid = composite.decodeStringElement(getDescriptor(), 2);
                        seen |= 0x4;
                        break;
                    default:
                        UnknownFieldChecker.check(index);
                        return null;
                }
            }

            composite.endStructure(getDescriptor());
            // Arguments follow the constructor's order (id, uuid, archivee), not the element order
            // (archivee, id, uuid) used by the loop above.
            return new Archivage(seen, id, uuid, archivee);
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }

        public final void serialize(Encoder encoder, Archivage value) {

            String uuid = value.uuid;
            int id = value.id;
            boolean archivee = value.archivee;
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // Example: a value holding all three defaults encodes as an empty structure, and
            // decoding that structure rebuilds the same defaults through the constructor.
            if (output.shouldEncodeElementDefault(descriptor, 0) || archivee) {
                output.encodeBooleanElement(descriptor, 0, archivee);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || id != 0) {
                // An id of 0 is written only when defaults are requested, so after a round trip it
                // cannot be told apart from a missing id.
                output.encodeIntElement(descriptor, 1, id);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || !NullSafeEquality.areEqual(uuid, "")) {
                output.encodeStringElement(descriptor, 2, uuid);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Archivage) o);
        }

        private $serializer() {
        }

        static {
            $stable = 8;
            // INSTANCE is already initialised by textual order; all three elements are flagged
            // true, matching a constructor that requires no bit.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Archivage", INSTANCE, 3);
            generatedDescriptor.addElement("archivee", true);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("uuid", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {

            return $serializer.INSTANCE;
        }
    }
}
