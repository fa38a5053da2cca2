/*
 * Holds a single list, "espaces", and converts it to and from a structured format through the
 * nested serializer, which Companion.serializer hands out as one shared instance. Decoding walks
 * the input elements and records in a bit mask whether "espaces" appeared. It then passes that
 * mask to the constructor, which substitutes EmptyList.INSTANCE when the key was missing. Encoding
 * writes "espaces" only when the encoder asks for defaults or the list differs from
 * EmptyList.INSTANCE. So an absent key and an empty default decode to equal objects.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.GeneratedMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.ListSerializerFactory;
import unnamed.NullSafeEquality;
import unnamed.Serializable2;
import unnamed.SerializerHelpers;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.UnknownFieldChecker;

@Serializable2
public final class ApercuSuppression {

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<ApercuSuppression> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * The list serializer for element 0 sits in a Lazy and is fetched through getValue by
     * childSerializers, deserialize and serialize alike, so all three paths use the same instance.
     */
    public static final Lazy[] $childSerializers = {
            LazyFactory.lazy(LazyMode.PUBLICATION, new ListSerializerFactory(7))
    };
    public final List espaces;

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof ApercuSuppression)) {
            return false;
        }

        ApercuSuppression apercuSuppression = (ApercuSuppression) other;
        return NullSafeEquality.areEqual(this.espaces, apercuSuppression.espaces);
    }

    @Override
    public final int hashCode() {

        return this.espaces.hashCode();
    }

    @Override
    public final String toString() {

        return "ApercuSuppression(espaces=" + this.espaces + ")";
    }

    // Bit 0 of seen tells whether "espaces" was present in the input.
    public ApercuSuppression(
            int seen,
            List espaces) {

        // With seen = 0 (no "espaces" key), the list argument is ignored even if it is non-null,
        // and the field becomes EmptyList.INSTANCE; with seen = 1, the decoded list is kept as is.
        if ((seen & 1) == 0) {
            this.espaces = EmptyList.INSTANCE;
        } else {
            this.espaces = espaces;
        }
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {

            $stable = 8;

            // The descriptor receives INSTANCE, which is already non-null here only because its
            // field initializer sits above this static block in the class; moving the block above
            // that field would hand the descriptor null.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.privodex.troptop.core.network.ApercuSuppression", INSTANCE, 1);
            // The only element is "espaces", flagged true, matching a constructor that fills a
            // default instead of requiring the key.
            generatedDescriptor.addElement("espaces", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {

            return new KSerializer[]{(KSerializer) ApercuSuppression.$childSerializers[0].getValue()};
        }

        @Override
        public final ApercuSuppression deserialize(Decoder decoder) {

            CompositeDecoder decoder1 = decoder.beginStructure(getDescriptor());
            Lazy[] lazyArr = ApercuSuppression.$childSerializers;

            boolean decoding = true;
            int seen = 0;
            List list = null;

            while (decoding) {

                int index = decoder1.decodeElementIndex(getDescriptor());
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {

                    // If the key repeats, the list decoded so far (null the first time) is passed
                    // back as the prior value, and the mask simply stays at 1.
                    list = (List) decoder1.decodeSerializableElement(getDescriptor(), 0, (KSerializer) lazyArr[0].getValue(), list);
                    seen = 1;
                } else {

                    UnknownFieldChecker.check(index);
                    return null;
                }
            }

            decoder1.endStructure(getDescriptor());
            // The mask, not the local list, decides what the constructor keeps, so a decoded list
            // survives only because seen was set to 1 alongside it.
            return new ApercuSuppression(seen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {

            return descriptor;
        }

        public final void serialize(Encoder encoder, ApercuSuppression value) {

            List espaces = value.espaces;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Lazy[] lazyArr = ApercuSuppression.$childSerializers;

            // Example: a value holding EmptyList.INSTANCE produces an empty structure unless the
            // encoder asks for defaults, and decoding that empty structure rebuilds
            // EmptyList.INSTANCE through the constructor, so the round trip gives an equal object.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !NullSafeEquality.areEqual(espaces, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 0, (KSerializer) lazyArr[0].getValue(), espaces);
            }

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ApercuSuppression) o);
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {

            return $serializer.INSTANCE;
        }
    }
}
