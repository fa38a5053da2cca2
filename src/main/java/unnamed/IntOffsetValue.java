package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

/** A Compose IntOffset, boxed: x in the high 32 bits, y in the low 32 bits (value and packedValue alike). */
public final class IntOffsetValue {
    public final long value;
    public final long packedValue;

    public IntOffsetValue(long value) {
        this.value = value;
        this.packedValue = value;
    }

    /** IntOffset.minus. */
    public static long minus(long first, long second) {
        return InlineClassHelperKt.packInts(InlineClassHelperKt.unpackInt1(first) - InlineClassHelperKt.unpackInt1(second),
                InlineClassHelperKt.unpackInt2(first) - InlineClassHelperKt.unpackInt2(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffsetValue that && value == that.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
