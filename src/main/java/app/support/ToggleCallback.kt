/*
 * Ignores the checked value and runs toggle, returning Unit; kind is not consulted.
 */
package app.support

/** A switch's onCheckedChange ([kind] 1): the new value is left to the callback, which flips it. */
class ToggleCallback(private val kind: Int, private val toggle: Invokable) : OneArgFunction {
    override fun invoke(checked: Any?): Any {
        toggle.invoke()
        return Unit
    }
}
