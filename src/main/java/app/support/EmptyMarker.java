/*
 * Marker implementation that carries no state and adds no behaviour of its own.
 */
package app.support;

public final class EmptyMarker implements Marker {}
