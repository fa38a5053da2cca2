package unnamed;

/** Whether the toolbar is shown. */
public enum DisplayState {
    Hidden, Shown
}
