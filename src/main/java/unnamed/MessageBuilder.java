/*
 * Builder over a message base that returns the inherited default instance and makes clone return
 * copyBuilder's result.
 */
package unnamed;

public final class MessageBuilder extends BuilderBase implements DefaultInstanceSource {
    @Override
    public final MessageBase defaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public MessageBuilder(MessageBase message) {
        super(message);
    }
}
