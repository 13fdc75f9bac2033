package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined helpers: the measure policy and locals setters of a Row or Column node, and a three-part concat. */
@SuppressWarnings("rawtypes")
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static Composer setUpNode(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return Updater.setPolicyAndLocals(composer, policy, setPolicy, locals, setLocals);
    }

    public static Composer setupNode(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return Updater.setPolicyAndLocals(composer, policy, setPolicy, locals, setLocals);
    }

    public static Composer updateRowNode(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return Updater.setPolicyAndLocals(composer, policy, setPolicy, locals, setLocals);
    }

    public static Composer updateColumnNode(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        return Updater.setPolicyAndLocals(composer, policy, setPolicy, locals, setLocals);
    }

    public static String concatStrings(String a, String b, String c) {
        return a + b + c;
    }
}
