// stringResource under the name the Kotlin files import: the lookups of unnamed.StringResources, read
// from the composition's context.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.StringResources

/** The string with this id. */
@Composable
fun stringResource(id: Int): String = StringResources.stringResource(id, currentComposer as unnamed.Composer)

/** The string with this id, formatted with the arguments. */
@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String =
    StringResources.stringResource(id, arrayOf(*formatArgs), currentComposer as unnamed.Composer)
