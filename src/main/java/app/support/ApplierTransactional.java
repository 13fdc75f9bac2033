package app.support;

/** The layout node factory and setters of ComposeUiNode.Companion (see NodeSetters). */
public final class ApplierTransactional {
    public static final NodeSetters.Factory constructor = NodeSetters.CONSTRUCTOR;
    public static final NodeSetters.Setter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetters.Setter setLocalMap = NodeSetters.SET_LOCAL_MAP;
    public static final NodeSetters.Setter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetters.Setter setModifier = NodeSetters.SET_MODIFIER;

    private ApplierTransactional() {
    }
}
