package app.support;

import java.util.Collections;
import java.util.List;

/** kotlin-reflect's ProtoBuf.Annotation: a class id and its arguments. */
public final class ListMessage extends MessageData {
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    public static final Parser PARSER = new Parser();

    public int bitField;
    public int intValue;
    public List items = Collections.emptyList();

    private ListMessage() {
    }

    public ListMessage(MessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /** Only an empty input is read: it gives the default message. */
    public ListMessage(CodedInput input, ExtensionLookup extensions) throws MessageParseException {
        if (!input.isAtEnd()) {
            throw new MessageParseException("Protocol message fields are not read here.", this);
        }
    }

    public static final class Parser {
        public Object parse(CodedInput input, ExtensionLookup extensions) throws MessageParseException {
            return new ListMessage(input, extensions);
        }
    }
}
