package app.support;

/** kotlin-reflect's ProtoBuf.Type.Argument: a projection, a type and a type id. */
public final class StatusMessage extends ProtoBase {
    public static final StatusMessage defaultInstance = new StatusMessage();
    public static final Object parser = new Object();

    public int bitField;
    public EnumKindFive status = EnumKindFive.INV;
    public TypeInfo type = TypeInfo.defaultInstance;
    public int version;

    private StatusMessage() {
    }

    public StatusMessage(MessageBuilder2 builder) {
        this.unknownFields = builder.unknownFields;
    }

    /** Only an empty input is read: it gives the default message. */
    public StatusMessage(CodedInput input, ExtensionRegistry extensions) throws InvalidMessageException {
        if (!input.isAtEnd()) {
            throw new InvalidMessageException("Protocol message fields are not read here.", this);
        }
    }
}
