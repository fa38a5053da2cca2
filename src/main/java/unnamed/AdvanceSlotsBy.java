/*
 * Change operation that, when executed, advances the slot editor by the integer in the first
 * argument slot and ignores the other arguments; a shared instance uses counts of one.
 */
package unnamed;

public final class AdvanceSlotsBy extends ChangeOperation {
    public static final AdvanceSlotsBy INSTANCE = new AdvanceSlotsBy(1, 1, 1);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        slots.advanceBy(args.getInt(0));
    }

    public AdvanceSlotsBy(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
