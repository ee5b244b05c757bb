package unnamed;

import java.util.Arrays;

/**
 * What the voice wave (WaveRenderer) keeps from frame to frame: the level at the last frame (NaN before the first), the
 * turn of its rings, the recent levels and targets as one ring buffer (about half a second of frames), when the last
 * peak was, the three peaks whose rings still spread (none at first), and its gradient with the key it was made for.
 * VoiceInputKt's SnapshotHolder is this state.
 */
public final class WaveState {
    public float lastLevel = Float.NaN;
    public float rotation;
    public final float[] levelHistory = new float[30];
    public final float[] targetHistory = new float[30];
    public int historyIndex;
    public float lastPeakTime = Float.NEGATIVE_INFINITY;
    public final float[] peaks = new float[3];
    public RadialGradientShader shader;
    public long lastKey;

    public WaveState() {
        Arrays.fill(peaks, Float.NEGATIVE_INFINITY);
    }
}
