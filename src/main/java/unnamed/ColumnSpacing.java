package unnamed;

/** Helpers.applyModifierAndSize (a spacer, then a full-width modifier) under the name the stats screen calls it by. */
public final class ColumnSpacing {
    private ColumnSpacing() {
    }

    public static Modifier spacerThenFill(Modifier spacerModifier, float space, Composer composer, Modifier modifier, float fraction) {
        return Helpers.applyModifierAndSize(spacerModifier, space, composer, modifier, fraction);
    }
}
