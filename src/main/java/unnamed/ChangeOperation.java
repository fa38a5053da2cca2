package unnamed;

/** Compose runtime change list Operation: its int and object argument counts and kind. */
public abstract class ChangeOperation {
    public final int intCount;
    public final int objectCount;
    public final int kind;

    protected ChangeOperation(int intCount, int objectCount, int kind) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.kind = kind;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext);
}
