/*
 * Carries a single required role string and the kotlinx.serialization serializer that maps it to
 * the key role. Encoding always writes role. Decoding loops until the end marker while noting
 * whether role appeared, then passes the value and that flag to a constructor that reports a
 * missing field when the key was absent. A second constructor builds the object directly from a
 * role, with no presence check.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Deprecated;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerialFieldChecker;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class InvitationSaisie {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<InvitationSaisie> serializer() {
        return $serializer.INSTANCE;
    }

    public final String role;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.InvitationSaisie", serializer, 1);
            // Declared non-optional, so input without role fails in the field constructor.
            descriptor2.addElement("role", false);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, InvitationSaisie value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Written without a default check because role has no default value.
            output.encodeStringElement(descriptor2, 0, value.role);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InvitationSaisie) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public InvitationSaisie deserialize(Decoder decoder) {
            String role2;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            role2 = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int i = input.decodeElementIndex(descriptor2);
                // -1 is the decoder's end-of-structure marker, which ends the loop.
                if (i == -1) {
                    decoding = false;
                } else if (i == 0) {
                    role2 = input.decodeStringElement(descriptor2, 0);
                    // Assigns 1 rather than OR-ing in a bit because there is only one element. A
                    // repeated role key overwrites role2 and leaves seen at 1.
                    seen = 1;
                } else {
                    // Any index other than 0 goes to the unknown-field handler.
                    UnknownFieldChecker.throwUnknownField(i);
                    return null;
                }
            }
            input.endStructure(descriptor2);
            // The argument order here is value first, then mask, unlike the HorsEnveloppe and
            // InvitationEspace constructors, which take the mask first.
            return new InvitationSaisie(role2, seen);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit 1 of seen marks the required role as present in the input.
    public InvitationSaisie(String role2, int seen) {
        // Example: seen 1 keeps the decoded role. Seen 0, from input that lacks role, reaches the
        // missing-field report with required mask 1.
        if ((seen & 1) != 0) {
            this.role = role2;
            return;
        }
        SerialFieldChecker.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Direct construction skips the presence check, so the caller supplies the role.
     */
    public InvitationSaisie(String role2) {
        this.role = role2;
    }

    @Override
    public int hashCode() {
        // Hashes only role, the single field that equals compares.
        return this.role.hashCode();
    }

    @Override
    public String toString() {
        return "InvitationSaisie(role=" + this.role + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InvitationSaisie) {
            return NullSafeEquality.areEqual(this.role, ((InvitationSaisie) other).role);
        }
        return false;
    }
}
