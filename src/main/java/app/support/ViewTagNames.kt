package app.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

// Compose semantics and traversal, navigation, and kotlin-reflect names under the names
// ViewTagLookup uses.

typealias SemanticsReceiver = SemanticsPropertyReceiver

fun setContentDescription(receiver: SemanticsReceiver, description: String) {
    receiver.contentDescription = description
}

/** Sets the role by its number: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
fun setRole(receiver: SemanticsReceiver, role: Int) {
    receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[role]
}

typealias TraversalAction = TraversableNode.Companion.TraverseDescendantsAction

/** A traversable node whose [target] a traversal clears. */
interface TraversalNode : TraversableNode {
    val element: Modifier.Node
    var target: Any?
}

typealias NavEntry = NavBackStackEntry
typealias ComposableDestination = ComposeNavigator.Destination

fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

/** A navigation transition's scope: [state] is the entry it moves to. */
interface NavStateScope {
    fun state(): Any?
}

/** A named thing. */
interface NamedItem

/** An item whose value is a shared default. */
interface Item

object Values {
    @JvmField val DEFAULT = Any()
}

/** A candidate that a filter is asked about. */
interface Candidate

/** A class declaration of a type. */
interface ClassDecl {
    val fqName: String
}

/** A type: [kind] 1 has a class declaration. */
interface TypeRef {
    val kind: Int

    fun declaration(): Any?
}

fun fqNameOf(declaration: ClassDecl): String = declaration.fqName

object ClassNameMapping {
    /** Platform class names and the Kotlin names they map to. */
    val mappedNames: Map<String, String> = mapOf(
        "java.lang.Object" to "kotlin.Any",
        "java.lang.String" to "kotlin.String",
        "java.lang.CharSequence" to "kotlin.CharSequence",
        "java.lang.Throwable" to "kotlin.Throwable",
        "java.lang.Cloneable" to "kotlin.Cloneable",
        "java.lang.Number" to "kotlin.Number",
        "java.lang.Comparable" to "kotlin.Comparable",
        "java.lang.Enum" to "kotlin.Enum",
        "java.lang.annotation.Annotation" to "kotlin.Annotation",
        "java.lang.Iterable" to "kotlin.collections.Iterable",
        "java.util.Iterator" to "kotlin.collections.Iterator",
        "java.util.Collection" to "kotlin.collections.Collection",
        "java.util.List" to "kotlin.collections.List",
        "java.util.Set" to "kotlin.collections.Set",
        "java.util.Map" to "kotlin.collections.Map",
        "java.util.ListIterator" to "kotlin.collections.ListIterator",
    )
}

/** The nullability and mutability qualifiers of a type in a signature. */
enum class TypeFlags { DEFAULT }

/** Collects the enhanced signatures of a class's members. */
class SignatureBuilder {
    val types = LinkedHashMap<String, Array<TypeFlags>>()

    fun addType(internalName: String, flags: Array<TypeFlags>) {
        types[internalName] = flags
    }
}
