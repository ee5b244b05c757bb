package unnamed;

/**
 * The screens' glass pieces under the short name they call them by (AttachmentUi, AppHelpers): the chip is
 * LinkComposablesKt's.
 */
public final class db2 {
    private db2() {
    }

    /** The app's chip (LinkComposablesKt.chip: text, tap, modifier, style, touch size, icon, on) under the name the attach options call. */
    public static void j(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on, Composer composer,
            int changed, int defaults) {
        LinkComposablesKt.chip(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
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

    /** A glow (LinkComposablesKt.withShadow: colour, softness, from below, body colour and inset, mask) under the name AppHelpers' tiles call. */
    public static Modifier q(Modifier modifier, Color color, float softness, boolean fromBelow, Color body, lf0 inset, int mask) {
        return LinkComposablesKt.withShadow(modifier, color, softness, fromBelow, body, inset, mask);
    }
}
