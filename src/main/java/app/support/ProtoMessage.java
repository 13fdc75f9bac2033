package app.support;

/** kotlin-reflect's protobuf MessageLite under the name MessageBuilder2 builds. */
public interface ProtoMessage extends MessagePayload {
}
