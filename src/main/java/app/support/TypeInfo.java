package app.support;

/** kotlin-reflect's ProtoBuf.Type, as far as merging it goes. */
public final class TypeInfo extends ProtoBase {
    public static final TypeInfo defaultInstance = new TypeInfo(MessageData.Bytes.EMPTY);

    public TypeInfo(MessageData.Bytes unknownFields) {
        this.unknownFields = unknownFields;
    }

    public static TypeInfoBuilder newBuilder(TypeInfo prototype) {
        return new TypeInfoBuilder().mergeFrom(prototype);
    }
}
