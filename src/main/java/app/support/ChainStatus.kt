/*
 * Classifies a typed watch address, and supplies the border colours and the Base58 test that the
 * add screen uses with that result.
 */
package app.support

import androidx.compose.ui.graphics.Color

/**
 * What the add screen makes of the typed address. The screen picks the border colour by ordinal:
 * EMPTY neutral, the two valid states accent, every later one the error colour.
 */
enum class ChainStatus(val isError: Boolean) {
    /**
     * Moving or inserting constants changes which border each state gets, because the screen reads
     * ordinals and not isError.
     */
    EMPTY(false),
    VALID_ETH(false),
    VALID_TRON(false),
    DUPLICATE(true),
    INVALID_ETH(true),
    INVALID_TRON(true),
    UNSUPPORTED(true),
}

val NeutralBorder: Color = io.delta.banwatch.ui.ChainColors.Border
val AccentBorder: Color = io.delta.banwatch.ui.ChainColors.Accent
val ErrorBorder: Color = io.delta.banwatch.ui.ChainColors.Danger

private const val BASE58_ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

/** A TRON address in its Base58 form: 34 characters of the Base58 alphabet, starting with T. */
fun isBase58(address: String): Boolean =
    address.length == 34 && address.startsWith("T") && address.all { it in BASE58_ALPHABET }

/** The chain's colour (ChainColors.colorForChain) as a Compose colour. */
fun colorForChain(chain: String): Color = Color(ChainColors.colorForChain(chain).toULong())
