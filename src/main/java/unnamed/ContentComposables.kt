package unnamed

import androidx.compose.runtime.Composable

// The session header's composables as the Java content lambdas call them (pending with SessionUiKt.kt).
object ContentComposables {
    // The files the session touched (SessionListItem's header, ComposableLambda2 kind 21): the first commit's
    // FilesChangedHeader, a tap on a file handing its path to onSelect.
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun showContent(paths: List<*>, onSelect: Mapper2, modifier: Modifier) =
        FilesChangedHeader(paths as List<String>, { onSelect.map(it) }, modifier)
}
