/*
 * Supplies a bottom-bar tab's icon or label as a composable lambda object.
 */
package app.support

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** A bottom-bar tab's icon ([part] 0) or label ([part] 1). */
class TabContent(private val tab: NavTab, private val part: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.composeWith {
            // Any part other than 0 shows the label; the icon is drawn with no content
            // description.
            if (part == 0) Icon(tab.icon, contentDescription = null) else Text(stringResource(tab.label))
        }
    }
}
