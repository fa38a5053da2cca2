/*
 * Holds the running state of one animation toward a fixed target. The converter, target, start
 * time and finish callback never change, while the value, velocity, frame times and active flag
 * are updated as the animation runs. The value and the active flag live in mutable state holders
 * made by StateFactory, so readers of those states can see changes. Calling dismiss ends the
 * scope.
 */
package unnamed;

import androidx.compose.animation.core.AnimationConstants;

public final class AnimationScope {
    public final ValueConverter converter;
    public final Object target;
    public final long startTime;
    public final Action onFinish;
    public final MutableStateValue valueState;
    public VectorValue velocity;
    public long lastFrameTime;
    public long finishedTime;
    public final MutableStateValue isActive;

    public AnimationScope(Object initialValue, ValueConverter converter, VectorValue initialVelocity, long lastFrameTime, Object target, long startTime, Action onFinish) {
        this.converter = converter;
        this.target = target;
        this.startTime = startTime;
        this.onFinish = onFinish;
        valueState = StateFactory.mutableStateOf(initialValue);
        velocity = Vectors.copy(initialVelocity);
        this.lastFrameTime = lastFrameTime;
        // not finished yet
        finishedTime = AnimationConstants.UnspecifiedTime;
        isActive = StateFactory.mutableStateOf(Boolean.TRUE);
    }

    public final void dismiss() {
        // isActive is cleared before onFinish runs, so the callback already sees the scope
        // as inactive.
        isActive.setValue(Boolean.FALSE);
        onFinish.invoke();
    }
}
