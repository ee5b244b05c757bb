package unnamed;

/**
 * The ambient animation clock that the screens share (ContentRenderer3 hands one down through its
 * composition local; MainViewModel keeps the app's). A frame loop calls advance once per frame
 * while the app is started. Each AnimationStyle keeps its own time in seconds in a slot of state,
 * so a draw that reads a style's time is drawn again when the next frame moves it. Live and Calm
 * move every frame; Slow moves at most SLOW_FPS times a second. A style that nothing read since
 * the last frame does not move (nothing on the screen shows it).
 */
public final class BreathingSampler extends Animator {
    static final float SLOW_FPS = 12.0f;

    /** The time of each style in seconds, by ordinal. */
    public final MutableState<Float>[] times;
    /**
     * What was read since the last frame: a slot per style (by ordinal) and one more, FIRST_INDEX, for the seed
     * (valid its read flags).
     */
    public final IndexSlotTracker slots = new IndexSlotTracker();
    /** A number that each frame moves while it is read (the shake's offsets are drawn from it). */
    public final RevisionCounter seed = new RevisionCounter(0);
    /** A wait for the seed to be read (ShakeEffectLambda completes it while the other slots count nothing); nothing waits yet. */
    public PendingSignal waiter;
    /** Seconds the clock has run, read or not. */
    public float elapsedSeconds;
    private long lastFrameNanos = -1L;
    private float slowAt;

    @SuppressWarnings("unchecked")
    public BreathingSampler() {
        int count = AnimationStyle.values().length;
        this.times = new MutableState[count];
        for (int i = 0; i < count; i++) {
            this.times[i] = new MutableState<>(0.0f);
        }
    }

    /** The style's time in seconds; reading it keeps the style moving. */
    public float frameTime(AnimationStyle style) {
        this.slots.valid[style.ordinal()] = true;
        return this.times[style.ordinal()].getValue();
    }

    @Override
    public float getLevel(AnimationStyle style) {
        return frameTime(style);
    }

    public float sample(AnimationStyle style) {
        return frameTime(style);
    }

    /** A breath between 0 and 1 with the given period in seconds, on the Calm time. */
    public static float calmAmountOf(BreathingSampler sampler, float periodSeconds) {
        return breath(sampler.frameTime(AnimationStyle.Calm), periodSeconds);
    }

    /** A breath between 0 and 1 with the given period in seconds, on the Live time. */
    public static float sampleAt(BreathingSampler sampler, float periodSeconds) {
        return breath(sampler.frameTime(AnimationStyle.Live), periodSeconds);
    }

    private static float breath(float seconds, float periodSeconds) {
        return 0.5f - 0.5f * (float) Math.cos(2.0 * Math.PI * seconds / periodSeconds);
    }

    /** One frame at frameNanos (a monotonic clock): moves the styles and the seed read since the last frame. */
    public void advance(long frameNanos) {
        float delta = this.lastFrameNanos < 0L ? 0.0f : (frameNanos - this.lastFrameNanos) / 1.0E9f;
        this.lastFrameNanos = frameNanos;
        this.elapsedSeconds += delta;
        boolean slowDue = this.elapsedSeconds - this.slowAt >= 1.0f / SLOW_FPS;
        for (AnimationStyle style : AnimationStyle.values()) {
            int i = style.ordinal();
            if (!this.slots.valid[i] || (style == AnimationStyle.Slow && !slowDue)) {
                continue;
            }
            this.slots.valid[i] = false;
            this.times[i].setValue(this.elapsedSeconds);
        }
        if (this.slots.valid[IndexSlotTracker.FIRST_INDEX]) {
            this.slots.valid[IndexSlotTracker.FIRST_INDEX] = false;
            this.seed.set(this.seed.get() + 1);
        }
        if (slowDue) {
            this.slowAt = this.elapsedSeconds;
        }
    }
}
