/*
 * Serializes primitive arrays as collections: subclasses supply the size, element reads and
 * writes, an empty array and a builder, and this class drives the encoder and decoder around them.
 * Reading fills a builder and then turns it into the result.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/** kotlinx-serialization PrimitiveArraySerializer: a primitive array as a list of its elements. */
public abstract class CollectionSerializer implements KSerializer<Object> {
    public final SerialDescriptor descriptor;

    protected CollectionSerializer(KSerializer<?> primitiveSerializer) {
        this.descriptor = new PrimitiveArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    public abstract int collectionSize(Object content);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object content);

    public abstract Object empty();

    public abstract void writeContent(CompositeEncoder encoder, Object content, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = collectionSize(value);
        // Opens a collection of the array's size, then writes its content.
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        writeContent(composite, value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Starts from an empty array's builder. The cast requires toBuilder to return a
        // BooleanBase, whose ensureCapacity and toArray are used below.
        BooleanBase builder = (BooleanBase) toBuilder(empty());
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // In sequential mode the decoder gives the size up front, so capacity is reserved once
        // before reading indices 0 to size-1.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            builder.ensureCapacity(size);
            for (int index = 0; index < size; index++) {
                readElement(composite, index, builder);
            }
        } else {
            // Otherwise the decoder names each element's index until DECODE_DONE, so the count
            // need not be known beforehand.
            for (int index; (index = composite.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                readElement(composite, index, builder);
            }
        }
        composite.endStructure(descriptor);
        // Turns the filled builder into the array result.
        return builder.toArray();
    }
}
