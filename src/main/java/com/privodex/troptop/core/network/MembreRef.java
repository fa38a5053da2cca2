/*
 * Holds a short reference to a member (an id, a first name and a role) and converts it to and from
 * a three-key serialized object through the nested $serializer. Decoding collects the keys in any
 * order into a bitmask and passes it to the mask-taking constructor. That constructor requires id
 * and prenom and sets role to "membre" when its key is absent. Encoding always writes id and
 * prenom, and writes role only when it is not "membre" or when the encoder asks for defaults.
 * Element indices 0 to 2 line up with bits 1, 2 and 4, with childSerializers and with the
 * descriptor order.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.pl0;

/** Reference courte vers un membre. */
@Serializable
public final class MembreRef {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<MembreRef> serializer() {
        return $serializer.INSTANCE;
    }

    public final int id;

    public final String prenom;

    public final String role;

    // Constructeur du plugin de serialisation : `id` et `prenom` sont obligatoires,
    // `role` vaut "membre" si la cle est absente.
    public MembreRef(int seen, int id, String prenom, String role) {
        // Mask 3 covers bits 0 and 1, id and prenom: with seen = 5 (id and role read), 5 & 3 = 1,
        // so the call throws MissingFieldException naming prenom.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // prenom needs no default branch because the check above guarantees it was read.
        this.prenom = prenom;
        if ((seen & 4) == 0) {
            this.role = "membre";
        } else {
            this.role = role;
        }
    }

    public final int getId() {
        return id;
    }

    public final String getPrenom() {
        return prenom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MembreRef)) {
            return false;
        }
        MembreRef other = (MembreRef) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(prenom, other.prenom)) {
            return false;
        }
        if (!Intrinsics.areEqual(role, other.role)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = DataClassSupport.hashWith(Integer.hashCode(id) * 31, 31, prenom);
        // role is read without a null check; after decoding it always holds either "membre" or a
        // decoded string.
        return role.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text of the form MembreRef(id=…, prenom=…, role=…).
        return DescriptionSupport.finishDescription(DataClassSupport.startDescription(id, "MembreRef(id=", ", prenom=", prenom, ", role="), role, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final MembreRef.$serializer INSTANCE;

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        /**
         * id and prenom are written unconditionally because they are required; role is skipped
         * when it equals the default "membre", so decoding the output still yields an equal
         * object.
         */
        public final void serialize(Encoder encoder, MembreRef obj) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            int id = obj.id;
            String role = obj.role;
            output.encodeIntElement(serialDesc, 0, id);
            output.encodeStringElement(serialDesc, 1, obj.prenom);
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(role, "membre")) {
                output.encodeStringElement(serialDesc, 2, role);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MembreRef) value);
        }

        @Override
        public final MembreRef deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            int id = 0;
            int seen = 0;
            String prenom = null;
            String role = null;
            int index = 0;

            String decoded;
            while (decoding) {
                index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        prenom = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    // role is decoded as a non-null String, unlike the nullable elements of the
                    // other classes.
                    case 2:
                        decoded = input.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        role = decoded;
                        break;
                    default:
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(serialDesc);
            return new MembreRef(seen, id, prenom, role);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both String entries, for prenom and role, are non-nullable; the order must match
            // indices 0 to 2.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer};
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
            // Three elements, with id and prenom marked required, matching the mask 3 the
            // constructor checks.
            MembreRef.$serializer serializer = new MembreRef.$serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.MembreRef", serializer, 3);
            generated.addElement("id", false);
            generated.addElement("prenom", false);
            generated.addElement("role", true);
            descriptor = generated;
        }
    }
}
