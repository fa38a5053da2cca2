/*
 * Invoked with each object read while the derived state computes; state objects go into the shared
 * DependencyMap, keyed by the object, with the smallest depth seen for each.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;

/** The read observer of a derived state's calculation: records each state read and its nesting depth. */
public final class DerivedCalculation implements LambdaFunction {
    public final DerivedSnapshotState derivedState;
    public final ReadObserverHolder holder;
    public final DependencyMap dependencies;
    public final int level;
    public final int kind;

    public DerivedCalculation(DerivedSnapshotState derivedState, ReadObserverHolder holder, DependencyMap dependencies, int level, int kind) {
        this.derivedState = derivedState;
        this.holder = holder;
        this.dependencies = dependencies;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object read) {
        // A read of the derived state itself would make it depend on its own result, so it is
        // refused.
        if (read == derivedState) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (read instanceof StateObject) {
            // Integer.MAX_VALUE means not seen yet, so a first read always stores its depth.
            // Example: holder.level 3 and level 1 store 2; a later read at holder.level 2 lowers
            // it to 1. Objects that are not StateObjects are not recorded.
            int minLevel = dependencies.getOrDefault(read, Integer.MAX_VALUE);
            dependencies.set(read, Math.min(holder.level - level, minLevel));
        }
        return kotlin.Unit.INSTANCE;
    }
}
