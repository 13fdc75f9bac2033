package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds one of three message types chosen by kind: 1 is OptionalMessage, 0 is ListMessage, and
 * any other value is MapMessage. The type of value depends on kind.
 */
public final class MessageBuilder extends AbstractMessageBuilder implements BuilderContract {
  /**
   * For kinds 0 and 2, bit 1 means intValue is set. For kind 0, bit 2 means value is a list this
   * builder may mutate. For kind 2, bit 2 means value is set. Kind 1 swaps the two: bit 1 marks
   * the mutable list and bit 2 marks intValue.
   */
  public int bitField;
  public int intValue;
  public final int kind;
  public Object value;


  public MessageBuilder(int kind) {
    this.kind = kind;
  }

  @Override
  public final AbstractMessageBuilder mergeFrom(MessageData messageData) {
    switch (kind) {
      case 1:
        mergeFrom((OptionalMessage) messageData);
        return this;
      case 0:
        mergeFrom((ListMessage) messageData);
        return this;
      default:
        mergeFrom((MapMessage) messageData);
        return this;
    }
  }

  @Override
  public final MessagePayload build() {
    // Every kind throws IllegalPinState(7) when the partial message is not initialized.
    switch (kind) {
      case 1:
        OptionalMessage buildPartialOptional = buildPartialOptional();
        if (buildPartialOptional.isInitialized()) {
          return buildPartialOptional;
        }
        throw new IllegalPinState(7);
      case 0:
        ListMessage buildPartialList = buildPartialList();
        if (buildPartialList.isInitialized()) {
          return buildPartialList;
        }
        throw new IllegalPinState(7);
      default:
        MapMessage buildPartialMap = buildPartialMap();
        if (buildPartialMap.isInitialized()) {
          return buildPartialMap;
        }
        throw new IllegalPinState(7);
    }
  }

  @Override
  public final AbstractMessageBuilder mergeFrom(CodedInput codedInput, ExtensionLookup extensionLookup) throws MessageParseException {
    switch (kind) {
      case 1:
        OptionalMessage optionalMessage = null;
        OptionalMessage parsedOptional;
        try {
          try {
            OptionalMessage.PARSER.getClass();
            parsedOptional = new OptionalMessage(codedInput, extensionLookup);
          } catch (MessageParseException e) {
            // On a parse error, fields read before the failure are kept: the unfinished message is
            // merged in, then the exception is rethrown.
            optionalMessage = (OptionalMessage) e.unfinishedMessage;
            throw e;
          }
        } catch (Throwable th) {
          if (optionalMessage != null) {
            mergeFrom(optionalMessage);
          }
          throw th;
        }
        mergeFrom(parsedOptional);
        return this;
      case 0:
        ListMessage listMessage = null;
        ListMessage parsedList;
        try {
          try {
            parsedList = (ListMessage) ListMessage.PARSER.parse(codedInput, extensionLookup);
          } catch (MessageParseException e) {
            listMessage = (ListMessage) e.unfinishedMessage;
            throw e;
          }
        } catch (Throwable th) {
          if (listMessage != null) {
            mergeFrom(listMessage);
          }
          throw th;
        }
        mergeFrom(parsedList);
        return this;
      default:
        MapMessage mapMessage = null;
        MapMessage parsedMap;
        try {
          try {
            MapMessage.PARSER.getClass();
            parsedMap = new MapMessage(codedInput, extensionLookup);
          } catch (MessageParseException e) {
            mapMessage = (MapMessage) e.unfinishedMessage;
            throw e;
          }
        } catch (Throwable th) {
          if (mapMessage != null) {
            mergeFrom(mapMessage);
          }
          throw th;
        }
        mergeFrom(parsedMap);
        return this;
    }
  }

  public static MessageBuilder newBuilder() {
    // Empty list, intValue -1 and no bits set, so the first list merge adopts the incoming list.
    MessageBuilder messageBuilder = new MessageBuilder(1);
    messageBuilder.value = Collections.emptyList();
    messageBuilder.intValue = -1;
    return messageBuilder;
  }

  @Override
  public final Object clone() {
    switch (kind) {
      case 1:
        MessageBuilder newBuilder = newBuilder();
        newBuilder.mergeFrom(buildPartialOptional());
        return newBuilder;
      case 0:
        MessageBuilder messageBuilder = new MessageBuilder(0);
        messageBuilder.value = Collections.emptyList();
        messageBuilder.mergeFrom(buildPartialList());
        return messageBuilder;
      default:
        MessageBuilder messageBuilder2 = new MessageBuilder(2);
        messageBuilder2.value = ValueMessage.EMPTY_VALUE;
        messageBuilder2.mergeFrom(buildPartialMap());
        return messageBuilder2;
    }
  }

