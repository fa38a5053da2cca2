package unnamed;

/** A frame awaiter: the frame function and the continuation it resumes. */
public final class Callback {
    public LambdaFunction function;
    public Continuation2 continuation;
}
