package unnamed;

/** The chat panel's surfaces under the names it calls: a tinted body (LinkComposablesKt.shadow) and a surface card (SectionComposables.Surface). */
public final class SurfaceUi {
    private SurfaceUi() {
    }

    public static Modifier tinted(Modifier modifier, boolean allSides, PaintState bodyInsetPx, long color, int mask) {
        return LinkComposablesKt.shadow$default(modifier, allSides, bodyInsetPx, color, mask);
    }

    public static void surface(Modifier modifier, Color accent, Shape shape, Provider2 onClick, String onClickLabel, Color tint, kotlin.jvm.functions.Function3 body,
            Composer composer, int changed, int defaults) {
        SectionComposables.Surface(modifier, accent, shape, onClick, onClickLabel, tint, body, composer, changed, defaults);
    }
}
