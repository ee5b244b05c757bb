package unnamed;

/** A glass sheet (EdgeHolder's): its style. */
public final class GlassSheet {
    public final SheetStyle style;

    public GlassSheet(SheetStyle style) {
        this.style = style;
    }
}
