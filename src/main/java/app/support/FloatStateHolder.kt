package app.support

import androidx.compose.runtime.State

/** A State<Float>, as the declared type of the live pill's dot alpha. */
interface FloatStateHolder : State<Float>
