/*
 * Wraps a single invitations list and serializes it with kotlinx.serialization through the nested
 * $serializer singleton. Decoding reads at most element 0, sets mask bit 0 if that element
 * appeared, and passes the mask to the constructor, which substitutes EmptyList when the bit is
 * clear. Encoding omits the list when it already equals EmptyList, unless the format asks for
 * defaults, so both directions agree on the default.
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
public final class PageInvitations {
    /**
     * Element 0, a raw List typed by the serializer in serializers[0].
     */
    public final List invitations;
    /**
     * One Lazy for the single element, created in PUBLICATION mode: a concurrent first access may
     * run the initializer more than once, but all callers get the first published serializer.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(12))};

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<PageInvitations> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 0 of the mask says whether invitations was read. When it is clear the list becomes
     * EmptyList, so an input with no invitations key yields that default rather than null. No bit is
     * required.
     */
    public PageInvitations(int i, List list) {
        if ((i & 1) == 0) {
            this.invitations = EmptyList.INSTANCE;
        } else {
            this.invitations = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PageInvitations) {
            // Equality and the hash rest only on the list, through areEqual and the list's own
            // hashCode.
            return Intrinsics.areEqual(this.invitations, ((PageInvitations) obj).invitations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.invitations.hashCode();
    }

    @Override
    public final String toString() {
        return "PageInvitations(invitations=" + this.invitations + ")";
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
            // INSTANCE is set first because the descriptor is constructed with it.
            $serializer pageInvitationsSerializer = new $serializer();
            INSTANCE = pageInvitationsSerializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.PageInvitations", pageInvitationsSerializer, 1);
            // Marked optional (true), matching the EmptyList default in the constructor.
            generatedDescriptor.addElement("invitations", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PageInvitations pageInvitations) {
            // getClass() acts as a null check on both arguments.
            encoder.getClass();
            pageInvitations.getClass();
            List list = pageInvitations.invitations;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = PageInvitations.serializers;
            // The list is written only when output.X is true or it differs from EmptyList, the same
            // value the constructor uses when the key is absent, so a skipped list decodes back
            // equal.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                // The list serializer is created on first use here.
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), list);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PageInvitations) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Forces the lazy list serializer so callers receive it in element order.
            return new KSerializer[]{(KSerializer) PageInvitations.serializers[0].getValue()};
        }

        @Override
        public final PageInvitations deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = PageInvitations.serializers;
            boolean decoding = true;
            // Stays 0 when the input has no invitations key, so the constructor supplies
            // EmptyList.
            int i = 0;
            List list = null;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 or -1 aborts with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // Assigned rather than or-ed, since bit 0 is the only bit.
                    i = 1;
                    // A repeated key receives the earlier list as previousValue; whichever list is
                    // returned last is kept.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), list);
                }
            }
            input.endStructure(serialDescriptor);
            // Example: an empty object leaves i = 0 and list null, so the new instance holds
            // EmptyList.
            return new PageInvitations(i, list);
        }
    }
}
