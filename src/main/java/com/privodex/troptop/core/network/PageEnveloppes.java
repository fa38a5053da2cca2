/*
 * Holds one decoded page of envelope data (period, envelope list, totals, the out-of-envelope part
 * and the previous period) and converts it to and from any kotlinx.serialization format. Decoding
 * runs through $serializer.deserialize, which reads elements by index, records each one it reads
 * as a bit in a mask, and hands the values and the mask to the public constructor. That
 * constructor rejects a mask lacking totaux or hors_enveloppe and fills in defaults for the other
 * three. Encoding walks the same five element indices and skips optional elements that equal those
 * defaults unless the format asks for defaults. The static serializers array is shared by both
 * directions.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashCombiner;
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
public final class PageEnveloppes {
    /**
     * Element 0. When it is absent from the input, the constructor sets it to a new Periode().
     */
    public final Periode periode;
    /**
     * Element 1, a raw List whose serializer comes from serializers[1]. It is EmptyList when
     * absent.
     */
    public final List enveloppes;
    /**
     * Element 2, required: the constructor throws when its mask bit (value 4) is clear.
     */
    public final TotauxEnveloppes totaux;
    /**
     * Element 3, named hors_enveloppe in the serialized form. It is required through mask bit
     * value 8.
     */
    public final HorsEnveloppe horsEnveloppe;
    /**
     * Element 4, named periode_precedente in the serialized form. It defaults to a new
     * PeriodePrecedente().
     */
    public final PeriodePrecedente periodePrecedente;
    /**
     * Indexed by element number. Only slot 1 holds a Lazy, built with
     * LazyThreadSafetyMode.PUBLICATION, so concurrent first calls to getValue may each run the
     * initializer but all see the one value published first. The null slots belong to elements
     * whose serializers are referenced directly as $serializer.INSTANCE.
     */
    public static final Lazy[] serializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit(11)),
            null, null, null
    };

    /**
     * Kotlin-style companion; its serializer() returns the same singleton as the static method.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<PageEnveloppes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds an instance from a presence mask in which bit n is set when element n of the
     * descriptor was read. Absent optional elements get defaults: periode becomes new Periode(),
     * enveloppes becomes EmptyList and periodePrecedente becomes new PeriodePrecedente(). Example:
     * mask 13 (1 + 4 + 8) keeps periode, totaux and horsEnveloppe as passed and defaults the other
     * two.
     */
    public PageEnveloppes(int i, Periode periode, List list, TotauxEnveloppes totauxEnveloppes, HorsEnveloppe horsEnveloppe, PeriodePrecedente periodePrecedente) {
        // bits 2 (totaux) and 3 (hors_enveloppe) are required
        if (12 != (i & 12)) {
            PluginExceptionsKt.throwMissingFieldException(i, 12, $serializer.INSTANCE.getDescriptor());
            // If that call returns, throw null raises a NullPointerException, so an instance is never
            // built with mask bit 2 or 3 clear. For example, mask 4 gives 4 & 12 = 4 and stops
            // here.
            throw null;
        }
        // When bit value 1 is clear, periode was not read, so the passed value (null from
        // deserialize) is discarded.
        this.periode = (i & 1) == 0 ? new Periode() : periode;
        // Bit value 2 decides the list: with mask 12 it is clear and the field becomes EmptyList.
        if ((i & 2) == 0) {
            this.enveloppes = EmptyList.INSTANCE;
        } else {
            this.enveloppes = list;
        }
        // No default is needed for totaux and horsEnveloppe, because the mask check above has
        // already guaranteed both were read.
        this.totaux = totauxEnveloppes;
        this.horsEnveloppe = horsEnveloppe;
        // Bit value 16 controls this field: mask 28 keeps the passed periodePrecedente, while mask
        // 12 builds a fresh one.
        if ((i & 16) == 0) {
            this.periodePrecedente = new PeriodePrecedente();
        } else {
            this.periodePrecedente = periodePrecedente;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageEnveloppes)) {
            return false;
        }
        PageEnveloppes pageEnveloppes = (PageEnveloppes) obj;
        // Intrinsics.areEqual is null-safe and otherwise calls equals, so two pages are equal only
        // when all five fields are.
        if (!Intrinsics.areEqual(this.periode, pageEnveloppes.periode) || !Intrinsics.areEqual(this.enveloppes, pageEnveloppes.enveloppes) || !Intrinsics.areEqual(this.totaux, pageEnveloppes.totaux) || !Intrinsics.areEqual(this.horsEnveloppe, pageEnveloppes.horsEnveloppe) || !Intrinsics.areEqual(this.periodePrecedente, pageEnveloppes.periodePrecedente)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order. Periode's hash times 31 is the seed that
        // HashCombiner.combine mixes with the list. Totaux is then added, and each later step
        // multiplies the running value by 31 before adding horsEnveloppe and then
        // periodePrecedente. A null field here throws NullPointerException.
        int j = (this.totaux.hashCode() + HashCombiner.combine(this.enveloppes, this.periode.hashCode() * 31, 31)) * 31;
        return ((j + this.horsEnveloppe.hashCode()) * 31) + this.periodePrecedente.hashCode();
    }

    @Override
    public final String toString() {
        return "PageEnveloppes(periode=" + this.periode + ", enveloppes=" + this.enveloppes + ", totaux=" + this.totaux + ", horsEnveloppe=" + this.horsEnveloppe + ", periodePrecedente=" + this.periodePrecedente + ")";
    }

    @pl0
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {}

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor takes the serializer itself.
            $serializer pageEnveloppesSerializer = new $serializer();
            INSTANCE = pageEnveloppesSerializer;
            // The serial name is the fully qualified class name, and 5 is the element count, which
            // must match the five addElement calls.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.PageEnveloppes", pageEnveloppesSerializer, 5);
            // The second argument marks an element optional. It is true for periode, enveloppes
            // and periode_precedente, matching the constructor defaults, and false for the two
            // elements the mask check demands.
            generatedDescriptor.addElement("periode", true);
            generatedDescriptor.addElement("enveloppes", true);
            generatedDescriptor.addElement("totaux", false);
            generatedDescriptor.addElement("hors_enveloppe", false);
            generatedDescriptor.addElement("periode_precedente", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PageEnveloppes pageEnveloppes) {
            // Calling getClass() on each argument throws NullPointerException for null before any
            // output is started.
            encoder.getClass();
            pageEnveloppes.getClass();
            List list = pageEnveloppes.enveloppes;
            Periode periode = pageEnveloppes.periode;
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object, and the endStructure call below must close it after
            // all elements are written.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = serializers;
            // shouldEncodeElementDefault asks the format whether defaults are wanted, as with
            // Json's encodeDefaults. Otherwise periode is written only when it differs from a
            // fresh Periode(), which is the value decoding restores when the element is absent.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(periode, new Periode())) {
                output.encodeSerializableElement(serialDescriptor, 0, Periode.$serializer.INSTANCE, periode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                // The list serializer is resolved lazily from slot 1 on first use.
                output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializerArr[1].getValue(), list);
            }
            // Elements 2 and 3 are written unconditionally, because decoding rejects input without
            // them.
            output.encodeSerializableElement(serialDescriptor, 2, TotauxEnveloppes.$serializer.INSTANCE, pageEnveloppes.totaux);
            output.encodeSerializableElement(serialDescriptor, 3, HorsEnveloppe.$serializer.INSTANCE, pageEnveloppes.horsEnveloppe);
            // Example: under a format that skips defaults, a page with an empty list and a
            // periodePrecedente equal to new PeriodePrecedente() writes only elements 0, 2 and 3,
            // and decoding rebuilds both defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(pageEnveloppes.periodePrecedente, new PeriodePrecedente())) {
                output.encodeSerializableElement(serialDescriptor, 4, PeriodePrecedente.$serializer.INSTANCE, pageEnveloppes.periodePrecedente);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PageEnveloppes) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Same serializers, in element order, as serialize and deserialize use. Reading slot 1
            // creates the lazy list serializer.
            return new KSerializer[]{Periode.$serializer.INSTANCE, (KSerializer) serializers[1].getValue(), TotauxEnveloppes.$serializer.INSTANCE, HorsEnveloppe.$serializer.INSTANCE, PeriodePrecedente.$serializer.INSTANCE};
        }

        @Override
        public final PageEnveloppes deserialize(Decoder decoder) {
            TotauxEnveloppes totauxEnveloppes;
            List list;
            Periode periode;
            int i;
            HorsEnveloppe horsEnveloppe;
            PeriodePrecedente periodePrecedente;
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            // Each loop turn asks the decoder for the next element index until it returns -1, the
            // value of CompositeDecoder.DECODE_DONE.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializerArr = serializers;
            // Stays 1 throughout, so lazySerializerArr[listIndex] is always the list slot.
            int listIndex = 1;
            TotauxEnveloppes totauxEnveloppes2 = null;
            boolean decoding = true;
            List list2 = null;
            Periode periode2 = null;
            HorsEnveloppe horsEnveloppe2 = null;
            PeriodePrecedente periodePrecedente2 = null;
            // bit n is set once element n has been read
            int seenMask = 0;
            while (decoding) {
                int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    // Each branch copies every local through a temporary and back, so the only net
                    // change is the decoded element's value and its mask bit.
                    if (decodeElementIndex == 0) {
                        totauxEnveloppes = totauxEnveloppes2;
                        list = list2;
                        // The earlier value is passed as previousValue, so a repeated key sees the
                        // earlier result; the value returned last is the one kept.
                        periode = (Periode) input.decodeSerializableElement(serialDescriptor, 0, Periode.$serializer.INSTANCE, periode2);
                        seenMask |= 1;
                        i = listIndex;
                        horsEnveloppe = horsEnveloppe2;
                        periodePrecedente = periodePrecedente2;
                        periodePrecedente2 = periodePrecedente;
                        horsEnveloppe2 = horsEnveloppe;
                        listIndex = i;
                        list2 = list;
                        totauxEnveloppes2 = totauxEnveloppes;
                        periode2 = periode;
                    } else if (decodeElementIndex == 1) {
                        i = listIndex;
                        periode = periode2;
                        list = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializerArr[listIndex].getValue(), list2);
                        seenMask |= 2;
                        horsEnveloppe = horsEnveloppe2;
                        totauxEnveloppes = totauxEnveloppes2;
                        periodePrecedente = periodePrecedente2;
                        periodePrecedente2 = periodePrecedente;
                        horsEnveloppe2 = horsEnveloppe;
                        listIndex = i;
                        list2 = list;
                        totauxEnveloppes2 = totauxEnveloppes;
                        periode2 = periode;
                    } else if (decodeElementIndex == 2) {
                        // Example: input holding only totaux and hors_enveloppe ends with seenMask
                        // 4 | 8 = 12, which passes the constructor check.
                        totauxEnveloppes = (TotauxEnveloppes) input.decodeSerializableElement(serialDescriptor, 2, TotauxEnveloppes.$serializer.INSTANCE, totauxEnveloppes2);
                        seenMask |= 4;
                        periode = periode2;
                        i = listIndex;
                        list = list2;
                        horsEnveloppe = horsEnveloppe2;
                        periodePrecedente = periodePrecedente2;
                        periodePrecedente2 = periodePrecedente;
                        horsEnveloppe2 = horsEnveloppe;
                        listIndex = i;
                        list2 = list;
                        totauxEnveloppes2 = totauxEnveloppes;
                        periode2 = periode;
                    } else if (decodeElementIndex == 3) {
                        horsEnveloppe = (HorsEnveloppe) input.decodeSerializableElement(serialDescriptor, 3, HorsEnveloppe.$serializer.INSTANCE, horsEnveloppe2);
                        seenMask |= 8;
                        periode = periode2;
                        i = listIndex;
                        list = list2;
                        totauxEnveloppes = totauxEnveloppes2;
                        periodePrecedente = periodePrecedente2;
                        periodePrecedente2 = periodePrecedente;
                        horsEnveloppe2 = horsEnveloppe;
                        listIndex = i;
                        list2 = list;
                        totauxEnveloppes2 = totauxEnveloppes;
                        periode2 = periode;
                    } else if (decodeElementIndex == 4) {
                        periodePrecedente = (PeriodePrecedente) input.decodeSerializableElement(serialDescriptor, 4, PeriodePrecedente.$serializer.INSTANCE, periodePrecedente2);
                        seenMask |= 16;
                        periode = periode2;
                        i = listIndex;
                        list = list2;
                        totauxEnveloppes = totauxEnveloppes2;
                        horsEnveloppe = horsEnveloppe2;
                        periodePrecedente2 = periodePrecedente;
                        horsEnveloppe2 = horsEnveloppe;
                        listIndex = i;
                        list2 = list;
                        totauxEnveloppes2 = totauxEnveloppes;
                        periode2 = periode;
                    } else {
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    decoding = false;
                }
            }
            // Closes the structure once all elements are read, before the constructor validates
            // the mask.
            input.endStructure(serialDescriptor);
            // Unread elements arrive as null. The constructor replaces them with defaults, or
            // throws if totaux or hors_enveloppe is missing.
            return new PageEnveloppes(seenMask, periode2, list2, totauxEnveloppes2, horsEnveloppe2, periodePrecedente2);
        }
    }
}
