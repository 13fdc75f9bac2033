/*
 * Builds each of the watchlist card's three fixed slot contents once, as a ComposableLambda in a
 * static field. Callers share that one instance instead of creating a lambda on every composition.
 * Each lambda has its own key and tracking off, and it captures nothing that could change.
 */
package app.support

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.delta.banwatch.R

/** The watchlist card's fixed contents: the blacklisted badge, the edit icon and the main button's label. */
object RowComposables {
    @JvmField
    val blacklistBadge: ComposableLambda = composableLambdaInstance(-1520011, false) { composer: Composer, _: Int ->
        composer.composeWith {
            // A bold, small label in the danger colour, padded 6 dp at the sides and 2 dp above
            // and below; its text comes from resources, so it follows the device language.
            Text(stringResource(R.string.blacklisted), Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color(ChainColors.danger.toULong()), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
        }
    }

    @JvmField
    val editIcon: ComposableLambda = composableLambdaInstance(-1520012, false) { composer: Composer, _: Int ->
        composer.composeWith { Icon(Icons.Filled.Edit, contentDescription = stringResource(R.string.edit)) }
    }

    /**
     * Takes three parameters because a button's content has a row scope as its receiver; that
     * scope arrives first.
     */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1520013, false) { _: Any?, composer: Composer, _: Int ->
        composer.composeWith { Text(stringResource(R.string.deep_scan)) }
    }
}
