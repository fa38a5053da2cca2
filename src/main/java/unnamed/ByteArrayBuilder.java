/*
 * Collects bytes into a growable buffer and hands back a ByteArrayWrapper holding only the bytes
 * written.
 */
package unnamed;

import java.util.Arrays;

/** kotlinx-serialization UByteArrayBuilder. */
public final class ByteArrayBuilder extends BooleanBase {
    public byte[] buffer;
    public int position;

    @Override
    public Object toArray() {
        return new ByteArrayWrapper(Arrays.copyOf(buffer, position));
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            // Grows to at least double the length: a length of 4 needing 5 becomes 8.
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public int size() {
        return position;
    }
}
