package app.support;

/** The list a list builder fills. */
public final class GrowableList extends java.util.ArrayList<Object> {
}
