package unnamed;

/**
 * Whether a control is pressed, under the holder name the app's buttons read it by: the pressed state that the
 * clickable tells its interaction source (a MutableInteractionSource; CompositionHolder is one).
 */
public final class PressStates {
    private PressStates() {
    }

    public static MutableState collectPressed(InteractionSource source, Composer composer) {
        return InteractionStates.collectPressed(source, composer);
    }
}
