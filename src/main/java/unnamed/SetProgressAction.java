package unnamed;

/**
 * A slider's set-progress semantics action (ProgressDrawAction's): the value asked for, kept within 0 to 1, goes to
 * the value-change callback that the slider's state holds (as DeferredComputation's slider drag hands it on).
 */
public final class SetProgressAction implements Mapper2 {
    public final MutableState state;

    public SetProgressAction(MutableState state) {
        this.state = state;
    }

    @Override
    public Object map(Object value) {
        ((Mapper2) state.getValue()).map(Math.max(0.0f, Math.min(1.0f, (Float) value)));
        return Boolean.TRUE;
    }
}
