package unnamed;

/** kotlinx-serialization PrimitiveArrayBuilder: a growable primitive array while decoding. */
public abstract class BooleanBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int size();

    /** ensureCapacity(position + 1). */
    public static void ensureCapacityForNext(BooleanBase builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
