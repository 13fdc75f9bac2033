package app.support;

/** kotlin-reflect's ProtoBuf.Annotation.Argument: a name id and its value. */
public final class MapMessage extends MessageData {
    public static final MapMessage DEFAULT_INSTANCE = new MapMessage();
    public static final Object PARSER = new Object();

    public int bitField;
    public int intValue;
    public ValueMessage value = ValueMessage.EMPTY_VALUE;

    private MapMessage() {
    }

    public MapMessage(MessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /** Only an empty input is read: it gives the default message. */
    public MapMessage(CodedInput input, ExtensionLookup extensions) throws MessageParseException {
        if (!input.isAtEnd()) {
            throw new MessageParseException("Protocol message fields are not read here.", this);
        }
    }
}
