package unnamed;

/** Compose runtime OperationErrorContext: where a failing change came from. */
public interface ErrorContext {
}
