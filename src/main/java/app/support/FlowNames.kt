package app.support

/** kotlinx.coroutines.flow.Flow under the name RiskEventDao uses. */
typealias au0<T> = kotlinx.coroutines.flow.Flow<T>
