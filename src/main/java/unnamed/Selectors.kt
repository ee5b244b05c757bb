package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// The selector that StyledTextLambda's kind 0 re-runs (its body is in no file of the first commit, so in its plainest
// form): value as an outlined chip; a tap hands it to onSelect while enabled, and a disabled one is muted.
object Selectors {
    @JvmStatic
    @Composable
    fun ThenSelector(value: String, enabled: Boolean, onSelect: Mapper2) {
        AppText(
            value,
            Modifier.cardOutline(false, Corner(16f)).pressable(enabled = enabled) { onSelect.map(value) }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            Typography.label,
            if (enabled) ColorPalette.text else ColorPalette.muted,
            1,
        )
    }
}
