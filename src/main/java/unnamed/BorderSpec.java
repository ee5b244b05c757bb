package unnamed;

/** What BorderDrawer draws: a glass effect's style. */
public final class BorderSpec {
    public final BorderStyle style;

    public BorderSpec(BorderStyle style) {
        this.style = style;
    }
}
