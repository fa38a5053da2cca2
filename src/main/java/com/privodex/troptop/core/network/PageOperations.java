/*
 * Holds one page of operations for kotlinx.serialization: a Periode, the page number, the page
 * size, a total count and a list of Operation items. The nested $serializer reads elements by
 * index into locals, marks each one seen as a bit in a mask, and passes the mask and the values to
 * the masked constructor, which fills any missing field with its default. Writing goes the other
 * way and skips each field equal to that same default unless the encoder asks for defaults. The
 * defaults in the constructor and in serialize must therefore be kept in step.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.LazyFactory;
import unnamed.HashUtils;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.IntSerializer;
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

@Serializable2
public final class PageOperations {
    /**
     * Gives Kotlin-style access to the same singleton serializer that the static serializer()
     * returns.
     */
    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<PageOperations> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Has one slot per descriptor element, in index order. Only index 4 (operations) holds a lazy
     * serializer; the other elements use singleton serializers read directly.
     */
    public static final LazyValue[] serializers;
    public final Periode periode;
    public final int page;
    public final int parPage;
    public final int total;
    public final List<Operation> operations;

    static {
        // Slots 0 to 3 stay null. childSerializers, deserialize and serialize read only slot 4.
        final LazyValue[] lazies = new LazyValue[5];
        lazies[0] = null;
        lazies[1] = null;
        lazies[2] = null;
        lazies[3] = null;
        // Serializer of the operations list, created on first use
        lazies[4] = LazyFactory.create(LazyMode.PUBLICATION, new LazyInitializer(15));
        serializers = lazies;
    }

    // Each bit of n marks a field that was read; the others take their defaults
    public PageOperations(final int n, Periode periode, int page, int parPage, int total, List operations) {
        // Example: an input holding only page and total gives n = 2 | 8 = 10. page and total then
        // come from the arguments, periode becomes an empty Periode, parPage becomes 20 and
        // operations becomes EmptyList. The periode, parPage and operations arguments are ignored.
        if (0 != (n & 1)) {
            this.periode = periode;
        } else {
            this.periode = new Periode();
        }
        if (0 != (n & 2)) {
            this.page = page;
        } else {
            this.page = 1;
        }
        if (0 != (n & 4)) {
            this.parPage = parPage;
        } else {
            this.parPage = 20;
        }
        if (0 != (n & 8)) {
            this.total = total;
        } else {
            this.total = 0;
        }
        if (0 != (n & 16)) {
            this.operations = operations;
        } else {
            this.operations = EmptyList.INSTANCE;
        }
    }

    /**
     * Compares all five fields. periode and operations go through NullSafeEquality, so their own
     * equals decides; the three ints compare by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageOperations)) {
            return false;
        }
        PageOperations pageOperations = (PageOperations) obj;
        if (!NullSafeEquality.areEqual(this.periode, pageOperations.periode)) {
            return false;
        }
        if (this.page != pageOperations.page) {
            return false;
        }
        if (this.parPage != pageOperations.parPage) {
            return false;
        }
        if (this.total != pageOperations.total) {
            return false;
        }
        return NullSafeEquality.areEqual(this.operations, pageOperations.operations);
    }

    public int hashCode() {
        // Starts from periode's hash times 31, folds in page, parPage and total in turn through
        // HashUtils.combineInt with factor 31, then adds the hash of operations. It covers the
        // same fields that equals compares.
        return this.operations.hashCode() + HashUtils.combineInt(this.total, HashUtils.combineInt(this.parPage, HashUtils.combineInt(this.page, this.periode.hashCode() * 31, 31), 31), 31);
    }

    /**
     * Labels follow the field names, so parPage prints as parPage even though the descriptor
     * writes it as par_page.
     */
    public String toString() {
        Periode periode = this.periode;
        int page = this.page;
        int parPage = this.parPage;
        int total = this.total;
        List list = this.operations;
        StringBuilder sb = new StringBuilder();
        sb.append("PageOperations(periode=");
        sb.append(periode);
        sb.append(", page=");
        sb.append(page);
        sb.append(", parPage=");
        sb.append(parPage);
        sb.append(", total=");
        sb.append(total);
        sb.append(", operations=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element names and indexes here are the contract that deserialize and serialize
            // switch on; index 2 is written as par_page while the field is parPage. Each element
            // is added as optional (true), so input may omit it and the masked constructor
            // supplies the default.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.PageOperations", serializer, 5);
            generated.addElement("periode", true);
            generated.addElement("page", true);
            generated.addElement("par_page", true);
            generated.addElement("total", true);
            generated.addElement("operations", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] childSerializers() {
            LazyValue[] lazies = PageOperations.serializers;
            KSerializer[] childSerializers = new KSerializer[5];
            childSerializers[0] = Periode.$serializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            childSerializers[1] = intSerializer;
            childSerializers[2] = intSerializer;
            childSerializers[3] = intSerializer;
            childSerializers[4] = (KSerializer) lazies[4].getValue();
            return childSerializers;
        }

        @Override
        public PageOperations deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazies = PageOperations.serializers;
            boolean reading = true;
            int seen = 0;
            int total = 0;
            int parPage = 0;
            int page = 0;
            Periode periode = null;
            List list = null;
            // Elements may arrive in any order and more than once. A repeated periode or list is
            // handed the previous value through decodeSerializableElement, and each hit sets its
            // bit in seen. The loop ends when decodeElementIndex returns -1, the end marker of
            // CompositeDecoder.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    periode = (Periode) input.decodeSerializableElement(serialDescriptor, 0, Periode.$serializer.INSTANCE, periode);
                    seen |= 1;
                } else if (index == 1) {
                    page = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    parPage = input.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    total = input.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (index != 4) {
                    UnknownFieldChecker.throwUnknown(index);
                    return null;
                } else {
                    list = (List) input.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazies[4].getValue(), list);
                    seen |= 16;
                }
            }
            // Closes the structure before the object is built, once every element has been
            // consumed.
            input.endStructure(serialDescriptor);
            // Locals still at 0 or null do no harm, because the constructor uses only the
            // arguments whose bit is set in seen.
            return new PageOperations(seen, periode, page, parPage, total, list);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the fields in index order. Each is written only when the encoder asks for
         * defaults or the value differs from the constructor default. Example: with defaults off,
         * page 1, parPage 20, total 0, an all-empty Periode and operations equal to EmptyList
         * write an empty structure, which decodes back to an equal page.
         */
        public void serialize(Encoder encoder, PageOperations value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazies = PageOperations.serializers;
            // Builds a fresh default Periode for the comparison and relies on Periode.equals,
            // which compares cle, debut, fin and libelle.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !NullSafeEquality.areEqual(value.periode, new Periode())) {
                output.encodeSerializableElement(serialDescriptor, 0, Periode.$serializer.INSTANCE, value.periode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.page != 1) {
                output.encodeIntElement(serialDescriptor, 1, value.page);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.parPage != 20) {
                output.encodeIntElement(serialDescriptor, 2, value.parPage);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.total != 0) {
                output.encodeIntElement(serialDescriptor, 3, value.total);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !NullSafeEquality.areEqual(value.operations, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazies[4].getValue(), value.operations);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PageOperations) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
