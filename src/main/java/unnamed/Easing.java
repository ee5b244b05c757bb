package unnamed;

/** Helpers.scaleDifference ((b - a * x) * v) under the name the ring HUD calls; falloff(t, 2, 3, t * t) is smoothstep. */
public final class Easing {
    private Easing() {
    }

    public static float falloff(float x, float a, float b, float v) {
        return Helpers.scaleDifference(x, a, b, v);
    }
}
