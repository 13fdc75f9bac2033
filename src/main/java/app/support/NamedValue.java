package app.support;

/** The unidentified base contract of LabeledItem. */
public interface NamedValue {
}
