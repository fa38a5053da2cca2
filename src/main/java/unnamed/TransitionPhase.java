/*
 * Phases of an animated element: before entering, shown, after exiting.
 */
package unnamed;

/** animation EnterExitState. */
public enum TransitionPhase {
    PreEnter, Visible, PostExit
}
