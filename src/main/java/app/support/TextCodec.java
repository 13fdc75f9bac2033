/*
 * Holds a codec kind fixed at construction, plus a static default instance that is null until
 * assigned.
 */
package app.support;

/** emoji2's flatbuffer Utf8 codec holder: the shared default instance HashMapIterator creates once. */
public final class TextCodec {
    public static TextCodec defaultCodec;

    public final int kind;

    public TextCodec(int kind) {
        this.kind = kind;
    }
}
