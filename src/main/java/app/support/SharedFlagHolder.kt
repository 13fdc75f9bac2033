package app.support

import androidx.compose.runtime.mutableStateOf

class SharedFlagHolder : SharedFlag {
    val enabledState = mutableStateOf(false)

    companion object {
        // One state shared by all instances, unlike enabledState.
        val sharedIntState = mutableStateOf(IntValue(0))
    }
}
