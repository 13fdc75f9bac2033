package io.delta.banwatch.ui

import androidx.compose.ui.graphics.Color

/** The palette of app.support.ChainColors as Compose colours, for the Kotlin screens. */
object ChainColors {
    val Accent = Color(app.support.ChainColors.brandColor.toULong())
    val Background = Color(app.support.ChainColors.backgroundColor.toULong())
    val Surface = Color(app.support.ChainColors.surfaceColor.toULong())
    val Card = Color(app.support.ChainColors.cardColor.toULong())
    val Border = Color(app.support.ChainColors.borderColor.toULong())
    val Danger = Color(app.support.ChainColors.alertColor.toULong())
    val Warning = Color(app.support.ChainColors.amberColor.toULong())
    val Success = Color(app.support.ChainColors.successColor.toULong())
    val TextPrimary = Color(app.support.ChainColors.textColor.toULong())
    val TextSecondary = Color(app.support.ChainColors.secondaryColor.toULong())
}
