package unnamed;

/** protobuf-lite GeneratedMessageLite, reduced to what its builders use: copy() gives an independent copy. */
public abstract class MessageBase implements Cloneable {
    public MessageBase copy() {
        try {
            return (MessageBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
