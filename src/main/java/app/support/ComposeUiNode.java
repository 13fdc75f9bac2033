package app.support;

/** ComposeUiNode.Companion, whose only use here is the inlined null check on it. */
public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = INSTANCE;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = INSTANCE;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion o = INSTANCE;

    private ComposeUiNode() {
    }
}
