package app.support

import androidx.compose.material3.Typography

/** MaterialTheme.typography as the Kotlin pieces read it. */
typealias AppTypography = Typography

val Typography.buttonStyle get() = labelLarge
val Typography.headingStyle get() = titleMedium
val Typography.bodyStyle get() = bodySmall
