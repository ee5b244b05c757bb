package unnamed;

/** The screens' spacer-then-modifier step under its short name (InlineHelpers' own), and AppHelpers' three-string join. */
public final class eo0 {
    private eo0() {
    }

    /** A spacer of the height, then the modifier filling the fraction of the width. */
    public static Modifier g(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        return InlineHelpers.spacerThenFillWidth(spacerModifier, height, composer, modifier, fraction);
    }

    /** Three strings joined (AppHelpers' labels). */
    public static String l(String first, String second, String third) {
        return ComposeUtils.concatThreeStrings(first, second, third);
    }

    /** A message and the value it is about (a response body source's refused byte count). */
    public static String k(String message, long value) {
        return message + value;
    }

    /** (c - b * t) * d: with b 2, c 3 and d t * t, the smoothstep of t (SessionOrbit's growth). */
    public static float a(float t, float b, float c, float d) {
        return (c - b * t) * d;
    }
}
