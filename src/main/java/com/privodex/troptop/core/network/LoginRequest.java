/*
 * Carries an email, a password and a device string, sent as the kotlinx.serialization elements
 * "email", "mot_de_passe" and "appareil". $serializer.serialize writes all three in descriptor
 * order. deserialize gathers them in any order into a bit mask and hands it to the four-argument
 * constructor, which requires all three. A separate three-argument constructor assigns the values
 * directly, with no mask check. equals, hashCode and toString cover all three fields.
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
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;
import unnamed.pl0;
import kotlinx.serialization.Serializable;

@Serializable
public final class LoginRequest {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<LoginRequest> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Wire name "appareil". The field declaration order differs from the element order, which is
     * email, password, device.
     */
    public final String device;
    public final String email;
    public final String password;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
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
            // All three elements are added as non-optional, so none has a default and serialize
            // never skips a field.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.LoginRequest", INSTANCE, 3);
            generatedDescriptor.addElement("email", false);
            generatedDescriptor.addElement("mot_de_passe", false);
            generatedDescriptor.addElement("appareil", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Indexes 0 to 2 share one StringSerializer instance, one slot per descriptor element.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes every element unconditionally; with no defaults, shouldEncodeElementDefault is
         * never consulted.
         */
        public final void serialize(Encoder encoder, LoginRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder cOutput = encoder.beginStructure(serialDescriptor);
            String email = value.email;
            String password = value.password;
            String device = value.device;
            cOutput.encodeStringElement(serialDescriptor, 0, email);
            cOutput.encodeStringElement(serialDescriptor, 1, password);
            cOutput.encodeStringElement(serialDescriptor, 2, device);
            cOutput.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginRequest) value);
        }

        @Override
        public final LoginRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            int keepReading = 1;
            String email = null;
            String password = null;
            String device = null;
            while (keepReading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                UnknownFieldChecker.throwUnknownField(index);
                                return null;
                            }
                            device = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                        } else {
                            password = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        email = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    keepReading = 0;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new LoginRequest(mask, email, password, device);
        }
    }

    /**
     * The mask constructor used by deserialize. Requiring 7 means bits 0 to 2 must all be set. For
     * example, input with only email and appareil yields seen = 5, and 5 & 7 = 5, which is not 7,
     * so the missing mot_de_passe is reported.
     */
    public LoginRequest(int seen, String email, String password, String device) {
        // All three fields are required
        if ((seen & 7) != 7) {
            SerialFieldChecker.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.password = password;
        this.device = device;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        if (!NullSafeEquality.areEqual(this.email, loginRequest.email)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.password, loginRequest.password)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.device, loginRequest.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes email, password and device, the same three fields that equals compares.
        return this.device.hashCode() + HashCombiner.combine(this.email.hashCode() * 31, 31, this.password);
    }

    @Override
    public final String toString() {
        // Labels follow the wire names in camel case (motDePasse, appareil) rather than the Java
        // field names.
        StringBuilder stringBuilder = new StringBuilder("LoginRequest(email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", motDePasse=");
        stringBuilder.append(this.password);
        stringBuilder.append(", appareil=");
        stringBuilder.append(this.device);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * For callers that build a request directly: assigns the values as given, without the mask
     * check the other constructor performs.
     */
    public LoginRequest(String email, String password, String device) {
        this.email = email;
        this.password = password;
        this.device = device;
    }
}
