/*
 * Lets Java composables update layout-node properties the way Compose's inline Updater does. Each
 * value is remembered in the next slot and applied to the current node through Composer.apply.
 * constructor_impl just hands back the composer it is given.
 */
package app.support;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.Updater, whose members (constructor-impl, set-impl) Java cannot name:
 * writes a node property when inserting or when the value differs from the remembered one.
 */
public final class Updater {
    private Updater() {
    }

    public static Composer constructor_impl(Composer composer) {
        return composer;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set_impl_2(Composer composer, Object value, Function2 block) {
        // rememberedValue reads the next slot, so these calls must happen in the same order on
        // every composition; an equal value skips both the slot write and the node update.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The outlined tail of Updater.set for the composite key hash: remember it, then apply it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setKeyHash(int hash, Composer composer, int value, Function2 block) {
        // There is no comparison here: the hash is stored and the value applied on every call.
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** The outlined pair of Updater.set calls for a Row or Column node; returns the composer. */
    @SuppressWarnings("rawtypes")
    public static Composer setPolicyAndLocals(Composer composer, Object policy, Function2 setPolicy, Object locals, Function2 setLocals) {
        set_impl_2(composer, policy, setPolicy);
        set_impl_2(composer, locals, setLocals);
        return composer;
    }
}
