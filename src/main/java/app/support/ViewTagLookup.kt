package app.support

import android.view.View
import app.support.Candidate
import app.support.ClassDecl
import app.support.ClassNameMapping
import app.support.ComposableDestination
import app.support.Item
import app.support.NamedItem
import app.support.NavEntry
import app.support.Payload
import app.support.SemanticsReceiver
import app.support.SignatureBuilder
import app.support.TraversalAction
import app.support.TraversalNode
import app.support.TypeFlags
import app.support.TypeRef
import app.support.Values
import app.support.fqNameOf
import app.support.hierarchy
import app.support.setContentDescription
import app.support.setRole
import io.delta.banwatch.R

/** Returns the SavedStateRegistryOwner tagged on a view, if any. */
internal val savedStateOwnerFinder: (View) -> androidx.savedstate.SavedStateRegistryOwner? = { view ->
    view.getTag(R.id.view_tree_saved_state_registry_owner) as? androidx.savedstate.SavedStateRegistryOwner
}

/** Returns a view's parent when that parent is itself a View. */
internal val parentViewFinder: (View) -> View? = { view ->
    view.parent as? View
}

/** Returns the ViewModelStoreOwner tagged on a view, if any. */
internal val viewModelOwnerFinder: (View) -> androidx.lifecycle.ViewModelStoreOwner? = { view ->
    view.getTag(R.id.view_tree_view_model_store_owner) as? androidx.lifecycle.ViewModelStoreOwner
}

/** Returns the simple class name of the given item. */
internal val simpleNameProvider: (NamedItem) -> String = { provider ->
    provider.javaClass.simpleName
}

/** Ignores its argument and yields null. */
internal val nullResult: (Payload) -> Any? = { null }

/** Ignores its argument and yields the shared default value. */
internal val defaultValue: (Item) -> Any? = { Values.DEFAULT }

/** Skips detached subtrees; clears the target of attached nodes and keeps going. */
internal val clearTargetTraversal: (TraversalNode) -> TraversalAction = { node ->
    if (!node.element.isAttached) {
        // Detached nodes are skipped along with their whole subtree, so targets below them keep
        // their current value.
        TraversalAction.SkipSubtreeAndContinueTraversal
    } else {
        // Attached nodes lose their target before their children are visited.
        node.target = null
        TraversalAction.ContinueTraversal
    }
}

/** Labels the receiver "QR" and gives it role 5. */
internal val qrSemantics: (SemanticsReceiver) -> Unit = { receiver ->
    setContentDescription(receiver, "QR")
    setRole(receiver, 5)
}

/** True when a kind-1 type's class declaration has an entry in the name mapping. */
internal val isMappedClass: (TypeRef) -> Boolean = { type ->
    if (type.kind == 1) {
        // The cast assumes kind 1 always carries a ClassDecl; any other declaration throws
        // ClassCastException here.
        val declaration = type.declaration() as ClassDecl
        // The lookup uses the fully qualified name, so a same-named class in another package does
        // not match.
        ClassNameMapping.mappedNames.containsKey(fqNameOf(declaration))
    } else {
        // Types of any other kind never count as mapped, whatever their declaration is.
        false
    }
}

/** Ignores the index and yields null. */
internal val ignoreIndex: (Int) -> Any? = { null }

/** Walks the destination hierarchy of the held entry without acting on it. */
internal val walkDestinationHierarchy: (NavStateScope) -> Any? = { scope ->
    val destination = (scope.state() as NavEntry).destination as ComposableDestination
    for (parent in hierarchy(destination)) {
    }
    null
}

/** Accepts every candidate. */
internal val acceptAll: (Candidate) -> Boolean = { true }

/** Adds the java/util/Spliterator type with two default flags. */
internal val spliteratorSignature: SignatureBuilder.() -> Unit = {
    addType("java/util/" + "Spliterator", arrayOf(TypeFlags.DEFAULT, TypeFlags.DEFAULT))
}
