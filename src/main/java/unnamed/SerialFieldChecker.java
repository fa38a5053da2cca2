package unnamed;

public final class SerialFieldChecker {
    private SerialFieldChecker() {
    }

    /** A TextUnit's packed form: the unit type in the high bits, the float's bits in the low 32. */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
