/*
 * Extends NamedValue with one accessor that returns a string label.
 */
package app.support;

public interface LabeledItem extends NamedValue {
    String getLabel();
}
