package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

/**
 * animation-core SeekableTransitionState, reduced to what seeking uses: c the current state, b the
 * target state, n the running animation, m the animations from initial values, l the last frame
 * time, r sets the fraction.
 */
public final class ty2 {
    public final oi3 transition;
    public final Value c;
    public final Value b;
    public final Animations m = new Animations();
    public Object n;
    public long l = Long.MIN_VALUE;
    public float fraction;

    public ty2(Object initialState, oi3 transition) {
        this.transition = transition;
        this.c = new Value(StateFactory.mutableStateOf(initialState));
        this.b = new Value(StateFactory.mutableStateOf(initialState));
    }

    /** moveAnimationToInitialState: the running animation goes on from its initial values. */
    public static void i(ty2 state) {
        if (state.n != null) {
            state.m.items.add(state.n);
        }
        state.n = null;
    }

    public void r(float fraction) {
        this.fraction = fraction;
    }

    /** seekToFraction: the transition's play time at the fraction of its duration. */
    public static void l(ty2 state) {
        state.transition.n((long) (state.fraction * state.transition.totalDurationNanos()));
    }

    /** At the end of the seek the target becomes the current state. */
    public void q() {
        if (fraction == 1f) {
            c.setValue(b.getValue());
        }
    }

    /** The animations from initial values run to their end. */
    public void runAnimations() {
        m.items.clear();
        l = Long.MIN_VALUE;
    }

    /** A snapshot state of the transition. */
    public static final class Value {
        public final MutableState<Object> state;

        public Value(MutableState<Object> state) {
            this.state = state;
        }

        public Object getValue() {
            return state.getValue();
        }

        public void setValue(Object value) {
            state.setValue(value);
        }
    }

    /** The animations from initial values; h() is isNotEmpty. */
    public static final class Animations {
        public final List<Object> items = new ArrayList<>();

        public boolean h() {
            return !items.isEmpty();
        }
    }
}
