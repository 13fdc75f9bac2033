package app.support;

/** kotlin-reflect's protobuf MessageLite under the name MessageBuilder builds. */
public interface MessagePayload {
    boolean isInitialized();
}
