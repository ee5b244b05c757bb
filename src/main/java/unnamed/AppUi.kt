package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

// The app's text in the Kotlin screens: TextComposables.text, with a style of Typography and a
// colour of ColorPalette. overflow 1 clips the text after maxLines, 2 ends it with an ellipsis.
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle2,
    color: Long,
    maxLines: Int = Int.MAX_VALUE,
    overflow: Int = 1,
) {
    TextComposables.text(text, modifier, style, color, maxLines, overflow, currentComposer as Composer, 0, 0)
}

// A press target: FocusTraversalUtils.clickable under the Kotlin screens' name.
fun Modifier.pressable(
    interaction: Any? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit,
): Modifier = FocusTraversalUtils.clickable(this, interaction, enabled, onClickLabel, role, onClick, 0)

// A panel's fill colour: the boxed Color that the Java cards take as their accent.
typealias Fill = Color
