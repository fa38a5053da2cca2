/*
 * Serializes a wrapper around a byte array as a collection of bytes, each written or read as an
 * inline element of the shared descriptor. Decoding goes through a growable builder whose position
 * counts the bytes stored so far. toBuilder seeds that builder from existing content, and empty
 * supplies a zero-length starting value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UByteArraySerializer extends CollectionSerializer {
    public static final UByteArraySerializer INSTANCE = new UByteArraySerializer(ByteDescriptors.INSTANCE);

    @Override
    public final int collectionSize(Object content) {
        // The element count is the full length of the wrapped array.
        return ((ByteArrayWrapper) content).bytes.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object builderObject) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) builderObject;
        byteArrayBuilder.getClass();
        byte value = compositeDecoder.decodeInlineElement(this.descriptor, index).decodeByte();
        // Room is ensured before each write. The byte is then stored at the old position and the
        // position moves up by one, so reading two bytes into an empty builder leaves position at
        // 2.
        BooleanBase.ensureCapacityForNext(byteArrayBuilder);
        int position = byteArrayBuilder.position;
        byteArrayBuilder.position = position + 1;
        byteArrayBuilder.buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object content) {
        byte[] bytes = ((ByteArrayWrapper) content).bytes;
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        byteArrayBuilder.buffer = bytes;
        // The builder starts with position equal to the array length, so decoded bytes are
        // appended after the existing content instead of overwriting it.
        byteArrayBuilder.position = bytes.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override
    public final Object empty() {
        byte[] bytes = new byte[0];
        return new ByteArrayWrapper(bytes);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object content, int size) {
        byte[] bytes = ((ByteArrayWrapper) content).bytes;
        compositeEncoder.getClass();
        // Writes only the first size bytes, using each byte's index as its element index.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeInlineElement(this.descriptor, index).encodeByte(bytes[index]);
        }
    }

    public UByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
