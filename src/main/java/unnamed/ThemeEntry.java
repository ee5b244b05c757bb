package unnamed;

/** A text toolbar item's icon given as content (IconDrawer kind 0 draws it tinted through TintedContent). */
public final class ThemeEntry {
    public final ComposableLambda content;

    public ThemeEntry(ComposableLambda content) {
        this.content = content;
    }
}
