@file:JvmName("CommonKt")

package app.support

import androidx.compose.runtime.Composer

/** MaterialTheme.typography as the decompiled Java reads it (see AppTheme). */
@JvmName("typography")
fun commonTypography(composer: Composer) = AppTheme.typography(composer)
