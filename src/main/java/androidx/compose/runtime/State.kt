// State under the names the Kotlin files import; the state object is the project's unnamed.MutableState.
package androidx.compose.runtime

import kotlin.reflect.KProperty

typealias MutableState<T> = unnamed.MutableState<T>

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> =
    unnamed.SnapshotValueState(value, unnamed.StructuralEqualityPolicy as unnamed.SnapshotMutationPolicy<T>)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
