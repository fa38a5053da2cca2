/*
 * Models an invitation: a required integer id plus index, role, expiry, creator, code and
 * share-message strings, along with the kotlinx.serialization serializer for its seven keys. Every
 * key except id is optional. The index and expiry default to the empty string, the role to
 * "membre", and the creator, code and share message to null. Encoding leaves out each optional
 * element that equals its default, unless the format asks for defaults. Decoding records which
 * keys appeared in a bit mask, so the field constructor can put those same defaults back; this
 * keeps an encode-then-decode round trip equal. The id is stored in spaceId and read through
 * getId.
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
import kotlinx.serialization.internal.IntSerializer;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import unnamed.SerialFieldChecker;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class InvitationEspace {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<InvitationEspace> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Holds the wire id, the only required element.
     */
    public final int spaceId;
    public final String index;
    /**
     * Defaults to "membre" when the key is absent.
     */
    public final String role;
    /**
     * Read from the key expire_le, with the empty string as its default.
     */
    public final String expiresOn;
    /**
     * Read from the key cree_par; it is null when the key is absent.
     */
    public final String createdBy;
    public final String code;
    /**
     * Read from the key message_partage; it is null when the key is absent.
     */
    public final String shareMessage;

    /** The invitation's id (the wire's "id"), under the name Kotlin callers read. */
    public final int getId() {
        return spaceId;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices 0 to 6 follow this order. They must match serialize, deserialize,
            // childSerializers and the bit positions used in the constructor.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.InvitationEspace", serializer, 7);
            descriptor2.addElement("id", false);
            descriptor2.addElement("indice", true);
            descriptor2.addElement("role", true);
            descriptor2.addElement("expire_le", true);
            descriptor2.addElement("cree_par", true);
            descriptor2.addElement("code", true);
            descriptor2.addElement("message_partage", true);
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

        public void serialize(Encoder encoder, InvitationEspace value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // id is written unconditionally because it has no default.
            output.encodeIntElement(descriptor2, 0, value.spaceId);
            // The index is omitted when it is the empty string, which matches the constructor
            // default.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !NullSafeEquality.areEqual(value.index, "")) {
                output.encodeStringElement(descriptor2, 1, value.index);
            }
            // Example: a role of "membre" is left out. Decoding that output finds bit 4 unset and
            // restores "membre", so the two objects compare equal.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || !NullSafeEquality.areEqual(value.role, "membre")) {
                output.encodeStringElement(descriptor2, 2, value.role);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || !NullSafeEquality.areEqual(value.expiresOn, "")) {
                output.encodeStringElement(descriptor2, 3, value.expiresOn);
            }
            // Nullable elements are skipped when null instead of being written as null. The three
            // checks that follow share this rule.
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.createdBy != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.createdBy);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || value.code != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.code);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || value.shareMessage != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.shareMessage);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InvitationEspace) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 uses IntSerializer. The three defaulted strings are non-null, while the last
            // three serializers accept null.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, SerializerHelpers.getNullable(stringSerializer), SerializerHelpers.getNullable(stringSerializer), SerializerHelpers.getNullable(stringSerializer)};
        }

        @Override
        public InvitationEspace deserialize(Decoder decoder) {
            String createdBy;
            String index;
            String role;
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // Bit values map to elements: 1 is id, 2 indice, 4 role, 8 expire_le, 16 cree_par, 32
            // code and 64 message_partage.
            int seen = 0;
            // Starts at 0 only so the local is assigned. Without bit 1, the constructor never
            // stores it and reports the missing field instead.
            int spaceId = 0;
            index = null;
            role = null;
            String expiresOn = null;
            createdBy = null;
            String code2 = null;
            boolean decoding = true;
            String shareMessage2 = null;
            while (decoding) {
                int i = input.decodeElementIndex(descriptor2);
                switch (i) {
                    // -1 is the decoder's end-of-structure marker, which ends the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // A repeated key is decoded again and overwrites the earlier value, and
                        // its bit stays set.
                        spaceId = input.decodeIntElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        index = input.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        role = input.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        break;
                    case 3:
                        expiresOn = input.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The previous value is passed to the serializer. A present key holding
                        // null still sets bit 16, which leaves createdBy null.
                        createdBy = (String) input.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, createdBy);
                        seen |= 16;
                        break;
                    case 5:
                        code2 = (String) input.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, code2);
                        seen |= 32;
                        break;
                    case 6:
                        shareMessage2 = (String) input.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, shareMessage2);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside the seven declared elements goes to the unknown-field
                        // handler.
                        UnknownFieldChecker.throwUnknownField(i);
                        return null;
                }
            }
            input.endStructure(descriptor2);
            InvitationEspace invitationEspace = new InvitationEspace(seen, spaceId, index, role, expiresOn, createdBy, code2, shareMessage2);
            return invitationEspace;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of seen mark the fields present in the input; the id is required.
    public InvitationEspace(int seen, int spaceId2, String index2, String role2, String expiresOn2, String createdBy2, String code2, String shareMessage2) {
        // Example: seen 5 (id and role) yields an index of "", the given role, an expiresOn of "",
        // and a null creator, code and message. A mask without bit 1 reaches the missing-field
        // report with required mask 1.
        if ((seen & 1) != 0) {
            this.spaceId = spaceId2;
            if ((seen & 2) == 0) {
                this.index = "";
            } else {
                this.index = index2;
            }
            if ((seen & 4) == 0) {
                this.role = "membre";
            } else {
                this.role = role2;
            }
            if ((seen & 8) == 0) {
                this.expiresOn = "";
            } else {
                this.expiresOn = expiresOn2;
            }
            if ((seen & 16) == 0) {
                this.createdBy = null;
            } else {
                this.createdBy = createdBy2;
            }
            if ((seen & 32) == 0) {
                this.code = null;
            } else {
                this.code = code2;
            }
            if ((seen & 64) == 0) {
                this.shareMessage = null;
                return;
            }
            this.shareMessage = shareMessage2;
            return;
        }
        SerialFieldChecker.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public int hashCode() {
        int i;
        // Chains hashes multiplied by 31 over all seven fields in declaration order, using 0 for
        // each null nullable field. This agrees with the fields that equals compares.
        int result = ((((((Integer.hashCode(this.spaceId) * 31) + this.index.hashCode()) * 31) + this.role.hashCode()) * 31) + this.expiresOn.hashCode()) * 31;
        String str = this.createdBy;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int result2 = (result + i) * 31;
        String str2 = this.code;
        if (str2 == null) {
            i2 = 0;
        } else {
            i2 = str2.hashCode();
        }
        int result3 = (result2 + i2) * 31;
        String str3 = this.shareMessage;
        return result3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        int i = this.spaceId;
        String str = this.index;
        String str2 = this.role;
        String str3 = this.expiresOn;
        String str4 = this.createdBy;
        String str5 = this.code;
        // The labels use expireLe, creePar and messagePartage, which match neither the wire keys
        // nor the Java field names.
        return "InvitationEspace(id=" + i + ", indice=" + str + ", role=" + str2 + ", expireLe=" + str3 + ", creePar=" + str4 + ", code=" + str5 + ", messagePartage=" + this.shareMessage + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvitationEspace)) {
            return false;
        }
        InvitationEspace invitationEspace = (InvitationEspace) other;
        // id is compared as a primitive, and every string is compared through NullSafeEquality,
        // which also handles the nullable ones.
        return this.spaceId == invitationEspace.spaceId && NullSafeEquality.areEqual(this.index, invitationEspace.index) && NullSafeEquality.areEqual(this.role, invitationEspace.role) && NullSafeEquality.areEqual(this.expiresOn, invitationEspace.expiresOn) && NullSafeEquality.areEqual(this.createdBy, invitationEspace.createdBy) && NullSafeEquality.areEqual(this.code, invitationEspace.code) && NullSafeEquality.areEqual(this.shareMessage, invitationEspace.shareMessage);
    }
}
