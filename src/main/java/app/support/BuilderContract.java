package app.support;

/** kotlin-reflect's protobuf MessageLite.Builder under the name the decompiled builders implement. */
public interface BuilderContract {
    MessagePayload build();
}
