/*
 * Converts export settings, a formats list and a long zip_max_octets, to and from
 * kotlinx.serialization formats. The list's serializer is built lazily and kept in the static
 * formatSerializers array, which childSerializers, deserialize and serialize all read by field
 * index. Both elements are optional. The mask constructor and the no-argument constructor give the
 * same defaults, a list built from "csv" and 0, and serialize omits each element while it still
 * equals those defaults, unless the format asks for defaults.
 */
package com.privodex.troptop.core.network;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerHelpers;
import unnamed.LazyFactory;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.UnknownFieldChecker;
import unnamed.NullSafeEquality;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.LazyValue;
import kotlin.LazyThreadSafetyMode;
import unnamed.Serializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.FormatsInitializer;
import unnamed.Enums;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.Serializable2;

@Serializable2
public final class ExportInfo {
    @Serializer
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Takes the lazy list serializer from slot 0. Index 1 uses the plain long serializer,
            // which is why slot 1 of formatSerializers is null.
            return new KSerializer[]{(KSerializer) formatSerializers[0].getValue(), LongSerializer.INSTANCE};
        }

        @Override
        public final ExportInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazyValue[] serializers = formatSerializers;
            long zipMaxOctets = 0L;
            boolean reading = true;
            int seen = 0;
            List formats = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list serializer is resolved on first use through getValue. The previous
                    // list is passed in, so a repeated formats element is decoded with the earlier
                    // value as its starting point.
                    formats = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), formats);
                    seen |= 1;
                } else if (index == 1) {
                    zipMaxOctets = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    // Bit 1 marks formats and bit 2 marks zip_max_octets. Empty input leaves the
                    // mask at 0, so the constructor falls back to both defaults.
                    seen |= 2;
                } else {
                    UnknownFieldChecker.throwUnknownField(index);
                    return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ExportInfo(seen, formats, zipMaxOctets);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerHelpers.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, ExportInfo self) {
            long zipMaxOctets = self.zipMaxOctets;
            List formats = self.formats;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Uses the same lazy slot 0 as deserialize, so both directions share one list
            // serializer.
            LazyValue[] serializers = formatSerializers;
            // Fields still at their default value are only written when the format asks for defaults
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !NullSafeEquality.areEqual(formats, Enums.listOf("csv"))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), formats);
            }
            // zip_max_octets is skipped at 0, the value both constructors use as its default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || zipMaxOctets != 0L) {
                compositeEncoder.encodeLongElement(serialDescriptor, 1, zipMaxOctets);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ExportInfo) obj);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            GeneratedSerializer generatedSerializer = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.ExportInfo", generatedSerializer, 2);
            // Both elements are marked optional, which is why the mask constructor has no
            // required-field check.
            generatedDescriptor.addElement("formats", true);
            generatedDescriptor.addElement("zip_max_octets", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final Companion Companion = new Companion();

    /** The serializer, typed and static for Kotlin callers. */
    public static KSerializer<ExportInfo> serializer() {
        return $serializer.INSTANCE;
    }

    // Lazily created serializers of the fields, by field index; null where none is needed.
    public static final LazyValue[] formatSerializers;
    public final List formats;
    public final long zipMaxOctets;

    static {
        FormatsInitializer initializer = new FormatsInitializer(6);
        // PUBLICATION mode lets concurrent first calls each run the initializer, and every caller
        // then sees the single value published first. Slot 1 stays null.
        formatSerializers = new LazyValue[]{LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, initializer), null};
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public ExportInfo(int seen, List formats, long zipMaxOctets) {
        // Mask 2, from input carrying only zip_max_octets, takes this branch: it stores the
        // default list while zipMaxOctets comes from the input.
        if ((seen & 1) == 0) {
            this.formats = Enums.listOf("csv");
        } else {
            this.formats = formats;
        }
        if ((seen & 2) == 0) {
            this.zipMaxOctets = 0L;
        } else {
            this.zipMaxOctets = zipMaxOctets;
        }
    }

    @Override
    public final String toString() {
        return "ExportInfo(formats=" + this.formats + ", zipMaxOctets=" + this.zipMaxOctets + ")";
    }

    @Override
    public final int hashCode() {
        // With a formats hash of h and zipMaxOctets of 0, the result is 31h, since
        // Long.hashCode(0) is 0.
        return (this.formats.hashCode() * 31) + Long.hashCode(this.zipMaxOctets);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportInfo)) {
            return false;
        }
        ExportInfo exportInfo = (ExportInfo) other;
        if (!NullSafeEquality.areEqual(this.formats, exportInfo.formats)) {
            return false;
        }
        return this.zipMaxOctets == exportInfo.zipMaxOctets;
    }

    /**
     * Sets the same defaults the mask constructor uses for absent elements, so an object built
     * here equals one decoded from empty input.
     */
    public ExportInfo() {
        List list = Enums.listOf("csv");
        this.formats = list;
        this.zipMaxOctets = 0L;
    }

    public static final class Companion {
        /**
         * Same instance as the static serializer(), without the type argument.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
