package app.support

/** androidx.compose.foundation.layout.Arrangement's values under the names the screens use. */
object Arrangements {
    @JvmField val start = Arrangement.start
    @JvmField val rowArrangement = start
    @JvmField val top = Arrangement.top
    @JvmField val column = top
    @JvmField val columnArrangement = top
    @JvmField val standard = top
}
