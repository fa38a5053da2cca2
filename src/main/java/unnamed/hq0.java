package unnamed;

import java.util.Iterator;

public final class hq0 implements q03, iq0 {
    public final int b;
    public final q03 a;

    public hq0(q03 sequence, int count) {
        this.a = sequence;
        this.b = count;
        // Counts below zero are rejected; zero is allowed.
        if (count < 0) {
            String message = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final q03 a(int count) {
        int newCount = this.b + count;
        q03 sequence = this.a;
        // If the sum overflows int, for example b = Integer.MAX_VALUE with count = 1, this
        // sequence is wrapped again instead of merging counts.
        return newCount < 0 ? new hq0(this, count) : new hq0(sequence, newCount);
    }

    @Override
    public final Iterator iterator() {
        return new gq0(this);
    }
}
