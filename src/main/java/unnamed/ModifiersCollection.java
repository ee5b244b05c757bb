/*
 * Keeps one TextLayouts in the composer's remembered slot and builds a new one only when the
 * density read from the composition locals changes.
 */
package unnamed;

/** rememberTextMeasurer: a TextLayouts at the composition's density, remembered while the density stays. */
public final class ModifiersCollection {
    private ModifiersCollection() {
    }

    public static TextLayouts rememberTextLayout(int cacheSize, int changed, Composer composer) {
        Density density = (Density) composer.consume(UiLocals.density);
        boolean densityChanged = composer.changed(density);
        Object remembered = composer.rememberedValue();
        // EMPTY marks a slot never written, so the first composition also builds one; cacheSize
        // and changed are not read here.
        if (densityChanged || remembered == EmptyMarker.EMPTY) {
            remembered = new TextLayouts(density);
            composer.updateRememberedValue(remembered);
        }
        return (TextLayouts) remembered;
    }
}
