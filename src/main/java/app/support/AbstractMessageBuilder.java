package app.support;

/**
 * kotlin-reflect's protobuf GeneratedMessageLite.Builder: the unknown fields merged so far and the
 * merge entry points. The two message and registry names stand for one type each, so each pair of
 * overloads hands on to the one a builder overrides.
 */
public abstract class AbstractMessageBuilder implements BuilderContract, Cloneable {
    public MessageData.Bytes unknownFields = MessageData.Bytes.EMPTY;

    @Override
    public abstract MessagePayload build();

    public AbstractMessageBuilder mergeFrom(MessageData message) {
        if (message instanceof ProtoBase) {
            return mergeFrom((ProtoBase) message);
        }
        throw new IllegalArgumentException("Not a message this builder merges: " + message);
    }

    public AbstractMessageBuilder mergeFrom(ProtoBase message) {
        return mergeFrom((MessageData) message);
    }

    public AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionLookup extensions) throws MessageParseException {
        return mergeFrom(input, extensions instanceof ExtensionRegistry ? (ExtensionRegistry) extensions : new ExtensionRegistry());
    }

    public AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensions) throws InvalidMessageException {
        try {
            return mergeFrom(input, (ExtensionLookup) extensions);
        } catch (InvalidMessageException e) {
            throw e;
        } catch (MessageParseException e) {
            throw new InvalidMessageException(e.getMessage(), e.unfinishedMessage);
        }
    }

    @Override
    public abstract Object clone();
}
