package app.support;

/**
 * Builder for StatusMessage. In presenceBits, bit 1 marks status, bit 2 marks type and bit 4 marks
 * version, and buildPartial copies these bits into the message's bitField.
 */
public final class MessageBuilder2 extends AbstractMessageBuilder implements BuilderContract {
    public int presenceBits;
    public EnumKindFive status;
    public TypeInfo type;
    public int version;

    /**
     * Fields start at EnumKindFive.INV and the TypeInfo default instance rather than null, so
     * buildPartial never writes null into a message.
     */
    public static MessageBuilder2 create() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.status = EnumKindFive.INV;
        builder.type = TypeInfo.defaultInstance;
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        // This rejects any message that fails isInitialized; buildPartial returns the message
        // without that check.
        StatusMessage messageType = buildPartial();
        if (!messageType.isInitialized()) {
            throw new IllegalPinState(7);
        }
        return messageType;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        StatusMessage unfinished = null;
        StatusMessage parsed;
        try {
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                // null check on the parser
                StatusMessage.parser.getClass();
                parsed = new StatusMessage(codedInput, extensionRegistry);
            } catch (InvalidMessageException exception) {
                // Keep the partly read message so the outer handler can merge it before
                // rethrowing.
                unfinished = (StatusMessage) exception.unfinishedMessage;
                throw exception;
            }
        } catch (Throwable throwable) {
            // keep whatever was read before the failure
            if (unfinished != null) {
                mergeMessage(unfinished);
            }
            throw throwable;
        }
        mergeMessage(parsed);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ProtoBase message) {
        mergeMessage((StatusMessage) message);
        return this;
    }

    @Override
    public final Object clone() {
        MessageBuilder2 copy = create();
        // The copy gets all three values but only the presence bits that are set here.
        copy.mergeMessage(buildPartial());
        return copy;
    }

    public final StatusMessage buildPartial() {
        StatusMessage messageType = new StatusMessage(this);
        int fromBits = this.presenceBits;
        int toBits = 1;
        // All three values are always copied, but only the presence bits set in presenceBits reach
        // bitField.
        if ((fromBits & 1) != 1) {
            toBits = 0;
        }
        messageType.status = status;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }
        messageType.type = type;
        int bits = (fromBits & 4) == 4 ? toBits | 4 : toBits;
        messageType.version = version;
        messageType.bitField = bits;
        return messageType;
    }

    public final void mergeMessage(StatusMessage from) {
        // Merging the default instance changes nothing, not even unknown fields.
        if (from == StatusMessage.defaultInstance) {
            return;
        }
        if ((from.bitField & 1) == 1) {
            EnumKindFive status = from.status;
            // null check
            status.getClass();
            presenceBits = 1 | presenceBits;
            this.status = status;
        }
        if ((from.bitField & 2) == 2) {
            TypeInfo type = from.type;
            TypeInfo current;
            // A type that is already present and is not the default gets the incoming fields
            // merged into it; otherwise the incoming type replaces it.
            if ((presenceBits & 2) == 2 && (current = this.type) != TypeInfo.defaultInstance) {
                TypeInfoBuilder builder = TypeInfo.newBuilder(current);
                builder.mergeFrom(type);
                this.type = builder.buildPartial();
            } else {
                this.type = type;
            }
            presenceBits |= 2;
        }
        if ((from.bitField & 4) == 4) {
            int version = from.version;
            presenceBits = 4 | presenceBits;
            this.version = version;
        }
        // Unknown fields from every merge are appended, never replaced.
        unknownFields = unknownFields.concat(from.unknownFields);
    }
}
