package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// A segmented choice, as ChatPanelKt's mode picker calls it (SelectionUi.segmented).
object SelectionUi {
    // A lazy list's scroll (ChatPanelKt2.renderChatArea): its state's scroll along the axis, a drag let go of going on by
    // the fling. The build's scroll takes every drag, shows no overscroll and reports no interactions.
    @JvmStatic
    fun lazySemantics(modifier: Modifier, state: ListState, axis: ScrollAxis, overscroll: OverscrollSpec?, enabled: Boolean, fling: FlingSpec?, interactionSource: Any?): Modifier =
        if (axis == ScrollAxis.Vertical) Scroll.verticalScroll(modifier, state.scrollIndicator, fling as FlingBehavior?)
        else Scroll.horizontalScroll(modifier, state.scrollIndicator)

    // The options (value and label pairs) side by side, the selected one outlined in the accent
    // colour; a tap on one that enabled allows hands its value to onSelect, one it refuses is muted
    // and takes no tap.
    @JvmStatic
    @Composable
    fun segmented(options: List<*>, selected: Any?, onSelect: Callback1, modifier: Modifier? = null, enabled: Callback1? = null) {
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options) {
                val choice = option as ValuePair
                val value = choice.first
                val chosen = value == selected
                val allowed = enabled?.invoke(value) != false
                val outlined = Modifier.cardOutline(chosen, Corner(16f), if (chosen) ColorPalette.accent else ColorPalette.border)
                AppText(
                    choice.second as String,
                    (if (allowed) outlined.pressable { onSelect.invoke(value) } else outlined).padding(horizontal = 12.dp, vertical = 6.dp),
                    Typography.label,
                    if (chosen && allowed) ColorPalette.text else ColorPalette.muted,
                    1,
                )
            }
        }
    }
}
