package unnamed;

/** A labelled holder of a bounds value, unset until recorded. */
public final class LabeledBox {
    public final String label;
    public final MutableStateValue bounds = StateFactory.mutableStateOf(null);

    public LabeledBox(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
