package app.support;

/** The unidentified base of DefaultMessage. */
public abstract class MessageBase {
}
