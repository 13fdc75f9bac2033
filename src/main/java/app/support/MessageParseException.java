package app.support;

import java.io.IOException;

/** kotlin-reflect's protobuf InvalidProtocolBufferException, carrying the message read so far. */
public class MessageParseException extends IOException {
    public MessagePayload unfinishedMessage;

    public MessageParseException(String message, MessagePayload unfinishedMessage) {
        super(message);
        this.unfinishedMessage = unfinishedMessage;
    }
}
