package unnamed;

/** Inlined steps of HypernovaUiUtils: a message joined from its parts, a value after its prefix, a spacer before a full-width modifier. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** ComposeUtils.blend under AudioWaveformDrawer's holder: (a - b) * c + d eases d toward a. */
    public static float blend(float a, float b, float c, float d) {
        return ComposeUtils.blend(a, b, c, d);
    }

    public static String join(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** A spacer of height, then modifier filling fraction of the width (for what follows). */
    public static Modifier spacerThenFillWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        Spacers.spacer(composer, SizeModifiers.height(spacerModifier, height));
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
