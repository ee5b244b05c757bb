package unnamed;

/**
 * What a text field's empty line is measured in (HypernovaUtils.updateSelectionCursor; Compose's TextDelegate): its
 * style (layout), the density (offset) and the font resolver (size; the build's text nodes resolve fonts themselves).
 */
public final class HandleLayout {
    public final TextStyle2 layout;
    public final Density offset;
    public final Object size;

    public HandleLayout(TextStyle2 layout, Density offset, Object size) {
        this.layout = layout;
        this.offset = offset;
        this.size = size;
    }

    /** Its style, density and font resolver under the names the carried text field reads them by (ActionCoroutine body 8). */
    public TextStyle2 getB() {
        return layout;
    }

    public Density getG() {
        return offset;
    }

    public Object getH() {
        return size;
    }
}
