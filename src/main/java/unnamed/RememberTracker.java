package unnamed;

/** Compose runtime RememberManager: hears of values remembered and forgotten. */
public interface RememberTracker {
}
