/*
 * Holds a token, its type, an optional expiry string and a Profil, and maps them to and from the
 * kotlinx.serialization elements "jeton", "type", "expire_le" and "profil". Decoding goes through
 * $serializer.deserialize. It records each element it reads as a bit in a mask and passes that
 * mask to the four-argument constructor. The constructor fills in defaults for the optional
 * elements and rejects input that lacks jeton or profil. Encoding writes the elements in
 * descriptor order and leaves out type and expire_le while they hold their defaults. equals,
 * hashCode and toString cover all four fields.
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
public final class JetonReponse {
    /**
     * The Companion's serializer() returns the same singleton as the static serializer() above.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<JetonReponse> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Optional: stays null when "expire_le" is absent from the input, and is left out of the
     * output while null unless defaults are encoded.
     */
    public final String expireLe;
    public final Profil profile;
    public final String token;
    /**
     * Wire name "type"; set to "Bearer" by the constructor when the element is absent.
     */
    public final String tokenType;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance; every serializer() accessor in this class returns it.
         */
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
            // Element indexes follow the order of the addElement calls: 0 jeton, 1 type, 2
            // expire_le, 3 profil. serialize, deserialize, childSerializers and the constructor's
            // mask bits all depend on this order. The boolean argument marks an element as
            // optional.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.JetonReponse", INSTANCE, 4);
            generatedDescriptor.addElement("jeton", false);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("expire_le", true);
            generatedDescriptor.addElement("profil", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element index. Index 2 is wrapped as nullable because expireLe
            // may be null, and index 3 delegates to Profil's serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, SerializerHelpers.getNullable(stringSerializer), Profil.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads the fields first, then always writes token at index 0 and profile at index 3.
         * endStructure must close the structure that beginStructure opened.
         */
        public final void serialize(Encoder encoder, JetonReponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder cOutput = encoder.beginStructure(serialDescriptor);
            String token = value.token;
            String expireLe = value.expireLe;
            String tokenType = value.tokenType;
            cOutput.encodeStringElement(serialDescriptor, 0, token);
            String defaultType = "Bearer";
            // Default values are only written when the encoder asks for them
            if (cOutput.shouldEncodeElementDefault(serialDescriptor, 1) || (!NullSafeEquality.areEqual(tokenType, defaultType))) {
                cOutput.encodeStringElement(serialDescriptor, 1, tokenType);
            }
            // A null expireLe is skipped. On decoding, mask bit 4 then stays clear and the
            // constructor restores null, so the value round-trips unchanged.
            if (cOutput.shouldEncodeElementDefault(serialDescriptor, 2) || expireLe != null) {
                cOutput.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, expireLe);
            }
            cOutput.encodeSerializableElement(serialDescriptor, 3, Profil.$serializer.INSTANCE, value.profile);
            cOutput.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (JetonReponse) value);
        }

        @Override
        public final JetonReponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            int keepReading = 1;
            String token = null;
            String tokenType = null;
            String expireLe = null;
            Profil profil = null;
            while (keepReading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    UnknownFieldChecker.throwUnknownField(index);
                                    return null;
                                }
                                // The earlier profil is passed as the previous value, so a
                                // repeated element reaches Profil's serializer together with the
                                // prior result.
                                profil = (Profil) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, Profil.$serializer.INSTANCE, profil);
                                mask |= 8;
                            } else {
                                expireLe = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, expireLe);
                                mask |= 4;
                            }
                        } else {
                            tokenType = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        token = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    keepReading = 0;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new JetonReponse(mask, token, tokenType, expireLe, profil);
        }
    }

    /**
     * seen is the mask built by deserialize: bit 0 jeton, bit 1 type, bit 2 expire_le, bit 3
     * profil. The required mask is 9, meaning bits 0 and 3. For example, seen = 7 gives 7 & 9 = 1,
     * so the missing profil is reported.
     */
    public JetonReponse(int seen, String token, String tokenType, String expireLe, Profil profil) {
        // "jeton" and "profil" are required
        if ((seen & 9) != 9) {
            SerialFieldChecker.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        // Bit 1 clear means "type" never appeared, so the default "Bearer" replaces the null
        // local.
        if ((seen & 2) == 0) {
            this.tokenType = "Bearer";
        } else {
            this.tokenType = tokenType;
        }
        if ((seen & 4) == 0) {
            this.expireLe = null;
        } else {
            this.expireLe = expireLe;
        }
        this.profile = profil;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JetonReponse)) {
            return false;
        }
        JetonReponse jetonReponse = (JetonReponse) obj;
        if (!NullSafeEquality.areEqual(this.token, jetonReponse.token)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.tokenType, jetonReponse.tokenType)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.expireLe, jetonReponse.expireLe)) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.profile, jetonReponse.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes token, tokenType, expireLe (0 when null) and profile with multiplier 31. These are
        // the same four fields that equals compares.
        int hashCode = HashCombiner.combine(this.token.hashCode() * 31, 31, this.tokenType);
        String expireLe = this.expireLe;
        return this.profile.hashCode() + ((hashCode + (expireLe != null ? expireLe.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Labels use the wire names jeton, type and profil rather than the Java field names,
        // except for expireLe.
        StringBuilder stringBuilder = new StringBuilder("JetonReponse(jeton=");
        stringBuilder.append(this.token);
        stringBuilder.append(", type=");
        stringBuilder.append(this.tokenType);
        stringBuilder.append(", expireLe=");
        stringBuilder.append(this.expireLe);
        stringBuilder.append(", profil=");
        stringBuilder.append(this.profile);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
