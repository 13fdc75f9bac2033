/*
 * Interface with no members, usable only as a type tag.
 */
package app.support;

public interface Marker {
}
