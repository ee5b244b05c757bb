// The app's composition locals under the names the Kotlin screens read (AppLocals holds them).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope

/** The app's coroutine scope, for work that outlives a screen. */
object LocalAppScope {
    val current: CoroutineScope
        @Composable get() = (currentComposer as Composer).consume(AppLocals.scope) as CoroutineScope
}

/** Shows a short message to the user (the app's snackbar). */
object LocalShowMessage {
    @Suppress("UNCHECKED_CAST")
    val current: (String) -> Unit
        @Composable get() = (currentComposer as Composer).consume(AppLocals.snackbar) as (String) -> Unit
}

/** The navigator of the app's screens (Navigator.tokens builds it). */
object LocalNavigator {
    val current: ThemeTokens
        @Composable get() = (currentComposer as Composer).consume(AppLocals.localNavigator) as ThemeTokens
}

/** How far the app holds back its motion (TextComposables.LocalMotion's preferences). */
object LocalPerformance {
    val current: ThermalUiState
        @Composable get() = (currentComposer as Composer).consume(TextComposables.LocalMotion) as ThermalUiState
}

// The Kotlin screens' names for the navigator's callbacks.
/** Opens a link: a local address found in what an agent wrote (its port, TimelineBuilder.findLocalUrls) as a page of the computer (HostRouteLambda kind 2), any other in the browser. */
val ThemeTokens.openLink: (Any?) -> Any? get() = { if (it is Int) HostRouteLambda(this, 2).map(it) else contentColor.map(it) }
val ThemeTokens.openFile: (Any?) -> Any? get() = borderColor
val ThemeTokens.openAgent: (Any?, Any?) -> Any? get() = motionTokens
/** Opens a changed file (the top bar's files, as SessionListItem's onSelect does; tool and file rows). */
val ThemeTokens.permissionMode: (Any?) -> Any? get() = borderColor
