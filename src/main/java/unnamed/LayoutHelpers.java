package unnamed;

/** Spacer steps of the workflow editor and the stats screen, and the layout reads of ColorUtils.kt, under the holder they call them from. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** A spacer of height, then modifier filling fraction of the width (InlineHelpers.spacerThenFillWidth). */
    public static Modifier spacedFillWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        return InlineHelpers.spacerThenFillWidth(spacerModifier, height, composer, modifier, fraction);
    }

    /** The composition's compound key hash, as ColorUtils.kt's layouts read it. */
    public static long compositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** The modifier padded by the insets (foundation's windowInsetsPadding), as the new-session sheet pads itself. */
    public static Modifier windowInsetsPadding(Modifier modifier, androidx.compose.foundation.layout.WindowInsets insets) {
        return androidx.compose.foundation.layout.WindowInsetsKt.windowInsetsPadding(modifier, insets);
    }

    /**
     * A mix ratio drawn from random: base plus a share of spread (the stats' project bars: from 0.5 to 0.85 of the way
     * from the muted colour to the accent, the same for a project every time).
     */
    public static float mixRatio(wd2 random, float base, float spread) {
        return base + random.nextFloat() * spread;
    }

    /** The group's or node's end, then a spacer of height (ComposeUtils.drawBoolAndValue). */
    public static void applySpacing(Composer composer, boolean isNode, Modifier modifier, float height, Composer spacerComposer) {
        ComposeUtils.drawBoolAndValue(composer, isNode, modifier, height, spacerComposer);
    }
}
