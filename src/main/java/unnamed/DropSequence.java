/*
 * Holds a wrapped sequence and a count that the constructor rejects when negative; a(count)
 * returns one combined instance, and iteration comes from a gq0 built over this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class DropSequence implements Sequence, iq0 {
    public final int b;
    public final Sequence a;

    public DropSequence(Sequence sequence, int count) {
        this.a = sequence;
        this.b = count;
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final Sequence a(int count) {
        int newCount = this.b + count;
        Sequence sequence = this.a;
        // If b + count overflows int, for example b = Integer.MAX_VALUE and count 1, this instance
        // is nested instead of summed.
        return newCount < 0 ? new DropSequence(this, count) : new DropSequence(sequence, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new gq0(this);
    }
}
