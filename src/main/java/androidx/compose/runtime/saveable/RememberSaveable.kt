// rememberSaveable under the name the Kotlin files import.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer

/** Remembers init's value while the inputs stay equal. */
@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, init: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (input in inputs) invalid = composer.changed(input) or invalid
    return composer.cache(invalid, init)
}
