package unnamed;

/** kotlin.sequences.DropTakeSequence: a(n) is drop(n). */
public interface iq0 {
    q03 a(int count);
}
