package unnamed;

/** Tink's TinkBugException (final there): an exception that only a bug in the code can cause. */
public final class g60 extends RuntimeException {
    public g60(Throwable cause) {
        super(cause);
    }
}
