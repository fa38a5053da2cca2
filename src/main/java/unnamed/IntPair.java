/*
 * Immutable pair of ints stored as one long, with the first int in the upper 32 bits and the
 * second in the lower; equality and hashing use only that long.
 */
package unnamed;

public final class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int high, int low) {
        // Masking stops sign extension of low: pack(1, -1) gives 0x00000001FFFFFFFF, while an
        // unmasked -1 would set every bit and give -1.
        return ((low & 0xFFFFFFFFL)) | (((long) high) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntPair) {
            long other = ((IntPair) obj).packed;
            return this.packed == other;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("(");
        // The arithmetic shift plus int cast recovers the high int with its sign, such as -1 from
        // 0xFFFFFFFF00000000.
        builder.append((int) (this.packed >> 32));
        builder.append(", ");
        return HashUtils.finish(builder, (int) (this.packed & 0xFFFFFFFFL), ')');
    }
}
