package unnamed;

/** The suspending action that hides the toolbar. */
public interface ValueResolver extends LambdaFunction {
}
