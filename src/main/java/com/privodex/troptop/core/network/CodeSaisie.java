/*
 * Wraps a single string sent as the required element "code" and converts it to and from a
 * one-element structure. Deserialization sets one mask bit when "code" is read, and the masked
 * constructor throws when that bit is missing. Serialization always writes the element, since it
 * has no default.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.NullSafeEquality;
import unnamed.SerialFieldChecker;
import unnamed.Serializable2;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class CodeSaisie {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<CodeSaisie> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Element 0 ("code"), with no default value.
     */
    public final String code;

    /**
     * Entry point for deserialize; unlike the other classes' masked constructors it takes the
     * value first and the mask second. Only seen = 1 passes the check.
     */
    public CodeSaisie(String code, int seen) {
        // "code" is required
        if (1 != (seen & 1)) {
            // Reached when input ended without a "code" element (seen = 0); the descriptor is
            // passed so the checker can name the element.
            SerialFieldChecker.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, so construction never completes without
            // "code".
            throw null;
        }
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeSaisie)) {
            return false;
        }
        CodeSaisie saisie = (CodeSaisie) o;
        if (!NullSafeEquality.areEqual(code, saisie.code)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates straight to the string's hash, matching equals, which compares code alone.
     */
    @Override
    public final int hashCode() {
        return code.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("CodeSaisie(code=", code, ")");
    }

    /**
     * Direct constructor for building a request in code, with no mask check.
     */
    public CodeSaisie(String code) {
        this.code = code;
    }

    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.CodeSaisie",
                    INSTANCE, 1);
            // false marks "code" as required, in line with the mask check in the constructor.
            generated.addElement("code", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final CodeSaisie deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int reading = 1;
            int seen = 0;
            String code = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // Any index other than -1 or 0 is rejected, and -1 ends the loop.
                if (index != -1) {
                    if (index == 0) {
                        code = input.decodeStringElement(descriptor, 0);
                        // Plain assignment is enough because 1 is the only bit this mask can hold;
                        // a repeated "code" element just overwrites the value.
                        seen = 1;
                        continue;
                    }
                    UnknownFieldChecker.throwUnknownField(index);
                    return null;
                }
                reading = 0;
            }
            // The structure is closed before the constructor runs the required-element check.
            input.endStructure(descriptor);
            return new CodeSaisie(code, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CodeSaisie saisie) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Written with no default check, since a required element has no default to skip.
            output.encodeStringElement(descriptor, 0, saisie.code);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_ARRAY;
        }

        /**
         * Untyped bridge that casts and delegates to the typed serialize.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CodeSaisie) o);
        }
    }

    /**
     * Untyped companion access to the same singleton serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
