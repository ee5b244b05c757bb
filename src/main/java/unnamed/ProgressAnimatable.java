package unnamed;

/** The progress of an AnimationTarget's move, from 0 to 1: a float state that the placement snaps back to 0. */
public final class ProgressAnimatable extends MutableState<Float> implements zc0 {
    public ProgressAnimatable(float value) {
        super(value);
    }

    public void snapTo(float value) {
        setValue(value);
    }
}
