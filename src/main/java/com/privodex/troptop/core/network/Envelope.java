/*
 * Pairs a boolean ok flag with a payload of generic type, and supplies the kotlinx.serialization
 * serializer that reads and writes them as elements ok and data. Callers get a serializer from
 * Companion.serializer by passing the serializer for the payload type. Decoding records which
 * elements arrived in a bit mask and hands that mask to the constructor, which fills in false or
 * null for anything absent. Encoding leaves out those same defaults unless the encoder asks for
 * them, so a default-valued envelope round-trips to an equal one.
 */
package com.privodex.troptop.core.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.NullSafeEquality;
import kotlinx.serialization.Serializable;
import unnamed.SerializerHelpers;
import unnamed.SynthesizedSerializer;
import unnamed.UnknownFieldChecker;

@Serializable
public final class Envelope<T> {
    public static final Companion Companion = new Companion();

    /** The serializer of an envelope whose data has the given serializer, typed for Kotlin callers. */
    public static <T> KSerializer<Envelope<T>> serializer(KSerializer<T> typeSerial0) {
        return new $serializer<>(typeSerial0);
    }

    public final boolean ok;
    public final T data;

    static {
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Envelope", null, 2);
        serialDesc.addElement("ok", true);
        serialDesc.addElement("data", true);
    }

    // Used by the serializer; each bit of mask marks a field that was read.
    public Envelope(int mask, Object data, boolean ok) {
        // Bit 1 stands for ok; when it is clear the passed ok is ignored and false is stored, so
        // mask 0 with ok=true still yields false.
        this.ok = (mask & 1) == 0 ? false : ok;
        // Bit 2 stands for data; mask 1 (only ok read) leaves data null whatever was passed in.
        if ((mask & 2) == 0) {
            this.data = null;
            return;
        }
        this.data = (T) data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) o;
        if (ok != envelope.ok) {
            return false;
        }
        // The payload is compared null-safely through its own equals, and the type argument plays
        // no part, so envelopes of different T with equal fields are equal.
        if (!NullSafeEquality.areEqual(data, envelope.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(ok) + hash(data), with a null payload counting 0; it uses only the
        // fields equals compares.
        int okHash = Boolean.hashCode(ok) * 31;
        Object data = this.data;
        return okHash + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "Envelope(ok=" + ok + ", data=" + data + ")";
    }

    @SynthesizedSerializer
    public static final class $serializer<T> implements GeneratedSerializer {
        public static final int $stable = 8;
        private final SerialDescriptor descriptor;
        /**
         * Serializer for the payload type, set only by the public constructor and also returned by
         * typeParametersSerializers.
         */
        private KSerializer typeSerial0;

        private $serializer() {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.privodex.troptop.core.network.Envelope", this, 2);
            serialDesc.addElement("ok", true);
            serialDesc.addElement("data", true);
            descriptor = serialDesc;
        }

        private final KSerializer getTypeSerial0() {
            return typeSerial0;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor order: index 0 is boolean, index 1 is the payload
            // serializer wrapped as nullable because data may be absent or null.
            KSerializer nullableTypeSerial0 = SerializerHelpers.getNullable(typeSerial0);
            return new KSerializer[] {BooleanSerializer.INSTANCE, nullableTypeSerial0};
        }

        @Override
        public final Envelope<T> deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            boolean decoding = true;
            int mask = 0;
            boolean ok = false;
            Object data = null;
            // Reads element indices until the decoder returns -1; elements may arrive in any
            // order, and each one sets its mask bit.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            data = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, typeSerial0, data);
                            mask |= 2;
                            continue;
                        }
                        UnknownFieldChecker.throwUnknownField(index);
                        return null;
                    }
                    ok = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    mask |= 1;
                    continue;
                }
                decoding = false;
            }
            compositeDecoder.endStructure(descriptor);
            return new Envelope<>(mask, data, ok);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Envelope<T> obj) {
            Object data = obj.data;
            boolean ok = obj.ok;
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            KSerializer typeSerial0 = this.typeSerial0;
            // false is the default and is skipped unless the encoder asks for defaults; for
            // example, Envelope(ok=false, data=null) encodes no elements, and decoding that gives
            // mask 0, which the constructor turns back into the same values.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || ok) {
                compositeEncoder.encodeBooleanElement(descriptor, 0, ok);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || data != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, typeSerial0, data);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[] {typeSerial0};
        }

        /**
         * The only public way to build a serializer: it runs the private constructor for the
         * descriptor, then stores the payload serializer.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for untyped callers; a non-Envelope argument fails the cast with
            // ClassCastException.
            serialize(encoder, (Envelope) obj);
        }
    }

    public static final class Companion {
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            return new $serializer<>(typeSerial0);
        }
    }
}
