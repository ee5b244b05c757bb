package unnamed;

/**
 * The speaking indicator's bar levels between frames (AudioWaveformDrawer; HypernovaUtils'
 * ProgressRing remembers one): the smoothed playback level, the time not yet shifted into the
 * history, the recent levels (newest first, one slot per 90 ms; bar i shows the slot of its
 * distance from the centre bar) and the five bars' levels. IDLE is the bars' still shape where
 * motion is reduced.
 */
public final class BarLevelState {
    public static final float[] IDLE = {0.5f, 0.5f, 0.5f, 0.5f, 0.5f};

    public float level;
    public float elapsedMs;
    public final float[] history = new float[3];
    public final float[] bars = new float[5];
}
