package app.support;

/** The layout node factory: ComposeUiNode.Companion.getConstructor(). */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> {
}
