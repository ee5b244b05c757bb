package unnamed;

/** What draws a glass sheet's edge and shadow (ActionFunction's): the sheet. */
public final class EdgeHolder {
    public final GlassSheet sheet;

    public EdgeHolder(GlassSheet sheet) {
        this.sheet = sheet;
    }
}
