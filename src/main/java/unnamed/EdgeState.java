package unnamed;

public final class EdgeState {
    public final LabeledBox sourceBox;
    public final LabeledBox targetBox;
    public final SnapshotState visibleFlow;
    public final SnapshotState hiddenFlow;
    public final FloatState progress;
    public final FloatState scale;
    public final LongState offset;

    public long sourceStart;
    public long sourceEnd;
    public long targetStart;
    public long targetEnd;

    public EdgeState(String name) {
        this.visibleFlow = StateFactory.mutableStateOf(true);
        this.hiddenFlow = StateFactory.mutableStateOf(false);
        this.progress = new FloatState(0.0f);
        this.offset = new LongState(0L);
        this.scale = new FloatState(1.0f);

        // Labels derive from name, e.g. "card" gives "card source" and "card target". A null name
        // throws.
        this.sourceBox = new LabeledBox(name.concat(" source"));
        this.targetBox = new LabeledBox(name.concat(" target"));

        // -1 marks each bound as not yet recorded.
        this.sourceStart = -1L;
        this.sourceEnd = -1L;
        this.targetStart = -1L;
        this.targetEnd = -1L;
    }
}
