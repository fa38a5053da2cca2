/*
 * Holds the state for one named edge: source and target labeled boxes, two visibility flags,
 * progress, scale and offset in snapshot state, and plain start and end marks for source and
 * target.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class EdgeState {
    public final LabeledBox sourceBox;
    public final LabeledBox targetBox;
    public final MutableState<Object> visibleFlow;
    public final MutableState<Object> hiddenFlow;
    public final MutableFloatState progress;
    public final MutableFloatState scale;
    public final MutableLongState offset;

    public long sourceStart;
    public long sourceEnd;
    public long targetStart;
    public long targetEnd;

    public EdgeState(String name) {
        // Starts visible, not hidden, with progress 0, offset 0 and scale 1.
        this.visibleFlow = StateFactory.mutableStateOf(true);
        this.hiddenFlow = StateFactory.mutableStateOf(false);
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.offset = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.scale = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);

        // Labels append to the name, e.g. "tab" gives "tab source" and "tab target".
        this.sourceBox = new LabeledBox(name.concat(" source"));
        this.targetBox = new LabeledBox(name.concat(" target"));

        // The four marks start at -1 and are plain fields, not snapshot state, so writing them
        // triggers no recomposition.
        this.sourceStart = -1L;
        this.sourceEnd = -1L;
        this.targetStart = -1L;
        this.targetEnd = -1L;
    }
}
