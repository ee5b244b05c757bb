/*
 * Configures a Receiver with a 0-to-1 progress range built from strokeWidth and, only when
 * hasTrack is true, an adjust action that writes into animationState.
 */
package unnamed;

public final class ProgressDrawAction implements Mapper2 {
    public final float strokeWidth;
    public final boolean hasTrack;
    public final MutableState animationState;

    public ProgressDrawAction(float strokeWidth, boolean hasTrack, MutableState animationState) {
        this.strokeWidth = strokeWidth;
        this.hasTrack = hasTrack;
        this.animationState = animationState;
    }

    @Override
    public final Object map(Object input) {
        Receiver receiver = (Receiver) input;
        receiver.getClass();
        Object map = ProgressRange.DEFAULT;
        FloatRange range = new FloatRange(0.0f, 1.0f);
        ActionDispatcher.setRange(receiver, new ProgressRange(this.strokeWidth, range, 0));
        // Without hasTrack, no adjust action is set, so the receiver gets only the range.
        if (this.hasTrack) {
            MutableState state = this.animationState;
            SetProgressAction action = new SetProgressAction(state);
            receiver.set(ActionKeys.adjust, new LabeledAction(null, action));
        }
        return UnitSingleton.INSTANCE;
    }
}
