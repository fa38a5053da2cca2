package unnamed;

/** A Compose IntSize, boxed: width in the high 32 bits, height in the low 32 bits. */
public final class IntSizeValue {
    public final long value;

    public IntSizeValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSizeValue that && value == that.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
