package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

// The toggle that TogglePairRestarter re-runs (its variant 0): the settings' switch showing checked; a tap on it runs
// onToggle while enabled.
object ToggleRenderer {
    @JvmStatic
    @Composable
    fun render(checked: Boolean, enabled: Boolean, onToggle: Callback0) {
        Box(Modifier.pressable(enabled = enabled) { onToggle.invoke() }) {
            SettingsControls.SwitchGlyph(checked)
        }
    }
}
