/*
 * Runs one navigation move on the shared controller, chosen by kind when invoked. Any kind other
 * than 1, 3 or 5 pops the back stack, including values outside 0 to 5.
 */
package app.support

/**
 * Navigation callbacks of the graph: [kind] 0, 2 and 4 go back (add done, QR cancelled), 1 and 3
 * open the QR scanner from the add screen, 5 opens the add screen.
 */
class NavigationCallback(private val nav: NavHostState, private val kind: Int) : WatchlistItem {
    override fun invoke() {
        when (kind) {
            1, 3 -> nav.controller.navigate("qr_scan")
            5 -> nav.controller.navigate("add")
            else -> nav.controller.popBackStack()
        }
    }
}
