package unnamed

import androidx.compose.runtime.Composable

// TogglePairRestarter's variant 1 under the name it calls: the same toggle (ToggleRenderer.render).
object RuntimeSupport {
    @JvmStatic
    @Composable
    fun renderToggle(checked: Boolean, enabled: Boolean, onToggle: Callback0) = ToggleRenderer.render(checked, enabled, onToggle)
}
