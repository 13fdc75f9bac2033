package app.support

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

/**
 * The main navigation (BanWatchNav): a Scaffold whose bottom bar is ScreenLambda's body 0 (the
 * five tabs, hidden on the QR scanner) and whose content is ComposeLambda's body 0 (the NavHost).
 */
@Composable
fun AppNavHost(nav: NavHostController) {
    val state = remember(nav) { NavHostState(nav) }
    val bottomBar = rememberComposableLambda(1811020470, true, ScreenLambda(state, 0))
    val content = rememberComposableLambda(1706589440, true, ComposeLambda(state, 0))
    Scaffold(
        bottomBar = { bottomBar(currentComposer, 0) },
        content = { padding -> content(padding, currentComposer, 0) }
    )
}
