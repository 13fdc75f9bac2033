package app.support;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node factory and property setters of ComposeUiNode.Companion, under the spellings the
 * inlined Layout bodies use.
 */
public final class NodeSetters {
    public static final Factory CONSTRUCTOR = new Factory(ComposeUiNode.Companion.getConstructor());
    public static final Factory constructor = CONSTRUCTOR;
    public static final Factory Constructor = CONSTRUCTOR;
    public static final Setter SET_MEASURE_POLICY = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Setter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Setter SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final Setter SET_LOCAL_MAP = new Setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Setter setCompositionLocalMap = SET_LOCAL_MAP;
    public static final Setter SetCompositionLocalMap = SET_LOCAL_MAP;
    public static final Setter SetLocalMap = SET_LOCAL_MAP;
    public static final Setter setLocals = SET_LOCAL_MAP;
    public static final Setter SET_COMPOSITE_KEY_HASH = new Setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final Setter setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Setter SetCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Setter setKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Setter SET_MODIFIER = new Setter(ComposeUiNode.Companion.getSetModifier());
    public static final Setter setModifier = SET_MODIFIER;
    public static final Setter SetModifier = SET_MODIFIER;

    private NodeSetters() {
    }

    public static final class Factory implements LayoutNodeFactory, NodeFactory, NodeConstructor {
        private final Function0<ComposeUiNode> target;

        Factory(Function0<ComposeUiNode> target) {
            this.target = target;
        }

        @Override
        public ComposeUiNode invoke() {
            return target.invoke();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Setter implements KeyBlock, NodeSetter, KeyHashSetter {
        private final Function2 target;

        Setter(Function2 target) {
            this.target = target;
        }

        @Override
        public Unit invoke(ComposeUiNode node, Object value) {
            target.invoke(node, value);
            return Unit.INSTANCE;
        }
    }
}
