/*
 * Represents a page of objectives as a list plus a required totals object, serialized with
 * kotlinx.serialization. Its $serializer reads elements 0 and 1 into locals, ORs a bit into a mask
 * for each one seen, and calls the constructor. The constructor throws a missing-field error
 * unless bit 1 (totaux) is present, and replaces an absent list with EmptyList. Writing mirrors
 * this: totaux is always emitted, while the list is dropped when it equals EmptyList and the
 * format does not want defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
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
public final class PageObjectifs {
    /**
     * Element 0, optional; it becomes EmptyList when mask bit 0 is clear.
     */
    public final List objectifs;
    /**
     * Element 1, required through mask bit value 2.
     */
    public final TotauxObjectifs totaux;
    /**
     * Slot 0 holds the lazily created list serializer. Slot 1 is null because totaux uses
     * TotauxObjectifs.$serializer.INSTANCE directly.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(14)), null};

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<PageObjectifs> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 0 marks objectifs as read and bit 1 marks totaux. A clear bit 0 gives EmptyList, while
     * totaux is taken as passed. Example: mask 2 keeps totaux and defaults objectifs, whereas mask
     * 1 fails the check below since 1 & 2 = 0.
     */
    public PageObjectifs(int i, List list, TotauxObjectifs totauxObjectifs) {
        // bit 1 (totaux) is required
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, $serializer.INSTANCE.getDescriptor());
            // If that call returns, throw null raises a NullPointerException, so no instance exists
            // without bit 1.
            throw null;
        }
        // With mask 3 both passed values are kept; with mask 2 the list becomes EmptyList.
        if ((i & 1) == 0) {
            this.objectifs = EmptyList.INSTANCE;
        } else {
            this.objectifs = list;
        }
        // Taken as passed: the check above has already ensured it was read.
        this.totaux = totauxObjectifs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageObjectifs)) {
            return false;
        }
        PageObjectifs pageObjectifs = (PageObjectifs) obj;
        // Both fields must match under areEqual for two pages to be equal.
        if (!Intrinsics.areEqual(this.objectifs, pageObjectifs.objectifs) || !Intrinsics.areEqual(this.totaux, pageObjectifs.totaux)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list hash is scaled by 31 and the totaux hash added. For example, an empty list
        // hashes to 1 under the List contract, so totaux hashing to 5 gives 31 + 5 = 36.
        return this.totaux.hashCode() + (this.objectifs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PageObjectifs(objectifs=" + this.objectifs + ", totaux=" + this.totaux + ")";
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
            // INSTANCE is stored before the descriptor is created, because the descriptor is given
            // this serializer.
            $serializer pageObjectifsSerializer = new $serializer();
            INSTANCE = pageObjectifsSerializer;
            // Two elements, matching the two addElement calls and the mask bits 1 and 2 used by
            // the constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.PageObjectifs", pageObjectifsSerializer, 2);
            // objectifs is optional (true) and totaux is not (false), mirroring the constructor's
            // default and its required-bit check.
            generatedDescriptor.addElement("objectifs", true);
            generatedDescriptor.addElement("totaux", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PageObjectifs pageObjectifs) {
            // getClass() on the encoder and the page fails fast with NullPointerException on null.
            encoder.getClass();
            pageObjectifs.getClass();
            List list = pageObjectifs.objectifs;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = PageObjectifs.serializers;
            // objectifs is skipped unless output.X is true or it differs from EmptyList, the
            // constructor's default. totaux is always written because the constructor demands it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), list);
            }
            output.encodeSerializableElement(serialDescriptor, 1, TotauxObjectifs.$serializer.INSTANCE, pageObjectifs.totaux);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PageObjectifs) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element order here matches the descriptor: the list serializer from the Lazy, then
            // the totaux serializer.
            return new KSerializer[]{(KSerializer) PageObjectifs.serializers[0].getValue(), TotauxObjectifs.$serializer.INSTANCE};
        }

        @Override
        public final PageObjectifs deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = PageObjectifs.serializers;
            boolean decoding = true;
            // Collects a bit per element read. For example, reading totaux then objectifs ends
            // with 2 | 1 = 3.
            int i = 0;
            List list = null;
            TotauxObjectifs totauxObjectifs = null;
            while (decoding) {
                // -1 (DECODE_DONE) stops the loop.
                int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The previous list is passed as previousValue, and a repeated key keeps
                    // whatever is returned last.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), list);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // Same handling for totaux: the earlier value is passed in and replaced by the
                    // result.
                    totauxObjectifs = (TotauxObjectifs) input.decodeSerializableElement(serialDescriptor, 1, TotauxObjectifs.$serializer.INSTANCE, totauxObjectifs);
                    i |= 2;
                } else {
                    // Indices other than 0, 1 and -1 throw UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closes the structure before the constructor checks for totaux.
            input.endStructure(serialDescriptor);
            // Example: input with only objectifs yields i = 1, which lacks bit value 2, so the
            // constructor raises a missing-field error.
            return new PageObjectifs(i, list, totauxObjectifs);
        }
    }
}
