package unnamed;

/** The suspending action that shows the toolbar. */
public interface ValueProvider extends LambdaFunction {
}
