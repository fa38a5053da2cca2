package unnamed;

/** The layout node's factory (b) and setters (f measure policy, e locals, g key hash, d modifier). */
public final class g90 {
    public static final ha0 b = UiNodeSetters.constructor;
    public static final zj f = UiNodeSetters.setMeasurePolicy;
    public static final zj e = UiNodeSetters.setLocals;
    public static final zj g = UiNodeSetters.setKeyHash;
    public static final zj d = UiNodeSetters.setModifier;
}
