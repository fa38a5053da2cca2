package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerInit;
import unnamed.cf;
import unnamed.dj0;
import unnamed.k81;
import unnamed.kd1;
import unnamed.lj2;
import unnamed.ls0;
import unnamed.ok1;
import unnamed.on1;
import unnamed.pl0;
import unnamed.q31;
import unnamed.v90;
import unnamed.w90;
import unnamed.y03;

@y03
public final class PageMembres {
    public final List membres;
    /**
     * Slot 0 lines up with the one descriptor element and is the only slot read.
     */
    public static final ok1[] serializers = {dj0.z(on1.PUBLICATION, new SerializerInit(13))};

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Only bit 0 matters here, marking that membres was read. With it clear, even for an input
     * with no keys at all, the list is ls0.d and never null, and no mask is rejected.
     */
    public PageMembres(int i, List list) {
        if ((i & 1) == 0) {
            this.membres = ls0.d;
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
            return kd1.o(this.membres, ((PageMembres) obj).membres);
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
    public static final class $serializer implements q31 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return cf.l;
        }

        private $serializer() {}

        static {
            $serializer pageMembresSerializer = new $serializer();
            INSTANCE = pageMembresSerializer;
            lj2 generatedDescriptor = new lj2("com.privodex.troptop.core.network.PageMembres", pageMembresSerializer, 1);
            generatedDescriptor.l("membres", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PageMembres pageMembres) {
            encoder.getClass();
            pageMembres.getClass();
            List list = pageMembres.membres;
            SerialDescriptor serialDescriptor = descriptor;
            w90 output = encoder.a(serialDescriptor);
            ok1[] lazySerializerArr = PageMembres.serializers;
            // Membres is omitted unless output.X is true or the list differs from ls0.d. ls0.d is
            // the value the constructor restores when bit 0 is clear, so an omitted list comes
            // back equal.
            if (output.X(serialDescriptor) || !kd1.o(list, ls0.d)) {
                output.r(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), list);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PageMembres) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) PageMembres.serializers[0].getValue()};
        }

        @Override
        public final PageMembres deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            v90 input = decoder.a_3(serialDescriptor);
            ok1[] lazySerializerArr = PageMembres.serializers;
            boolean decoding = true;
            int i = 0;
            List list = null;
            while (decoding) {
                int decodeElementIndex = input.s(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex != 0) {
                    k81.e(decodeElementIndex);
                    return null;
                } else {
                    // With a single element the mask is just 0 or 1. A repeated key hands the
                    // earlier list to input.I and keeps what it returns.
                    i = 1;
                    list = (List) input.I(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), list);
                }
            }
            input.b(serialDescriptor);
            return new PageMembres(i, list);
        }
    }
}
