package app.support

// The Compose foundation gesture scope SuspendAction uses.

/** The scope a press gesture callback runs in (PressGestureScope). */
interface SettledDensity
