/*
 * Describes a member by integer id, a role string and a Permissions object, mapped by
 * kotlinx.serialization to the elements "id", "role" and "permissions". deserialize reads the
 * elements in any order into a bit mask and passes it to the four-argument constructor. That
 * constructor requires id and, when they are absent, sets role to "lecteur" and permissions to a
 * new Permissions(). serialize leaves out role and permissions while they equal those same
 * defaults, unless the encoder asks for defaults. getId and getPermissions read the fields.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashCombiner;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import unnamed.SerializerHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;
import unnamed.pl0;
import kotlinx.serialization.Serializable;

@Serializable
public final class Membre {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<Membre> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Wire name "id"; exposed to callers through getId().
     */
    public final int memberId;
    public final Permissions permissions;
    public final String role;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // Element indexes are 0 id (required), 1 role and 2 permissions (both optional). The
            // mask bits in deserialize and the constructor follow this order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Membre", INSTANCE, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("role", true);
            generatedDescriptor.addElement("permissions", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nested Permissions values at index 2 go through Permissions' own serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, Permissions.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Membre value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder cOutput = encoder.beginStructure(serialDescriptor);
            int memberId = value.memberId;
            Permissions permissions = value.permissions;
            String role = value.role;
            cOutput.encodeIntElement(serialDescriptor, 0, memberId);
            // Must stay equal to the role default assigned in the constructor, or an omitted role
            // would decode to a different value.
            String stringLiteral = "lecteur";
            if (cOutput.shouldEncodeElementDefault(serialDescriptor, 1) || (!NullSafeEquality.areEqual(role, stringLiteral))) {
                cOutput.encodeStringElement(serialDescriptor, 1, role);
            }
            // A fresh Permissions() is built on each call and compared with areEqual, so
            // permissions is left out only when it matches that default.
            if (cOutput.shouldEncodeElementDefault(serialDescriptor, 2) || (!NullSafeEquality.areEqual(permissions, new Permissions()))) {
                cOutput.encodeSerializableElement(serialDescriptor, 2, Permissions.$serializer.INSTANCE, permissions);
            }
            cOutput.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Membre) value);
        }

        @Override
        public final Membre deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            int keepReading = 1;
            String role = null;
            int memberId = 0;
            Permissions permissions = null;
            while (keepReading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                UnknownFieldChecker.throwUnknownField(index);
                                return null;
                            }
                            // The earlier permissions value is passed along, so a repeated element
                            // reaches the Permissions serializer together with the previous
                            // result.
                            permissions = (Permissions) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, Permissions.$serializer.INSTANCE, permissions);
                            mask |= 4;
                        } else {
                            role = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        memberId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    keepReading = 0;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new Membre(mask, memberId, role, permissions);
        }
    }

    /**
     * Only bit 0 is checked. seen = 6 (role and permissions but no id) gives 6 & 1 = 0 and raises
     * the missing-field error. seen = 1 keeps the id and takes both defaults.
     */
    public Membre(int seen, int memberId, String role, Permissions permissions) {
        if ((seen & 1) == 0) {
            SerialFieldChecker.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.memberId = memberId;
        if ((seen & 2) == 0) {
            this.role = "lecteur";
        } else {
            this.role = role;
        }
        if ((seen & 4) == 0) {
            // Each instance decoded without permissions gets its own new Permissions object rather
            // than a shared one.
            this.permissions = new Permissions();
        } else {
            this.permissions = permissions;
        }
    }

    /** The member's id (the wire's "id"), under the name Kotlin callers read. */
    public final int getId() {
        return memberId;
    }

    public final Permissions getPermissions() {
        return this.permissions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Membre)) {
            return false;
        }
        Membre membre = (Membre) obj;
        if (this.memberId != membre.memberId) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.role, membre.role)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.permissions, membre.permissions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes memberId, role and permissions, the same fields equals compares. It calls
        // permissions.hashCode() directly and depends on decoding supplying either a value or the
        // default.
        return this.permissions.hashCode() + HashCombiner.combine(Integer.hashCode(this.memberId) * 31, 31, this.role);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Membre(id=");
        stringBuilder.append(this.memberId);
        stringBuilder.append(", role=");
        stringBuilder.append(this.role);
        stringBuilder.append(", permissions=");
        stringBuilder.append(this.permissions);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
