package app.support;

/** A node property setter, as ComposeUiNode.Companion hands them out. */
public interface KeyBlock extends kotlin.jvm.functions.Function2<androidx.compose.ui.node.ComposeUiNode, Object, kotlin.Unit> {
}
