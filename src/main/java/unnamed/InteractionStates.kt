package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Whether a control is pressed (its interaction source's pressed state), as the pickers read it with the composer passed in. */
object InteractionStates {
    @JvmStatic
    fun collectPressed(source: InteractionSource, composer: Composer): MutableState<Boolean> = (source as MutableInteractionSource).pressed
}
