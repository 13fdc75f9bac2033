package app.support

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.delta.banwatch.ui.ChainColors

/** The app's dark Material theme in the ChainColors palette. */
@Composable
fun WatchTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = ChainColors.Accent,
            onPrimary = ChainColors.Background,
            background = ChainColors.Background,
            surface = ChainColors.Surface,
            onBackground = ChainColors.TextPrimary,
            onSurface = ChainColors.TextPrimary,
            error = ChainColors.Danger,
            onError = ChainColors.Background,
        ),
        content = content,
    )
}

/** The root surface every screen is drawn on. */
@Composable
fun Panel(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, color = ChainColors.Background, content = content)
}
