package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.delta.banwatch.R

/** The licence screen (completed with the licence issue). */
@Composable
fun AppContainer(onRetry: () -> Unit, showExpired: Boolean = false) {
    Column {
        Text(stringResource(R.string.license_key))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
    }
}
