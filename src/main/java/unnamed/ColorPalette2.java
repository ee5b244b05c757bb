package unnamed;

/** The easing the screens' tweens take (accentColor): the standard curve, fast out and slow in. */
public final class ColorPalette2 {
    public static final EasingCurve accentColor = Easings.standard;

    private ColorPalette2() {
    }
}
