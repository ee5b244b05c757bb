package unnamed;

/**
 * A transition's clock as its frame callback (AnimatedColorLambda's last kind) advances it: the first frame's time
 * starts it (startTime, unset at Long.MIN_VALUE) and marks it running (startFlag's state); each frame's play time since
 * then, in the frame clock's time units, is kept in animatable while no parent transition (target) drives it, and
 * advances the clock, which finishes once the play time reaches its duration or the animation scale is 0 (scaleToEnd).
 */
public final class FrameClock {
    public final LongHolder startTime = new LongHolder(Long.MIN_VALUE);
    public final RunningFlag startFlag = new RunningFlag();
    public final MutableState<Long> animatable = new MutableState<>(0L);
    public Object target;
    public final long duration;
    private boolean finished;

    public FrameClock(long duration) {
        this.duration = duration;
    }

    public boolean isFinished() {
        return finished;
    }

    public void advanceTo(long playTime, boolean scaleToEnd) {
        if (scaleToEnd || playTime >= duration) {
            finished = true;
            startFlag.state.setValue(Boolean.FALSE);
        }
    }

    /** Whether the transition runs, as a state. */
    public static final class RunningFlag {
        public final MutableState<Boolean> state = new MutableState<>(Boolean.FALSE);
    }
}
