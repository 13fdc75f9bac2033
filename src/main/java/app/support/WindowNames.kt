package app.support

// Compose ui window-info names under the names SharedFlagHolder uses.

/** The window's state as the holder reports it (WindowInfo). */
interface SharedFlag

/** The keyboard modifiers held down, packed into an int (PointerKeyboardModifiers). */
@JvmInline
value class IntValue(val packed: Int)
