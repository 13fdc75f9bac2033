package app.support;

import java.util.Collections;
import java.util.List;

/** kotlin-reflect's ProtoBuf.TypeTable: the types and the index of the first nullable one. */
public final class OptionalMessage extends MessageData {
    public static final OptionalMessage DEFAULT_INSTANCE = new OptionalMessage();
    public static final Object PARSER = new Object();

    public int bitField;
    public List items = Collections.emptyList();
    public int intValue = -1;

    private OptionalMessage() {
    }

    public OptionalMessage(MessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /** Only an empty input is read: it gives the default message. */
    public OptionalMessage(CodedInput input, ExtensionLookup extensions) throws MessageParseException {
        if (!input.isAtEnd()) {
            throw new MessageParseException("Protocol message fields are not read here.", this);
        }
    }
}
