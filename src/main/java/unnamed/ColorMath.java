package unnamed;

/** Colour arithmetic on packed colours under the name the drawing blocks call it by (GradientDrawAction, BorderDrawer). */
public final class ColorMath {
    private ColorMath() {
    }

    /** Each channel of start and stop mixed by fraction (AudioDispatcher.lerp). */
    public static long lerp(long start, long stop, float fraction) {
        return AudioDispatcher.lerp(start, stop, fraction);
    }

    public static float alpha(long color) {
        return Color.alpha(color);
    }

    public static long withAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
