package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer as OperationsScreen drives it: the real composer's insert flag and compound key hash as
 * fields (kept in step by sync), and the compiler's calls under their short forms.
 */
public class UiComposer extends ComposerAdapter {
    public boolean inserting;
    public long compoundKeyHash;

    public UiComposer(Composer real) {
        super(real);
        sync();
    }

    @Override
    public void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompositeKeyHashCode();
    }

    /** The compiler's shouldExecute(parametersChanged, flags), with its arguments the other way round. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    /** Closes a node (true) or a replace group (false). */
    public void end(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public LocalValueMap currentLocals() {
        return new LocalValueMap(real.getCurrentCompositionLocalMap());
    }

    public Object consume(LocalKey key) {
        return key.read(this);
    }
}
