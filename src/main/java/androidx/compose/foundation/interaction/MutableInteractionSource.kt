package androidx.compose.foundation.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Where a clickable reports its presses (FocusTraversalUtils.clickable), for the composables that follow them. Open: the
 * app's remembered interaction source (unnamed.CompositionHolder) is one too.
 */
open class MutableInteractionSource : unnamed.PressSource, unnamed.IconRepository {
    internal val pressed: MutableState<Boolean> = mutableStateOf(false)

    /** Set by the clickable as a press on it starts and ends. */
    fun setPressed(value: Boolean) {
        if (pressed.value != value) {
            pressed.value = value
        }
    }
}

/** Whether the control is pressed now; its readers recompose as that changes. */
@Composable
fun MutableInteractionSource.collectIsPressedAsState(): MutableState<Boolean> = pressed
