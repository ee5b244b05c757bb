package unnamed;

/**
 * Content drawn in a tint (IconDrawer kind 0: a toolbar item's icon); its body is in no file of the first commit and
 * nothing builds IconDrawer, so it emits nothing (13:20 decision).
 */
public final class TintedContent {
    private TintedContent() {
    }

    public static void render(ComposableLambda content, long tint, Composer composer, int changed) {
    }
}
