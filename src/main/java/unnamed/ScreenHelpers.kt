package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// The option that StyledTextLambda's kind 1 re-runs (its body is in no file of the first commit, so in its plainest
// form): the theme's name, outlined in the accent colour while selected; nothing of its Source2 is called.
object ScreenHelpers {
    @JvmStatic
    @Composable
    fun ThemeOption(selected: Boolean, theme: ThemeModel, source: Source2) {
        AppText(
            theme.toString(),
            Modifier.cardOutline(selected, Corner(16f), if (selected) ColorPalette.accent else ColorPalette.border)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            Typography.label,
            if (selected) ColorPalette.text else ColorPalette.muted,
            1,
        )
    }
}
