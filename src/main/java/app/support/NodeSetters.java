/*
 * Wraps ComposeUiNode.Companion's node constructor and property setters in this package's
 * LayoutNodeFactory and NodeSetter types. Factory forwards invoke to the wrapped constructor
 * function. Setter forwards the node and value to the wrapped setter and returns Unit.
 */
package app.support;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node factory and property setters of ComposeUiNode.Companion, under their Kotlin names,
 * typed as LayoutNodeFactory and NodeSetter.
 */
public final class NodeSetters {
    /**
     * Each field is read from ComposeUiNode.Companion once, when this class initialises, and is
     * then shared by all callers.
     */
    public static final Factory Constructor = new Factory(ComposeUiNode.Companion.getConstructor());
    public static final Setter SetMeasurePolicy = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Setter SetResolvedCompositionLocals = new Setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Setter SetCompositeKeyHash = new Setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final Setter SetModifier = new Setter(ComposeUiNode.Companion.getSetModifier());

    private NodeSetters() {
    }

    public static final class Factory implements LayoutNodeFactory {
        private final Function0<ComposeUiNode> target;

        Factory(Function0<ComposeUiNode> target) {
            this.target = target;
        }

        @Override
        public ComposeUiNode invoke() {
            // Delegates each call and returns the node exactly as the Companion's constructor
            // function produced it.
            return target.invoke();
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Setter implements NodeSetter {
        // Raw, so a value of any type is accepted here. A value of the wrong type fails with
        // ClassCastException inside the wrapped setter.
        private final Function2 target;

        Setter(Function2 target) {
            this.target = target;
        }

        @Override
        public Unit invoke(ComposeUiNode node, Object value) {
            target.invoke(node, value);
            // Whatever the wrapped setter returns is dropped, and Unit.INSTANCE is returned as
            // NodeSetter's Function2 type requires.
            return Unit.INSTANCE;
        }
    }
}
