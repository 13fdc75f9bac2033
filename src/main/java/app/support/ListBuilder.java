package app.support;

/** kotlin-reflect's ProtoBuf.Annotation.Argument.Value.Builder: merges values into one. */
public final class ListBuilder {
    public MessageData.Bytes unknownFields = MessageData.Bytes.EMPTY;

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    public ListBuilder mergeFrom(ValueMessage value) {
        unknownFields = unknownFields.concat(value.unknownFields);
        return this;
    }

    public ValueMessage buildPartial() {
        return new ValueMessage(unknownFields);
    }
}
