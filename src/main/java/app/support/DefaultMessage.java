/*
 * Declares a final subclass of MessageBase that adds no members.
 */
package app.support;

public final class DefaultMessage extends MessageBase {
}
