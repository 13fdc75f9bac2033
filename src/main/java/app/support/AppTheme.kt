package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.compose.NavHost

/** MaterialTheme's typography and colours as the Java screens read them, and the app's NavHost. */
@OptIn(InternalComposeApi::class)
object AppTheme {
    /** The lazily built Filled.QrCodeScanner icon. */
    @JvmField var qrCodeScannerIcon: ImageVector? = null

    @JvmStatic fun typography(composer: Composer) = composer.consume(LocalTypography.LOCAL)

    @JvmStatic fun colorScheme(composer: Composer) = composer.consume(LocalColorScheme.LOCAL)

    /**
     * NavHost(nav, startDestination, modifier, builder). The call passes no start destination and
     * leaves the alignment, route and transitions at their defaults; the graph starts on the first
     * tab.
     */
    @JvmStatic
    fun navHost(
        nav: NavHostState, modifier: Modifier, contentAlignment: Any?, route: Any?, enterTransition: Any?,
        exitTransition: Any?, sizeTransform: Any?, builder: OneArgFunction, composer: Composer, changed: Int, default: Int
    ) {
        composer.composeWith {
            NavHost(nav.controller, startDestination = NavTabs.firstTab.route, modifier = modifier) {
                builder.invoke(this)
            }
        }
    }
}
