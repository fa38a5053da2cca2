/*
 * Gives the Compose composer's calls the short names the content lambdas use, each one forwarding
 * straight to the matching call on UiComposer. Two of its values are copied into plain fields on
 * each sync. The remembered-value read is also translated into k90.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The composer under its shrunk name and letters, as ComposeContentLambda and ScreenContentLambda drive it. */
public class t90 extends UiComposer {
    /**
     * Copy of inserting taken at the last sync; it stays false until sync first runs.
     */
    public boolean S;
    /**
     * Copy of compoundKeyHash taken at the last sync; it stays 0 until sync first runs.
     */
    public long T;

    public t90(Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        // The parent syncs first, so S and T pick up the values it has just refreshed rather than
        // older ones.
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }

    /**
     * flags carries the change bits and parametersChanged tells whether any parameter changed; the
     * composer decides from both whether the body runs or is skipped.
     */
    public boolean R(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void U() {
        skipToGroupEnd();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** The remembered value, with k90.a for nothing remembered yet. */
    public Object O() {
        Object value = rememberedValue();
        return value == Composer.Companion.getEmpty() ? k90.a : value;
    }

    public void k0(Object value) {
        updateRememberedValue(value);
    }

    public void Z(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean node) {
        end(node);
    }

    public void d0() {
        startReusableNode();
    }

    public void k(ha0 factory) {
        createNode(factory);
    }

    public void n0() {
        useNode();
    }

    public qh2 l() {
        return new qh2(getCurrentCompositionLocalMap());
    }

    public Object j(LocalKey key) {
        return consume(key);
    }
}
