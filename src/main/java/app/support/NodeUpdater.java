package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The measure policy and locals setters of a Row or Column node (see Updater.setPolicyAndLocals). */
@SuppressWarnings("rawtypes")
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static Composer applyRowPolicy(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return Updater.setPolicyAndLocals(composer, policy, setPolicy, locals, setLocals);
    }

    public static Composer applyColumnPolicy(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return Updater.setPolicyAndLocals(composer, policy, setPolicy, locals, setLocals);
    }
}
