package app.support;

/** The unidentified model ModelHolder holds. */
public interface HeldModel {
}
