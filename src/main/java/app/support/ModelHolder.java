package app.support;

/**
 * Holds one HeldModel in a final field set only by the constructor.
 */
public final class ModelHolder {
    public final HeldModel model;

    public ModelHolder(HeldModel model) {
        this.model = model;
    }
}
