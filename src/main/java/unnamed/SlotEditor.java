/*
 * Holds a Compose SlotWriter and passes advanceBy calls straight through to it.
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;

/** A Compose SlotWriter. */
public final class SlotEditor {
    public final SlotWriter writer;

    public SlotEditor(SlotWriter writer) {
        this.writer = writer;
    }

    public void advanceBy(int amount) {
        writer.advanceBy(amount);
    }
}