  public final MapMessage buildPartialMap() {
    MapMessage mapMessage = new MapMessage(this);
    int bits = this.bitField;
    int valueBit = 0;
    boolean hasInt = true;
    if ((bits & 1) != 1) {
      hasInt = false;
    }
    mapMessage.intValue = this.intValue;
    if ((bits & 2) == 2) {
      valueBit = 2;
    }
    mapMessage.value = (ValueMessage) this.value;
    // Bits carry over unchanged: builder bitField 3 yields message bitField 3.
    mapMessage.bitField = valueBit | (hasInt ? 1 : 0);
    return mapMessage;
  }

  public final ListMessage buildPartialList() {
    ListMessage listMessage = new ListMessage(this);
    int bits = this.bitField;
    boolean hasInt = true;
    if ((bits & 1) != 1) {
      hasInt = false;
    }
    listMessage.intValue = this.intValue;
    if ((bits & 2) == 2) {
      // Freezing the list and clearing bit 2 lets the built message share it, and the next
      // non-empty merge copies it first. Example: builder bitField 3 gives a message with bitField
      // 1 and leaves the builder at 1.
      this.value = Collections.unmodifiableList((List) this.value);
      bits &= -3;
      this.bitField = bits;
    }
    listMessage.items = (List) this.value;
    listMessage.bitField = hasInt ? 1 : 0;
    return listMessage;
  }

  public final OptionalMessage buildPartialOptional() {
    OptionalMessage optionalMessage = new OptionalMessage(this);
    int bits = this.bitField;
    boolean hasInt = true;
    // For this kind bit 1 marks the owned list, so freezing clears bit 1. Builder bit 2 becomes
    // message bit 1.
    if ((bits & 1) == 1) {
      this.value = Collections.unmodifiableList((List) this.value);
      this.bitField &= -2;
    }
    optionalMessage.items = (List) this.value;
    if ((bits & 2) != 2) {
      hasInt = false;
    }
    optionalMessage.intValue = this.intValue;
    optionalMessage.bitField = hasInt ? 1 : 0;
    return optionalMessage;
  }

  public final void mergeFrom(MapMessage mapMessage) {
    if (mapMessage == MapMessage.DEFAULT_INSTANCE) {
      return;
    }
    if ((mapMessage.bitField & 1) == 1) {
      int otherInt = mapMessage.intValue;
      this.bitField |= 1;
      this.intValue = otherInt;
    }
    if ((mapMessage.bitField & 2) == 2) {
      ValueMessage valueMessage = mapMessage.value;
      int bits = this.bitField;
      // A missing or empty current value is replaced outright. Otherwise both values are combined
      // through a ListBuilder.
      if ((bits & 2) != 2 || this.value == ValueMessage.EMPTY_VALUE) {
        this.value = valueMessage;
      } else {
        ListBuilder listBuilder = ListBuilder.newBuilder();
        listBuilder.mergeFrom((ValueMessage) this.value);
        listBuilder.mergeFrom(valueMessage);
        this.value = listBuilder.buildPartial();
      }
      this.bitField = bits | 2;
    }
    this.unknownFields = this.unknownFields.concat(mapMessage.unknownFields);
  }

  public final void mergeFrom(ListMessage listMessage) {
    if (listMessage == ListMessage.DEFAULT_INSTANCE) {
      return;
    }
    if ((listMessage.bitField & 1) == 1) {
      int otherInt = listMessage.intValue;
      this.bitField |= 1;
      this.intValue = otherInt;
    }
    // An empty incoming list changes nothing. An empty current list adopts the incoming one
    // without copying and drops ownership. Otherwise a private copy is made once before appending.
    if (!listMessage.items.isEmpty()) {
      if (((List) this.value).isEmpty()) {
        this.value = listMessage.items;
        this.bitField &= -3;
      } else {
        if ((this.bitField & 2) != 2) {
          this.value = new ArrayList((List) this.value);
          this.bitField |= 2;
        }
        ((List) this.value).addAll(listMessage.items);
      }
    }
    this.unknownFields = this.unknownFields.concat(listMessage.unknownFields);
  }

  public final void mergeFrom(OptionalMessage optionalMessage) {
    if (optionalMessage == OptionalMessage.DEFAULT_INSTANCE) {
      return;
    }
    if (!optionalMessage.items.isEmpty()) {
      if (((List) this.value).isEmpty()) {
        this.value = optionalMessage.items;
        this.bitField &= -2;
      } else {
        if ((this.bitField & 1) != 1) {
          this.value = new ArrayList((List) this.value);
          this.bitField |= 1;
        }
        ((List) this.value).addAll(optionalMessage.items);
      }
    }
    if ((optionalMessage.bitField & 1) == 1) {
      int otherInt = optionalMessage.intValue;
      this.bitField |= 2;
      this.intValue = otherInt;
    }
    this.unknownFields = this.unknownFields.concat(optionalMessage.unknownFields);
  }
}
