/*
 * Holds the elapsed time as Compose state, starting at zero.
 */
package app.support

import androidx.compose.runtime.mutableStateOf

class ElapsedTimeHolder : ElapsedSource {
    val elapsed = mutableStateOf(ElapsedTime(0L))
}
