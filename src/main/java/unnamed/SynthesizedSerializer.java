package unnamed;

/** Marks a model's generated serializer; it plays no part at run time. */
public @interface SynthesizedSerializer {
}
