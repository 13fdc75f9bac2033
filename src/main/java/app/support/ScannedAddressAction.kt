/*
 * Opens the add screen prefilled with a scanned address and removes any add screen already on the
 * back stack.
 */
package app.support

import android.net.Uri

/** The QR scanner's result ([kind] 1): the add screen with the scanned address, in place of the add screen below. */
class ScannedAddressAction(private val nav: NavHostState, private val kind: Int) : OneArgFunction {
    override fun invoke(address: Any?): Any {
        // Uri.encode escapes characters such as ? and & so the address stays a single query value.
        nav.controller.navigate("add?scannedAddress=" + Uri.encode(address as String)) {
            popUpTo("add") { inclusive = true }
        }
        return Unit
    }
}
