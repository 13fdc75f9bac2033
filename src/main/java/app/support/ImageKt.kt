/*
 * Lets Java code draw a painter with foundation Image.
 */
@file:JvmName("ImageKt")

package app.support

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** foundation Image(painter) as the inlined Image(bitmap) calls it, without a content description. */
@JvmName("image")
fun imageOf(painter: BitmapPainter, modifier: Modifier, alignment: Alignment, contentScale: ContentScale, composer: Composer, changed: Int) {
    // The content description is null, which Image treats as decorative, so accessibility services
    // get no label for it.
    composer.composeWith { Image(painter.painter, null, modifier, alignment, contentScale) }
}
