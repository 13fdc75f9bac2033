/*
 * Appends node entries at two consecutive indices to the builder passed as its single argument and
 * returns Unit. It first captures the current thread snapshot's read observer and restores that
 * snapshot without observation. It then reads the builder's state on each pass, and every entry
 * shares that state's content, its params and the packed default from NodeDefaults.
 */
package app.support;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;

public final class NodeAppendLambda extends LambdaBase implements OneArgFunction {

    public final NodeOwner owner;
    public final int startIndex;

    public NodeAppendLambda(NodeOwner owner, int startIndex) {
        super(1);
        this.owner = owner;
        this.startIndex = startIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        NodeListBuilder builder = (NodeListBuilder) obj;
        RootElement root = this.owner.root;
        Snapshot.Companion companion = Snapshot.Companion;
        Snapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
        kotlin.jvm.functions.Function1 readObserver = null;
        if (currentThreadSnapshot != null) {
            readObserver = currentThreadSnapshot.getReadObserver();
        }
        Snapshot previousSnapshot = companion.makeCurrentNonObservable(currentThreadSnapshot);
        companion.restoreNonObservable(currentThreadSnapshot, previousSnapshot, readObserver);
        root.getClass();
        // One entry for each of the two positions starting at startIndex
        for (int i = 0; i < 2; i++) {
            // For a startIndex of 3 this adds entries at 3 and 4; when the builder state has no
            // content, neither entry is added and the builder is left as it was.
            int index = this.startIndex + i;
            builder.getClass();
            long defaultValue = NodeDefaults.packedDefault;
            NodeState node = builder.state;
            NodeContent content = node.content;
            if (content != null) {
                builder.entries.add(new NodeEntry(content, index, defaultValue, node.params));
            }
        }
        return Unit.INSTANCE;
    }
}
