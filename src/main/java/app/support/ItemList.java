package app.support;

/** The unidentified item list ItemProvider returns. */
public interface ItemList {
}
