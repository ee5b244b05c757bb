package unnamed;

import java.util.List;

/** A parent of two child lists under a short name (Continuation2 kinds 9 to 12): j and k; a transition (a StateOwner). */
public abstract class eb3 extends StateOwner {
    public List j;
    public List k;
    /** True while the transition is set to a point by a seek rather than run by its clock. */
    public boolean seeking;

    public boolean isSeeking() {
        return seeking;
    }

    /** A frame of the clock that runs the transition (Continuation2 9 hands each one on while no seek holds it). */
    public abstract void onFrame(long frameTimeNanos);
}
