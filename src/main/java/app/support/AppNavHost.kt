package app.support

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** The main navigation (completed with the navigation issue). */
@Composable
fun AppNavHost(nav: NavHostController) {
}
