package unnamed;

import androidx.compose.animation.core.Transition;

/** animation-core Transition: p updates the target, n sets the play time, j resets the animation fraction. */
public final class oi3 {
    public final Transition<Object> transition;

    public oi3(Transition<Object> transition) {
        this.transition = transition;
    }

    public void p(Object targetState) {
        transition.updateTarget$animation_core(targetState);
    }

    public void n(long playTimeNanos) {
        transition.setPlayTimeNanos(playTimeNanos);
    }

    public void j(float fraction) {
        transition.resetAnimationFraction$animation_core(fraction);
    }

    public long totalDurationNanos() {
        return transition.getTotalDurationNanos();
    }
}
