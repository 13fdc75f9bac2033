package app.support;

/** kotlin-reflect's protobuf CodedInputStream, over a byte array. */
public final class CodedInput {
    public final byte[] buffer;
    public int position;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
    }

    public boolean isAtEnd() {
        return position >= buffer.length;
    }
}
