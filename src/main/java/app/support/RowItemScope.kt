package app.support

/** The RowScope of a Row's (or NavigationBar's) content. */
typealias RowItemScope = androidx.compose.foundation.layout.RowScope
