package unnamed

import androidx.compose.runtime.Composable

// ActionRunner.render, which IndicatorContent runs again; no file of the first commit holds its body, so it is in its
// plainest form from its arguments: the session's dot in the colour given (a packed Color); a tap hands the session to
// onClick.
object SessionIndicator {
    @JvmStatic
    @Composable
    fun render(session: ChatSession, color: Long, onClick: ActionCallback, modifier: Modifier) {
        Dot(color, modifier.pressable { onClick.map(session) })
    }
}
