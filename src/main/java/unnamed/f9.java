package unnamed;

/**
 * The carried canvas's paint under its short name (Canvas2 draws with one; the build draws on Android's Canvas with
 * Android's Paint, so nothing implements it yet).
 */
public interface f9 {
    /** Sets the colour. */
    void e(long color);

    android.graphics.Paint asFrameworkPaint();
}
