package unnamed;

/** protobuf-lite MessageLiteOrBuilder: the message type's default instance. */
public interface DefaultInstanceSource {
    MessageBase defaultInstance();
}
