package app.support

/** A text style, as a declared type of the Java support code (see TextStyleSpec). */
interface TextAppearance : TextStyleSpec
