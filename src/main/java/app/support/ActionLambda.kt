package app.support

/** The copy buttons of the payment screens: [kind] 5 copies a payment option's label, 6 the licence key. */
class ActionLambda(private val kind: Int, private val actions: ScreenActions, private val target: Any) : NoArgFunction {
    override fun invoke() {
        actions.copy(if (kind == 5) (target as PaymentOption).label else target as String)
    }
}
