package app.support;

/** kotlin-reflect's protobuf UninitializedMessageException, thrown by build() for an incomplete message. */
public class IllegalPinState extends RuntimeException {
    public IllegalPinState(int unusedMask) {
        super("Message was missing required fields.");
    }
}
