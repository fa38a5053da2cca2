/*
 * Wraps a single list of projets for kotlinx.serialization, with a nested $serializer that reads
 * and writes it as a structure with one element. The list serializer lives in a lazy slot read by
 * childSerializers, deserialize and serialize alike. Deserialize reports through a one-bit mask
 * whether the list was present, and the constructor decides the stored list from that bit.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.LazyFactory;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.EmptyList;
import unnamed.LazyValue;
import unnamed.LazyMode;
import unnamed.SerializerMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.LazyInitializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

/**
 * Wrapper for one list of projets; an absent list reads as EmptyList.
 */
@Serializable2
public final class PageProjets {
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<PageProjets> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Holds a single slot at index 0, matching the only element of the descriptor. It is read
     * through getValue every time the list serializer is needed.
     */
    public static final LazyValue[] serializers;
    public final List projets;

    static {
        final LazyValue[] lazies = new LazyValue[1];
        // Serializer of the projets list, created on first use
        lazies[0] = LazyFactory.create(LazyMode.PUBLICATION, new LazyInitializer(16));
        serializers = lazies;
    }

    // Bit 1 of n marks that projets was read; otherwise it stays empty
    public PageProjets(final int n, List list) {
        if (0 != (n & 1)) {
            this.projets = list;
        } else {
            this.projets = EmptyList.INSTANCE;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two wrappers are equal exactly when their projets lists are equal under
        // NullSafeEquality.
        return (obj instanceof PageProjets) && NullSafeEquality.areEqual(this.projets, ((PageProjets) obj).projets);
    }

    public int hashCode() {
        // Hashes only the list, matching equals, so equal wrappers hash alike.
        return this.projets.hashCode();
    }

    public String toString() {
        return "PageProjets(projets=" + this.projets + ")";
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares one element at index 0, with wire name projets, marked optional so that
            // input may leave it out.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.PageProjets", serializer, 1);
            generated.addElement("projets", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            // Forces the lazy list serializer, so the first call anywhere creates it.
            return new KSerializer[]{(KSerializer) PageProjets.serializers[0].getValue()};
        }

        @Override
        public PageProjets deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazies = PageProjets.serializers;
            List list = null;
            boolean reading = true;
            int seen = 0;
            // Accepts index 0 any number of times, and each decode is handed the previous list.
            // seen is assigned 1 rather than OR-ed because there is only one bit. A return of -1
            // from decodeElementIndex ends the loop.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    UnknownFieldChecker.throwUnknown(index);
                    return null;
                } else {
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazies[0].getValue(), list);
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            // When seen is still 0, the null local is never stored, because the constructor takes
            // the bit-clear branch.
            return new PageProjets(seen, list);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The projets list is left out when it equals EmptyList, unless the encoder asks
         * for defaults. Decoding then yields EmptyList again through the constructor.
         */
        public void serialize(Encoder encoder, PageProjets value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazies = PageProjets.serializers;
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !NullSafeEquality.areEqual(value.projets, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazies[0].getValue(), value.projets);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PageProjets) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
