package unnamed;

/** Marks a model class the serialization plugin would read; it plays no part at run time. */
public @interface Serializable {
}
