package unnamed;

/** protobuf-lite GeneratedMessageLite.Builder: edits a copy of the default instance. */
public abstract class BuilderBase implements Cloneable {
    protected final MessageBase defaultInstance;
    protected MessageBase instance;

    protected BuilderBase(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.copy();
    }

    public MessageBase build() {
        return instance.copy();
    }

    /** A builder of the same type holding a copy of the message built so far. */
    public BuilderBase copyBuilder() {
        try {
            BuilderBase builder = (BuilderBase) super.clone();
            builder.instance = instance.copy();
            return builder;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
