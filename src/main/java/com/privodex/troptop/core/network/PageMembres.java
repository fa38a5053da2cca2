/*
 * Carries one list of members and maps it to and from kotlinx.serialization formats through a
 * singleton $serializer. Reading fills a one-bit mask that tells the constructor whether membres
 * arrived, and the constructor falls back to EmptyList when it did not. Writing leaves out a list
 * equal to that fallback unless the format requests defaults. The shared serializers array
 * supplies the list serializer to writing, reading and childSerializers alike.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerInit;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.LazyKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.pl0;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;

@Serializable
public final class PageMembres {
    /**
     * Element 0, serialized under the key membres, with its serializer in serializers[0].
     */
    public final List membres;
    /**
     * A single lazily built list serializer. PUBLICATION mode allows racing initializations but
     * exposes one published value.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(13))};

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<PageMembres> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Only bit 0 matters here, marking that membres was read. With it clear, even for an input
     * with no keys at all, the list is EmptyList and never null, and no mask is rejected.
     */
    public PageMembres(int i, List list) {
        if ((i & 1) == 0) {
            this.membres = EmptyList.INSTANCE;
        } else {
            this.membres = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PageMembres) {
            // Two pages are equal exactly when their lists are equal by areEqual; hashCode below
            // mirrors this by using only the list.
            return Intrinsics.areEqual(this.membres, ((PageMembres) obj).membres);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.membres.hashCode();
    }

    @Override
    public final String toString() {
        return "PageMembres(membres=" + this.membres + ")";
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        static {
            // The singleton exists before the descriptor, which receives it as its serializer.
            $serializer pageMembresSerializer = new $serializer();
            INSTANCE = pageMembresSerializer;
            // One element, so exactly one addElement call follows.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.PageMembres", pageMembresSerializer, 1);
            // Optional, so input without membres is accepted and mapped to EmptyList.
            generatedDescriptor.addElement("membres", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PageMembres pageMembres) {
            // Both getClass() calls throw NullPointerException on a null encoder or page before
            // anything is written.
            encoder.getClass();
            pageMembres.getClass();
            List list = pageMembres.membres;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = PageMembres.serializers;
            // Membres is omitted unless output.X is true or the list differs from EmptyList. EmptyList is
            // the value the constructor restores when bit 0 is clear, so an omitted list comes
            // back equal.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), list);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PageMembres) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading the Lazy here builds the list serializer if serialize or deserialize has not
            // already done so.
            return new KSerializer[]{(KSerializer) PageMembres.serializers[0].getValue()};
        }

        @Override
        public final PageMembres deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = PageMembres.serializers;
            boolean decoding = true;
            // Mask for the single element. It becomes 1 once membres is read and otherwise stays
            // 0.
            int i = 0;
            List list = null;
            while (decoding) {
                // Loop ends when the decoder reports -1 (DECODE_DONE).
                int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    // Only index 0 is known; anything else throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    i = 1;
                    // The prior list is handed back as previousValue, so with a duplicated key the
                    // list returned last wins.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), list);
                }
            }
            // Structure is closed after the loop and before the instance is built.
            input.endStructure(serialDescriptor);
            // Example: {"membres":[...]} gives i = 1 and keeps the decoded list, while {} gives i
            // = 0 and EmptyList.
            return new PageMembres(i, list);
        }
    }
}
