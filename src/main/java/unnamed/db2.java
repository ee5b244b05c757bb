package unnamed;

/** The screens' glass pieces under the short name they call them by. */
public final class db2 {
    private db2() {
    }

    /**
     * A glass surface: the shape (rounded by radius; a circle by default, as the callers that leave it out clip
     * theirs) filled in color (by default the surface colour, the raised one when selected) and outlined 1 dp (in
     * the accent when selected). Bits of mask: 2 the radius, 4 the colour at their defaults.
     */
    public static Modifier s(Modifier modifier, boolean selected, lf0 radius, long color, int mask) {
        ShapeSpec shape = (mask & 2) != 0 || radius == null ? cj2.a : cj2.a(radius.f);
        long fill = (mask & 4) != 0 ? (selected ? ColorPalette.surfaceAccent : ColorPalette.surfaceColor) : color;
        return Borders.border(ModifierUtils.background(modifier, fill, shape), selected ? ColorPalette.accent : ColorPalette.line, shape);
    }
}
