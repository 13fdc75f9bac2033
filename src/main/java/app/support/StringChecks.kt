/*
 * Tests whether a string begins with a prefix, optionally ignoring case.
 */
package app.support

/** kotlin.text's startsWith under the name the bottom bar uses. */
object StringChecks {
    fun matches(value: String, prefix: String, ignoreCase: Boolean): Boolean = value.startsWith(prefix, ignoreCase)
}
