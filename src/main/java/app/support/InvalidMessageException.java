package app.support;

/** kotlin-reflect's protobuf InvalidProtocolBufferException under the name MessageBuilder2 catches. */
public class InvalidMessageException extends MessageParseException {
    public InvalidMessageException(String message, MessagePayload unfinishedMessage) {
        super(message, unfinishedMessage);
    }
}
