package unnamed;

/** The cached composable content of a lazy item. */
public interface CancelHandle extends ComposeFunction2 {
}
