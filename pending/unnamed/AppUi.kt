package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow

// The app's text in the Kotlin screens: TextComposables.text, with a style of Typography and a
// colour of ColorPalette.
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle2,
    color: Long,
    maxLines: Int = Int.MAX_VALUE,
    overflow: Int = TextOverflow.Clip,
) {
    TextComposables.text(text, modifier, style, color, maxLines, overflow, currentComposer as Composer, 0, 0)
}

// A press target: FocusTraversalUtils.clickable under the Kotlin screens' name.
fun Modifier.pressable(
    interaction: MutableInteractionSource? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = FocusTraversalUtils.clickable(this, interaction, enabled, onClickLabel, role, onClick, 0)
