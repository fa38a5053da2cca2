package unnamed;

/** A failed Result (runCatching); Continuation2 resumes with the real Result.Failure for it. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
