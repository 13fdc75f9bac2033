package app.support;

/**
 * Holds one lm1 in a final field set only by the constructor.
 */
public final class ModelHolder {
    public final lm1 model;

    public ModelHolder(lm1 model) {
        this.model = model;
    }
}
