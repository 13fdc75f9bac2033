package app.support;

/** kotlin-reflect's ProtoBuf.Type.Builder: merges types into one. */
public final class TypeInfoBuilder {
    public MessageData.Bytes unknownFields = MessageData.Bytes.EMPTY;

    public TypeInfoBuilder mergeFrom(TypeInfo type) {
        unknownFields = unknownFields.concat(type.unknownFields);
        return this;
    }

    public TypeInfo buildPartial() {
        return new TypeInfo(unknownFields);
    }
}
