package unnamed;

/** Spacer steps of the workflow editor and the stats screen, under the holder they call them from. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** A spacer of height, then modifier filling fraction of the width (InlineHelpers.spacerThenFillWidth). */
    public static Modifier spacedFillWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        return InlineHelpers.spacerThenFillWidth(spacerModifier, height, composer, modifier, fraction);
    }

    /** The group's or node's end, then a spacer of height (ComposeUtils.drawBoolAndValue). */
    public static void applySpacing(Composer composer, boolean isNode, Modifier modifier, float height, Composer spacerComposer) {
        ComposeUtils.drawBoolAndValue(composer, isNode, modifier, height, spacerComposer);
    }
}
