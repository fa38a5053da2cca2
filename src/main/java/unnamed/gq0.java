package unnamed;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;

/** Iterator of a drop sequence: the stdlib's drop(count) iterator over the source. */
public final class gq0 implements Iterator<Object> {
    public final Iterator<Object> iterator;

    public gq0(DropSequence sequence) {
        this.iterator = SequencesKt.drop(sequence.a, sequence.b).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
