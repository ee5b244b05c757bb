package unnamed;

/** PairingScreen's mark of a link being made (HomePartsKt.BusyIndicator). */
public final class Indicator {
    private Indicator() {
    }

    /** The rectangle rounded to whole pixels (Compose's roundToIntRect), as the scroll-capture walk takes a node's bounds. */
    public static u61 toIntRect(RectF2 rect) {
        return new u61(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    public static void show(boolean visible, Modifier modifier, Composer composer, int changed) {
        HomePartsKt.BusyIndicator(visible, modifier, composer, 0);
    }
}
