package app.support;

/** kotlin-reflect's protobuf GeneratedMessageLite under the name MessageBuilder2's messages extend. */
public abstract class ProtoBase extends MessageData {
}
