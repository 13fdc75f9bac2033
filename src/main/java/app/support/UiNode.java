package app.support;

/** ComposeUiNode.Companion, whose only use here is the inlined null check on it. */
public final class UiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = Companion;

    private UiNode() {
    }
}
