package app.support

/** Packed colours of the bottom bar and the settings cards. */
object AppColors {
    val accent: Long = ChainColors.brandColor
    val highlight: Long = ChainColors.brandColor
    val inactive: Long = ChainColors.secondaryColor
    val rowBackground: Long = IconColors.transparent
}
