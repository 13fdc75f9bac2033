package app.support;

import java.io.ByteArrayOutputStream;

/**
 * kotlin-reflect's protobuf GeneratedMessageLite: a message with the raw bytes of the fields it did
 * not know. The generated messages have no required fields, so each one is initialized.
 */
public abstract class MessageData implements ProtoMessage {
    public Bytes unknownFields = Bytes.EMPTY;

    @Override
    public boolean isInitialized() {
        return true;
    }

    /** protobuf's ByteString, as far as merging unknown fields uses it. */
    public static final class Bytes {
        public static final Bytes EMPTY = new Bytes(new byte[0]);

        public final byte[] bytes;

        public Bytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public Bytes concat(Bytes other) {
            if (other.bytes.length == 0) {
                return this;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(bytes, 0, bytes.length);
            out.write(other.bytes, 0, other.bytes.length);
            return new Bytes(out.toByteArray());
        }
    }
}
