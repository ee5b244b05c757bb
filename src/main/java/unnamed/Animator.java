package unnamed;

/** The ambient animation clock as the screens that take it from its composition local type it (BreathingSampler is the one). */
public abstract class Animator {
    /** The style's time in seconds. */
    public abstract float getLevel(AnimationStyle style);
}
