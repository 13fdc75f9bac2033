package app.support;

/** The model ModelHolder holds. */
public interface HeldModel {
}
