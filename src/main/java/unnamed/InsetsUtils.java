package unnamed;

/** Window insets as padding, and the spacer under the share page's content that keeps it clear of the navigation bars. */
public final class InsetsUtils {
    private InsetsUtils() {
    }

    public static ChangeTracker toPadding(androidx.compose.foundation.layout.WindowInsets insets, Composer composer) {
        return FocusTraversalUtils.asPaddingValues(insets, composer);
    }

    /** A spacer as tall as the navigation bars' inset plus extra dp. */
    public static void bottomSpacer(Modifier modifier, float extra, Composer composer, int changed) {
        float inset = toPadding(InsetsAccess.current(composer).navigationBars, composer).calculateBottomPadding();
        Spacers.spacer(composer, SizeModifiers.height(modifier, inset + extra));
    }

    /** FocusUtils.boundsBetween under the name FocusAwareNode calls: a view's bounds in another's coordinates. */
    public static RectF2 boundsBetween(android.view.View view, android.view.View other) {
        return FocusUtils.boundsBetween(view, other);
    }
}
