/*
 * Value object pairing a density with packed long constraints; equals, hashCode and toString each
 * use both parts.
 */
package unnamed;

public final class BoxConstraintsScope implements ConstraintsScope {
    public final DensityProvider density;
    public final long constraints;

    public BoxConstraintsScope(DensityImpl density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BoxConstraintsScope impl)) {
            return false;
        }

        // Equal only when the densities match under a null-aware check and ConstraintsUtil reports
        // the constraints equal.
        boolean val = NullSafeEquality.areEqual(this.density, impl.density);
        if (val && ConstraintsUtil.equalsConstraints(this.constraints, impl.constraints)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Weights the density hash by 31 and adds the constraints hash, the same two fields equals
        // compares.
        return Long.hashCode(this.constraints) + this.density.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The constraints are rendered through ConstraintsUtil.describe rather than as the raw
        // long.
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + ConstraintsUtil.describe(this.constraints) + ")";
    }
}
