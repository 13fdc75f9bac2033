package app.support

/** A text style, as a declared type of the decompiled library code (see TextStyleSpec). */
interface TextAppearance : TextStyleSpec
