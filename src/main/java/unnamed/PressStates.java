package unnamed;

/**
 * Whether a control is pressed, under the holder name the app's buttons read it by. A press source the clickable tells
 * of its presses (InteractionStates.collectPressed) answers its pressed state; any other source is never told, so its
 * state stays not pressed.
 */
public final class PressStates {
    private PressStates() {
    }

    public static MutableState collectPressed(InteractionSource source, Composer composer) {
        if (source instanceof androidx.compose.foundation.interaction.MutableInteractionSource) {
            return InteractionStates.collectPressed(source, composer);
        }
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.EMPTY) {
            state = StateFactory.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }
}
