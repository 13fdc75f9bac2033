package app.support;

/** kotlin-reflect's ProtoBuf.Annotation.Argument.Value, as far as merging it goes. */
public final class ValueMessage extends MessageData {
    public static final ValueMessage EMPTY_VALUE = new ValueMessage(MessageData.Bytes.EMPTY);

    public ValueMessage(MessageData.Bytes unknownFields) {
        this.unknownFields = unknownFields;
    }
}
