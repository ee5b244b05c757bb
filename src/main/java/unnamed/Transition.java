package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A value's transition between states (Compose's Transition, as HypernovaUiUtils' enter and exit code reads it): the
 * state it stands at, the target it runs to, the target a seek heads for (null when none), the segment it runs
 * through and its animations and child transitions. It is an eb3, so the frame clock (SuspendBlock's runFrames)
 * moves it: each frame that no seek holds advances its play time, and once every animation has run it stands at its
 * target.
 */
public class Transition extends eb3 implements EffectTarget, AnimatedTransition {
    public final TransitionStateHolder transitionState;
    public final Transition parent;
    public final String label;
    public final MutableState targetState;
    public final MutableState pendingTarget = new MutableState(null);
    public final MutableState seekingActive = new MutableState(Boolean.FALSE);
    public final MutableState segment;
    /** Nanoseconds since the run began, Long.MIN_VALUE while none runs. */
    public final AtomicLong playTimeState = new AtomicLong(Long.MIN_VALUE);
    public final MutableState childrenNeedUpdate = new MutableState(Boolean.FALSE);
    public final SnapshotList animations = new SnapshotList();
    /** The last frame's play time, a state, so that what reads the animations' values is run again each frame. */
    public final MutableState frameTime = new MutableState(0L);
    private final List<Transition> children = new ArrayList<>();
    private long startTimeNanos;

    public Transition(TransitionStateHolder transitionState, Transition parent, String label) {
        this.transitionState = transitionState;
        this.parent = parent;
        this.label = label;
        this.targetState = new MutableState(transitionState.current.getValue());
        this.segment = new MutableState(new Segment(transitionState.current.getValue(), transitionState.current.getValue()));
        this.j = new SnapshotList();
    }

    /** A transition standing at the first state of the pair (a MutableTransitionState, as HypernovaUtils.rememberTransition makes it). */
    public Transition(MutableStatePair state, Transition parent, String label) {
        this(new TransitionStateHolder(state.primary.getValue()), parent, label);
    }

    /** Runs to target (updateTarget) on the frame clock while the composition that calls it stays. */
    public void update(Object target, Composer composer, int changed) {
        updateTarget(target);
        ComposeHelpers.launchedEffectTwoKeys(this, target, DeferredAnimationKt.transitionFrames(this), composer);
    }

    /** The segment it runs through (a RangeMatcher from initial to target). */
    public Segment segment() {
        return (Segment) segment.getValue();
    }

    @Override
    public Object currentKey() {
        return currentState();
    }

    @Override
    public RangeMatcher currentRange() {
        return segment();
    }

    /** The transition left the composition: its run stops where it stands. */
    @Override
    public void onDisposed() {
        playTimeState.set(Long.MIN_VALUE);
    }

    public Object currentState() {
        return transitionState.current.getValue();
    }

    public boolean isRunning() {
        return playTimeState.longValue() != Long.MIN_VALUE;
    }

    /** Runs to target from where the transition stands; the animations begin again. */
    public void updateTarget(Object target) {
        Object oldTarget = targetState.getValue();
        if (!Equality.areEqual(oldTarget, target)) {
            segment.setValue(new Segment(oldTarget, target));
            if (!Equality.areEqual(currentState(), oldTarget)) {
                transitionState.current.setValue(oldTarget);
            }
            targetState.setValue(target);
            seeking = false;
            if (!isRunning()) {
                childrenNeedUpdate.setValue(Boolean.TRUE);
            }
            playTimeState.set(Long.MIN_VALUE);
        }
    }

    /** Holds the transition at the pair of states a seek gives, with no run of its own. */
    public void seekTo(Object initial, Object target) {
        seeking = true;
        seekingActive.setValue(Boolean.TRUE);
        playTimeState.set(Long.MIN_VALUE);
        if (!Equality.areEqual(currentState(), initial) || !Equality.areEqual(targetState.getValue(), target)) {
            transitionState.current.setValue(initial);
            targetState.setValue(target);
            segment.setValue(new Segment(initial, target));
        }
    }

    public void addTransition(Transition child) {
        children.add(child);
    }

    public void removeTransition(Transition child) {
        children.remove(child);
    }

    /** The play time in milliseconds (0 while none runs). */
    public long playTimeMillis() {
        return isRunning() ? playTimeState.longValue() / 1_000_000L : 0L;
    }

    @Override
    public void onFrame(long frameTimeNanos) {
        for (Transition child : new ArrayList<>(children)) {
            child.onFrame(frameTimeNanos);
        }
        boolean childrenDone = true;
        for (Transition child : children) {
            childrenDone &= !child.isRunning() && Equality.areEqual(child.currentState(), child.targetState.getValue());
        }
        if (Equality.areEqual(currentState(), targetState.getValue()) && !isRunning()) {
            return;
        }
        // A snap value of -2 (a seek let go) starts the run again from here.
        boolean restart = !isRunning();
        for (int i = 0; i < animations.size(); i++) {
            TransitionAnimation animation = (TransitionAnimation) animations.get(i);
            if (animation.snapState.getFloat() == -2.0f) {
                animation.snapState.setFloat(-1.0f);
                restart = true;
            }
        }
        if (restart) {
            startTimeNanos = frameTimeNanos;
        }
        playTimeState.set(frameTimeNanos - startTimeNanos);
        childrenNeedUpdate.setValue(Boolean.FALSE);
        long longest = 0L;
        for (int i = 0; i < animations.size(); i++) {
            longest = Math.max(longest, ((TransitionAnimation) animations.get(i)).durationMillis);
        }
        for (int i = 0; i < j.size(); i++) {
            longest = Math.max(longest, ((cb3) j.get(i)).durationMillis);
        }
        // The frame that starts a run does not end it: the animations learn the new segment's durations when they are
        // next read (measure and draw after this frame).
        if (!restart && playTimeMillis() >= longest && childrenDone) {
            transitionState.current.setValue(targetState.getValue());
            playTimeState.set(Long.MIN_VALUE);
        }
        frameTime.setValue(frameTimeNanos);
    }
}
